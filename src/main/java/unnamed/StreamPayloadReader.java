package unnamed;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

/**
 * Reads the payload of an elementary stream, packet after packet, and writes its samples to a track.
 */
public interface StreamPayloadReader {

    /** Makes the reader's track on {@code extractorOutput}. */
    void createTracks(TrackProvider extractorOutput, TsPayloadReader.TrackIdGenerator idGenerator);

    /** Reads all bytes left in {@code data}. */
    void consumeData(ByteArrayReader data) throws ParserException;

    /** Called when a packet starts whose first sample is at {@code timeUs}. */
    void seek(long timeUs, int pos);

    void onPacketFinished();

    /** Forgets all that was read, as after a seek. */
    void reset();
}
