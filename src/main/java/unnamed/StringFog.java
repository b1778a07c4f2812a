package unnamed;

/** One of the code's hidden-string lookups: it hands each string back as it is. */
public final class StringFog {
    public static String decrypt(String s) {
        return s;
    }
}
