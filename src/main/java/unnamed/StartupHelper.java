/*
 * Holds one shared instance in INSTANCE and has no other members.
 */
package unnamed;

public final class StartupHelper {
    public static final StartupHelper INSTANCE = new StartupHelper();
}
