package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Assembles the packets of an Ogg bitstream from its pages: a packet is the run of page segments up to one shorter
 * than 255 bytes, and may go on from one page to the next.
 */
public final class OggPacketReader {
    public final OggPageReader pageHeader = new OggPageReader();
    /** The last packet read, or the start of one that goes on to the next page. */
    public final ParsableByteArray payload = new ParsableByteArray();
    /** The next segment to read on the current page, -1 when a page is to be read first. */
    public int segmentIndex = -1;
    public boolean packetFinished;

    /** Reads the next packet into {@link #payload}; returns false at the end of the input. */
    public boolean readPacket(ExtractorInput input) throws IOException, InterruptedException {
        if (packetFinished) {
            packetFinished = false;
            payload.reset();
        }
        while (!packetFinished) {
            boolean restOfUnreadPacket = false;
            if (segmentIndex < 0) {
                if (!pageHeader.populate(input, true)) {
                    return false;
                }
                input.skipFully(pageHeader.headerSize);
                segmentIndex = 0;
                // after a seek a page may begin with the rest of a packet whose start was not read: it is dropped
                restOfUnreadPacket = (pageHeader.headerType & 1) != 0 && payload.limit == 0;
            }
            int size = 0;
            boolean finished = false;
            while (segmentIndex < pageHeader.pageSegmentCount && !finished) {
                int lacing = pageHeader.laceValues[segmentIndex++];
                size += lacing;
                finished = lacing < 255;
            }
            if (segmentIndex == pageHeader.pageSegmentCount) {
                segmentIndex = -1;
            }
            if (restOfUnreadPacket) {
                input.skipFully(size);
                continue;
            }
            if (payload.data.length < payload.limit + size) {
                payload.data = Arrays.copyOf(payload.data, payload.limit + size);
            }
            input.readFully(payload.data, payload.limit, size);
            payload.limit += size;
            packetFinished = finished;
        }
        return true;
    }
}
