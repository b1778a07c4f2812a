package unnamed;

/** One of the code's hidden-string lookups: it hands each string back as it is. */
public final class StringLookup {
    public static String get(String s) {
        return s;
    }

    public static String lookup(String s) {
        return s;
    }

    public static String decode(String s) {
        return s;
    }

    public static String decrypt(String s) {
        return s;
    }

    public static String resolve(String s) {
        return s;
    }
}
