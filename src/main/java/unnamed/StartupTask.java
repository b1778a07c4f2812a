/*
 * A startup step that is started with a callback and later destroyed.
 */
package unnamed;

public interface StartupTask {
    void start(Callback listener);

    void destroy();
}
