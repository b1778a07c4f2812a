// Stand-in for a FLAC decoding-setup reader, which no served package has: it reads the sample rate and channels of
// the STREAMINFO block in the first packet, takes the other metadata packets, and reads each audio frame's block
// size, its number of samples, from the frame header (FLAC format specification).
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;

public final class FlacReader extends BitstreamReader {

    @Override
    public boolean readHeaderPacket(ParsableByteArray packet, long position, SetupData setup) {
        byte[] header = Arrays.copyOf(packet.data, packet.limit);
        if ((header[0] & 0xFF) == 0xFF) {
            return false; // a frame's sync code; no metadata block starts so
        }
        if (header[0] == 0x7F) {
            // 0x7F "FLAC", version, header count, "fLaC", the STREAMINFO block's header from byte 13, its data from 17
            int sampleRate = (header[27] & 0xFF) << 12 | (header[28] & 0xFF) << 4 | (header[29] & 0xFF) >> 4;
            int channels = (header[29] >> 1 & 7) + 1;
            setup.format = Format.createAudioSampleFormat(null, "audio/flac", null, -1, -1, channels, sampleRate,
                    Collections.singletonList(Arrays.copyOfRange(header, 9, header.length)), null, 0, null);
        }
        return true;
    }

    @Override
    public long readGranule(ParsableByteArray packet) {
        byte[] frame = packet.data;
        if ((frame[0] & 0xFF) != 0xFF) {
            return -1; // a metadata block
        }
        int blockSizeCode = (frame[2] & 0xFF) >> 4;
        switch (blockSizeCode) {
            case 0:
                return -1; // reserved
            case 1:
                return 192;
            case 2: case 3: case 4: case 5:
                return 576 << (blockSizeCode - 2);
            case 6: case 7:
                // the block size less one follows the frame number, UTF-8 coded from byte 4
                int at = 4 + Math.max(1, Integer.numberOfLeadingZeros(~(frame[4] << 24)));
                int sizeLessOne = blockSizeCode == 6 ? frame[at] & 0xFF : (frame[at] & 0xFF) << 8 | frame[at + 1] & 0xFF;
                return sizeLessOne + 1;
            default:
                return 256 << (blockSizeCode - 8);
        }
    }
}
