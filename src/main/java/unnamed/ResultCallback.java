/*
 * The result is a boxed Boolean, so it may be null.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Boolean result);
}
