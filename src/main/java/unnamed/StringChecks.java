package unnamed;

/** Argument checks: a string that must be there. */
public final class StringChecks {
    public static void check(String value) {
        if (value == null) {
            throw new NullPointerException("a string argument is null");
        }
    }
}
