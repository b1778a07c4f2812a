package unnamed;

public final class ClassDescriber {
    /** A class's simple name, as StringUtil writes it into its messages. */
    public static String describe(Class<?> clazz) {
        return clazz.getSimpleName();
    }
}
