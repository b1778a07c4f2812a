package unnamed;

public final class FlagRegistry {
    /** Reads the flag stored at an index. */
    public interface Lookup {
        Boolean flagAt(int index);
    }
}
