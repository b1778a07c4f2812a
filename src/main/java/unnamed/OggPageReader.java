/*
 * Parses the fixed 27-byte header and the lacing table at the start of an Ogg page, leaving the
 * results in public fields. populate peeks the header into scratch, checks the capture pattern and
 * the revision, and reads the header type and granule position. It then peeks the segment table
 * and sums it into the body size. With quiet set, a short or malformed page returns false instead
 * of throwing.
 */
package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public int pageSegmentCount;
    /**
     * Has 255 entries because the segment count comes from one unsigned byte, so it never exceeds
     * 255.
     */
    public final int[] laceValues = new int[255];
    public int revision;
    public final ParsableByteArray scratch = new ParsableByteArray(255);
    public int headerType;
    public long granulePosition;
    public int headerSize;
    public int bodySize;

    public boolean populate(ExtractorInput input, boolean quiet) throws IOException, InterruptedException {
        scratch.reset();
        // Needed because bodySize is summed with +=. Without this reset, a second page would add
        // onto the first page's total.
        reset();
        if ((input.length == -1 || input.length - input.getPeekPosition() >= 27)
                && input.peekFully(scratch.data, 0, 27, true)) {
            if (scratch.readUnsignedInt() != 0x4f676753) {
                if (quiet) {
                    return false;
                } else {
                    throw new ParserException("expected OggS capture pattern at begin of page");
                }
            }

            revision = scratch.readUnsignedByte();
            if (revision != 0) {
                if (quiet) {
                    return false;
                } else {
                    throw new ParserException("unsupported bit stream revision");
                }
            }
            headerType = scratch.readUnsignedByte();

            //granule position, 8 bytes little endian
            byte[] data = scratch.data;
            int position = scratch.position;
            // Each byte is masked with 0xffL before shifting to avoid sign extension. For example,
            // bytes 01 02 followed by six zeros give 513.
            granulePosition = (data[position] & 0xffL)
                    | (data[position + 1] & 0xffL) << 8
                    | (data[position + 2] & 0xffL) << 16
                    | (data[position + 3] & 0xffL) << 24
                    | (data[position + 4] & 0xffL) << 32
                    | (data[position + 5] & 0xffL) << 40
                    | (data[position + 6] & 0xffL) << 48
                    | (data[position + 7] & 0xffL) << 56;
            scratch.position = position + 8;
            // Skip the stream serial number, page sequence number and checksum
            scratch.skipBytes(4);
            scratch.skipBytes(4);
            scratch.skipBytes(4);
            // The header is 4 pattern + 1 revision + 1 type + 8 granule + 12 skipped + 1 count =
            // 27 bytes. For example, three segments give a headerSize of 30.
            pageSegmentCount = scratch.readUnsignedByte();
            headerSize = pageSegmentCount + 27;
            scratch.reset();
            input.peekFully(scratch.data, 0, pageSegmentCount, false);

            //Sum the lacing values into the body size
            for (int i = 0; i < pageSegmentCount; i++) {
                laceValues[i] = scratch.readUnsignedByte();
                // For example, lace values 255, 255 and 10 give a bodySize of 520.
                bodySize += laceValues[i];
            }
            return true;
        }
        if (quiet) {
            return false;
        } else {
            throw new EOFException();
        }
    }

    public void reset() {
        revision = 0;
        headerType = 0;
        granulePosition = 0;
        pageSegmentCount = 0;
        headerSize = 0;
        bodySize = 0;
    }
}
