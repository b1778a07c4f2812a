/*
 * Singleton callback that reacts to a Boolean result. Only a non-null false, while flag B in the
 * preference cache is disabled, makes ActionManager run execute.
 */
package unnamed;

public final class FalseResultCallback implements ResultCallback {
    public static final FalseResultCallback INSTANCE = new FalseResultCallback();

    @Override
    public final void onResult(Boolean it) {
        boolean value = false;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        // A null result is treated like true: nothing runs.
        if (it != null) {
            value = it.booleanValue();
            if (!value) {
                if (it != null) {
                    value = it.booleanValue();
                    if (!value) {
                        if (!PreferenceCache.isFlagBEnabled()) {
                            ActionManager.getInstance().execute();
                        }
                    }
                }
            }
        }

    }
}
