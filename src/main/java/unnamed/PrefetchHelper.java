/*
 * Holds one eagerly created PrefetchHelper, shared through getInstance.
 */
package unnamed;

public final class PrefetchHelper {
    private static final PrefetchHelper INSTANCE = new PrefetchHelper();

    public static PrefetchHelper getInstance() {
        return INSTANCE;
    }
}
