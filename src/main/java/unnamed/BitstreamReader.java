package unnamed;

import com.google.android.exoplayer2.Format;

import java.io.IOException;

/**
 * Reads one Ogg bitstream for {@link BitstreamExtractor}: first its header packets, which give the track's format,
 * then its audio packets, each with the number of granules (samples) it decodes to. Each codec has its own reader.
 */
public abstract class BitstreamReader {
    /** {@link #state}: reading the header packets; skipping them; reading audio packets; at the end of the input. */
    public static final int STATE_READ_HEADERS = 0, STATE_SKIP_HEADERS = 1, STATE_READ_PAYLOAD = 2, STATE_END = 3;

    public final OggPacketReader packetReader = new OggPacketReader();
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public OggSeeker seeker;
    public SetupData setup;
    public int state;
    /** The byte position where the audio packets start. */
    public long payloadStart;
    /** The size of a packet read past the headers and not yet handled as audio, 0 when there is none. */
    public long pendingBytes;
    public long sampleRate;
    /** The granule position at the start of the next packet. */
    public long granule;
    /** The granule a seek is to reach, -1 when none is under way. */
    public long targetGranule;
    public boolean formatSent;
    public boolean seekMapSent;

    /** Starts over: from the header packets if {@code readHeaders}, else by skipping them. */
    public void setupTrack(boolean readHeaders) {
        if (readHeaders) {
            setup = new SetupData();
            payloadStart = 0;
            state = STATE_READ_HEADERS;
        } else {
            state = STATE_SKIP_HEADERS;
        }
        targetGranule = -1;
        granule = 0;
    }

    /** Called when a seek has brought the input to {@code granule}. */
    public void seekTo(long granule) {
        this.granule = granule;
    }

    /**
     * Reads a header packet into {@code setup}, which has the track's format once the headers are read. Returns false
     * when {@code packet}, found at {@code position}, is no header: it is then the first audio packet.
     */
    public abstract boolean readHeaderPacket(ParsableByteArray packet, long position, SetupData setup)
            throws IOException;

    /** Returns the number of granules the audio packet decodes to, -1 for a packet that holds no audio. */
    public abstract long readGranule(ParsableByteArray packet);

    /** What the header packets give: the track's format, and a seeker if the codec has its own. */
    public static final class SetupData {
        public Format format;
        public OggSeeker seekMap;
    }

    /** The seeker of a stream of unknown length: it never moves the input and cannot seek. */
    public static final class UnseekableSeeker implements OggSeeker {

        @Override
        public long read(ExtractorInput input) {
            return -1;
        }

        @Override
        public void seek(long targetGranule) {
        }

        @Override
        public SeekMap createSeekMap() {
            return new SeekMap(false, -1);
        }
    }
}
