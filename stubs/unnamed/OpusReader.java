// Stand-in for an Opus decoding-setup reader, which no served package has: it reads the channel count of the
// identification header, takes the comment header, and counts each audio packet's samples from its TOC byte
// (RFC 6716, section 3.1). Opus always decodes at 48 kHz.
package unnamed;

import com.google.android.exoplayer2.Format;

import java.util.Arrays;
import java.util.Collections;

public final class OpusReader extends BitstreamReader {
    public static final byte[] OPUS_SIGNATURE = {'O', 'p', 'u', 's', 'H', 'e', 'a', 'd'};
    private static final byte[] COMMENT_SIGNATURE = {'O', 'p', 'u', 's', 'T', 'a', 'g', 's'};
    /** Samples at 48 kHz in a frame of a SILK configuration (0 to 11): 10, 20, 40 or 60 ms. */
    private static final int[] SILK_FRAME_SAMPLES = {480, 960, 1920, 2880};

    @Override
    public boolean readHeaderPacket(ParsableByteArray packet, long position, SetupData setup) {
        byte[] header = Arrays.copyOf(packet.data, packet.limit);
        if (setup.format == null) {
            setup.format = Format.createAudioSampleFormat(null, "audio/opus", null, -1, -1, header[9] & 0xFF, 48000,
                    Collections.singletonList(header), null, 0, null);
            return true;
        }
        return Arrays.equals(Arrays.copyOf(header, 8), COMMENT_SIGNATURE);
    }

    @Override
    public long readGranule(ParsableByteArray packet) {
        int toc = packet.data[0] & 0xFF;
        int config = toc >> 3;
        int frameSamples;
        if (config < 12) {
            frameSamples = SILK_FRAME_SAMPLES[config & 3];
        } else if (config < 16) {
            frameSamples = 480 << (config & 1); // hybrid: 10 or 20 ms
        } else {
            frameSamples = 120 << (config & 3); // CELT: 2.5, 5, 10 or 20 ms
        }
        int frameCountCode = toc & 3;
        int frames = frameCountCode == 0 ? 1 : frameCountCode < 3 ? 2 : packet.data[1] & 0x3F;
        return (long) frameSamples * frames;
    }
}
