package unnamed;

/** One of the code's hidden-string lookups: it hands each string back as it is. */
public final class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
