package unnamed;

import android.os.Build;

/**
 * Values the media code reads: the device's API level, and the empty buffer a reader starts again from.
 */
public final class SeekConstants {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final byte[] START = new byte[0];

    private SeekConstants() {
    }
}
