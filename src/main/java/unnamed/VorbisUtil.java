package unnamed;

import com.google.android.exoplayer2.ParserException;

/**
 * Checks on Vorbis headers.
 */
public final class VorbisUtil {
    private static final byte[] VORBIS = {'v', 'o', 'r', 'b', 'i', 's'};

    private VorbisUtil() {
    }

    /**
     * Returns whether {@code header} starts with a Vorbis header of type {@code headerType}: the type byte, then
     * "vorbis". Else returns false when {@code quiet}, or throws.
     */
    public static boolean verifyVorbisHeader(int headerType, ParsableByteArray header, boolean quiet)
            throws ParserException {
        boolean valid = header.bytesLeft() >= 7 && header.readUnsignedByte() == headerType;
        for (int i = 0; valid && i < VORBIS.length; i++) {
            valid = header.readUnsignedByte() == VORBIS[i];
        }
        if (!valid && !quiet) {
            throw new ParserException("expected Vorbis header of type " + headerType);
        }
        return valid;
    }
}
