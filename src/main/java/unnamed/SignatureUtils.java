package unnamed;

public final class SignatureUtils {
    /** A request signature is its MAC written in hex. */
    public static String toSignature(byte[] mac) {
        return HexUtils.toHexString(mac);
    }
}
