package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/** The context the speech synthesis works in, held weakly. */
public final class ContextHolder {
    private static final ContextHolder INSTANCE = new ContextHolder();
    public WeakReference<Context> contextReference;

    public static ContextHolder getInstance() {
        return INSTANCE;
    }
}
