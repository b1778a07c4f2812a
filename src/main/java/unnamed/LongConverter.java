package unnamed;

public final class LongConverter {
    /** The number the text holds, or null where it holds none. */
    public static Long toLongOrNull(String text) {
        try {
            return Long.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
