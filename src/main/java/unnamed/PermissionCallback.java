package unnamed;

public interface PermissionCallback {
    void onGranted();

    /** flag 1: refused this time; 2: refused for good. */
    void onFailed(int flag);
}
