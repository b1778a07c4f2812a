package unnamed;

import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;
import java.io.IOException;

public final class OggPageReader {
    public int pageSegmentCount;
    public final int[] laceValues = new int[255];
    public int revision;
    public final xz scratch = new xz(255);
    public int headerType;
    public long granulePosition;
    public int headerSize;
    public int bodySize;

    public boolean populate(jq input, boolean quiet) throws IOException, InterruptedException {
        scratch.oO0OOo00();
        reset();
        if ((input.O000O00O == -1 || input.O000O00O - input.oO0Oooo() >= 27)
                && input.o0OOoo0o(scratch.o0oo0o0O, 0, 27, true)) {
            if (scratch.oOoOOOOO() != 0x4f676753) {
                if (quiet) {
                    return false;
                } else {
                    throw new ParserException("expected OggS capture pattern at begin of page");
                }
            }

            revision = scratch.o00ooOO0();
            if (revision != 0) {
                if (quiet) {
                    return false;
                } else {
                    throw new ParserException("unsupported bit stream revision");
                }
            }
            headerType = scratch.o00ooOO0();

            //granule position, 8 bytes little endian
            byte[] data = scratch.o0oo0o0O;
            int position = scratch.o000O0o0;
            granulePosition = (data[position] & 0xffL)
                    | (data[position + 1] & 0xffL) << 8
                    | (data[position + 2] & 0xffL) << 16
                    | (data[position + 3] & 0xffL) << 24
                    | (data[position + 4] & 0xffL) << 32
                    | (data[position + 5] & 0xffL) << 40
                    | (data[position + 6] & 0xffL) << 48
                    | (data[position + 7] & 0xffL) << 56;
            scratch.o000O0o0 = position + 8;
            // Skip the stream serial number, page sequence number and checksum
            scratch.oOoOo0O0();
            scratch.oOoOo0O0();
            scratch.oOoOo0O0();
            pageSegmentCount = scratch.o00ooOO0();
            headerSize = pageSegmentCount + 27;
            scratch.oO0OOo00();
            input.o0OOoo0o(scratch.o0oo0o0O, 0, pageSegmentCount, false);

            //Sum the lacing values into the body size
            for (int i = 0; i < pageSegmentCount; i++) {
                laceValues[i] = scratch.o00ooOO0();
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
