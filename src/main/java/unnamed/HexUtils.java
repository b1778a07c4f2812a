/*
 * Turns a byte array into a string by appending, for each byte, two entries of a sixteen-entry
 * digit table, indexed by the byte's high and low four bits.
 */
package unnamed;

public class HexUtils {
    /**
     * The table is indexed by values 0 to 15, so it must keep exactly sixteen entries or
     * toHexString throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] HEX_DIGITS = {
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
            StringLookup.resolve(""),
    };

    /**
     * 把字节转成16进制字符
     */
    public static String toHexString(byte[] bytes) {
        // An empty array gives an empty string, and a null array throws NullPointerException at
        // the loop.
        StringBuffer sb = new StringBuffer();
        for (byte b : bytes) {
            // Masking turns the signed byte into 0..255, so a byte of -1 gives n = 255, high = 15
            // and low = 15, both valid indexes.
            int n = b & 0xff;

            int high = n / 16;
            int low = n % 16;
            String hex = HEX_DIGITS[high] + HEX_DIGITS[low];
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            sb.append(hex);
        }
        String result = sb.toString();
        long l = 67108864L;
        if (l > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return result;
    }
}
