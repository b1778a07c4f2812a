// Stand-in for a Vorbis decoding-setup reader, which no served package has: it reads the channels, rate and block
// sizes of the identification header and, from the end of the setup header, the block flag of each mode; an audio
// packet then decodes to a quarter of its block plus a quarter of the one before (Vorbis I specification).
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;

public final class VorbisReader extends BitstreamReader {
    private byte[] identification;
    private int shortBlock;
    private int longBlock;
    private boolean[] longBlockModes;
    /** The block size of the last audio packet, 0 when there was none since the start or a seek. */
    private int previousBlock;

    @Override
    public boolean readHeaderPacket(ParsableByteArray packet, long position, SetupData setup) {
        byte[] header = Arrays.copyOf(packet.data, packet.limit);
        int packetType = header[0];
        if ((packetType & 1) == 0) {
            return false; // an audio packet
        }
        if (packetType == 1) {
            identification = header;
        } else if (packetType == 5) {
            shortBlock = 1 << (identification[28] & 15);
            longBlock = 1 << (identification[28] >> 4 & 15);
            longBlockModes = readModes(header);
            int sampleRate = (identification[12] & 0xFF) | (identification[13] & 0xFF) << 8
                    | (identification[14] & 0xFF) << 16 | (identification[15] & 0xFF) << 24;
            setup.format = Format.createAudioSampleFormat(null, "audio/vorbis", null, -1, -1, identification[11] & 0xFF,
                    sampleRate, Arrays.asList(identification, header), null, 0, null);
        }
        return true;
    }

    @Override
    public long readGranule(ParsableByteArray packet) {
        if ((packet.data[0] & 1) == 1) {
            return -1; // a header packet
        }
        int modeBits = 32 - Integer.numberOfLeadingZeros(longBlockModes.length - 1);
        int mode = packet.data[0] >> 1 & ((1 << modeBits) - 1);
        int block = longBlockModes[mode] ? longBlock : shortBlock;
        long granules = previousBlock == 0 ? 0 : (previousBlock + block) / 4;
        previousBlock = block;
        return granules;
    }

    @Override
    public void setupTrack(boolean readHeaders) {
        super.setupTrack(readHeaders);
        previousBlock = 0;
    }

    @Override
    public void seekTo(long granule) {
        super.seekTo(granule);
        previousBlock = 0;
    }

    /**
     * Reads the setup header backwards: its last set bit is the framing bit; before it come the modes, 41 bits each
     * (block flag, 16-bit window type and 16-bit transform type, both 0, and 8-bit mapping), after their count less
     * one in 6 bits. The count is the largest for which this holds, looking no further back than the packet type and
     * "vorbis" (56 bits). Bits are read from the low end of each byte.
     */
    private static boolean[] readModes(byte[] setup) {
        int framingBit = setup.length * 8 - 1;
        while (bits(setup, framingBit, 1) == 0) {
            framingBit--;
        }
        int count = 0;
        for (int n = 1; framingBit - 41 * n - 6 >= 56 && bits(setup, framingBit - 41 * n + 1, 32) == 0; n++) {
            if (bits(setup, framingBit - 41 * n - 6, 6) == n - 1) {
                count = n;
            }
        }
        boolean[] modes = new boolean[count];
        for (int i = 0; i < count; i++) {
            modes[i] = bits(setup, framingBit - 41 * (count - i), 1) == 1;
        }
        return modes;
    }

    /** Returns the {@code count} bits from bit {@code index} on, the first the lowest. */
    private static int bits(byte[] data, int index, int count) {
        int value = 0;
        for (int i = index + count - 1; i >= index; i--) {
            value = value << 1 | (data[i / 8] >> (i % 8) & 1);
        }
        return value;
    }
}
