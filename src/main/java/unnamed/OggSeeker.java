package unnamed;

import java.io.IOException;

/**
 * Seeks in an Ogg bitstream for a {@link BitstreamReader}.
 */
public interface OggSeeker {

    /**
     * Reads what the seeker needs. Returns the byte position to go on reading from when it must be moved, -1 when
     * the packets are to be read on from where the input is, or {@code -(granule + 2)} when a seek has brought the
     * input to the start of a page that begins at {@code granule}.
     */
    long read(ExtractorInput input) throws IOException, InterruptedException;

    /** Starts a seek to {@code targetGranule}, done by the next calls of {@link #read}. */
    void seek(long targetGranule);

    SeekMap createSeekMap();
}
