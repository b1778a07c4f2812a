package unnamed;

import android.util.Pair;

import com.google.android.exoplayer2.ParserException;

/**
 * Reads an AAC AudioSpecificConfig (ISO/IEC 14496-3): the audio object type, the sampling frequency (by its index
 * or given explicitly) and the channel configuration; with SBR or PS, the extension's sample rate and the core's type.
 */
public final class AudioConfigParser {
    private static final int[] SAMPLING_FREQUENCIES =
            {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
    /** Channel count of each channel configuration; 0 means a program config element, which is not read here. */
    private static final int[] CHANNEL_COUNTS = {0, 1, 2, 3, 4, 5, 6, 8};

    private AudioConfigParser() {
    }

    /**
     * Returns the sample rate and the channel count of the config. With {@code forceReadToEnd} the reader is left at
     * the end of the config, after its GASpecificConfig, which only the object types of the general audio coder have.
     */
    public static Pair<Integer, Integer> parseAudioSpecificConfig(BitArrayReader bits, boolean forceReadToEnd)
            throws ParserException {
        int objectType = readObjectType(bits);
        int sampleRate = readSampleRate(bits);
        int channelConfiguration = bits.readBits(4);
        if (channelConfiguration == 0 || channelConfiguration >= CHANNEL_COUNTS.length) {
            throw new ParserException("unsupported channel configuration " + channelConfiguration);
        }
        if (objectType == 5 || objectType == 29) { // SBR or PS: the extension's sample rate, then the core's type
            sampleRate = readSampleRate(bits);
            objectType = readObjectType(bits);
        }
        if (forceReadToEnd) {
            skipGaSpecificConfig(bits, objectType);
        }
        return Pair.create(sampleRate, CHANNEL_COUNTS[channelConfiguration]);
    }

    private static int readObjectType(BitArrayReader bits) {
        int objectType = bits.readBits(5);
        return objectType == 31 ? 32 + bits.readBits(6) : objectType;
    }

    private static int readSampleRate(BitArrayReader bits) throws ParserException {
        int frequencyIndex = bits.readBits(4);
        if (frequencyIndex == 15) {
            return bits.readBits(24);
        } else if (frequencyIndex < SAMPLING_FREQUENCIES.length) {
            return SAMPLING_FREQUENCIES[frequencyIndex];
        }
        throw new ParserException("reserved sampling frequency index " + frequencyIndex);
    }

    private static void skipGaSpecificConfig(BitArrayReader bits, int objectType) throws ParserException {
        switch (objectType) {
            case 1: case 2: case 3: case 4: case 6: case 7: case 17: case 19: case 20: case 21: case 22: case 23:
                break;
            default:
                throw new ParserException("unsupported audio object type " + objectType);
        }
        bits.skipBits(1); // frameLengthFlag
        if (bits.readBit()) { // dependsOnCoreCoder
            bits.skipBits(14); // coreCoderDelay
        }
        boolean extensionFlag = bits.readBit();
        if (objectType == 6 || objectType == 20) {
            bits.skipBits(3); // layerNr
        }
        if (extensionFlag) {
            if (objectType == 22) {
                bits.skipBits(16); // numOfSubFrame, layer_length
            }
            if (objectType == 17 || objectType == 19 || objectType == 20 || objectType == 23) {
                bits.skipBits(3); // the three resilience flags
            }
            bits.skipBits(1); // extensionFlag3
        }
        if (objectType >= 17) {
            int epConfig = bits.readBits(2);
            if (epConfig >= 2) {
                throw new ParserException("unsupported epConfig " + epConfig);
            }
        }
    }
}
