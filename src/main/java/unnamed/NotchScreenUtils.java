/*
 * Works out where a screen notch is and how deep it is. On Android P and later it reads the safe
 * insets from the view's display cutout. Below P it takes the depth from a vendor-specific source
 * and puts it on the edge that matches the display rotation. Results sit in static fields: one
 * Rect per rotation, the Huawei size array and hasCutout. Each is computed once, except that a
 * change in Huawei's notch setting drops the left and right rects. hasNotch decides whether
 * getNotchLeft and getNotchRight look up insets at all.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Method;

/**
 * 在小于{@link android.os.Build.VERSION_CODES#P} 的版本中判断是否有刘海屏
 */
public class NotchScreenUtils {
    /**
     * One cached Rect per rotation, built the first time getNotchInsets needs it and returned as
     * is afterwards. Only the left and right ones are ever cleared.
     */
    public static Rect topNotchRect;
    public static Rect bottomNotchRect;
    public static Rect leftNotchRect;
    public static Rect rightNotchRect;

    /**
     * Last Huawei display_notch_status reading, true when the setting is 0. It stays null until
     * the first pre-P call on Huawei.
     */
    public static Boolean notchStatusCache;
    /**
     * Null until hasNotch or hasDisplayCutout fills it. Once set, hasNotch returns it without
     * checking again.
     */
    public static Boolean hasCutout;
    /**
     * Huawei notch size array, of which index 1 is used as the notch depth.
     */
    public static int[] notchSize;

    /**
     * 返回华为手机刘海屏数据
     */
    public static int[] getHuaweiNotchSize(Context context) {
        if (notchSize == null) {
            // Set to {0, 0} before the reflective call, so a failing call leaves a zero size and
            // is not tried again.
            notchSize = new int[]{0, 0};
            try {
                ClassLoader cl = context.getClassLoader();
                Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("getNotchSize");
                notchSize = (int[]) get.invoke(HwNotchSizeUtil);
            } catch (Exception e) {
            }
        }
        return notchSize;
    }

    /**
     * @return status bar height (includes notch height, if present and visible)
     */
    public static int getStatusBarNotchHeight(Context context) {
        int notchHeight = 0;
        // Tries three sources in order: the framework notch_height dimen, then on MIUI the
        // status_bar_height dimen, and elsewhere the internal R$dimen field read by reflection. It
        // returns 0 when none yields a value.
        int resourceId = context.getResources().getIdentifier("notch_height", "dimen", "android");
        if (resourceId > 0) {
            notchHeight = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            int status_height;
            if (RomChecker.isMiui()) {
                int statusBarResourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (statusBarResourceId > 0) {
                    status_height = context.getResources().getDimensionPixelSize(statusBarResourceId);
                    notchHeight = status_height;
                }
            } else {
                try {
                    Class<?> clazz = Class.forName("com.android.internal.R$dimen");
                    Object object = clazz.newInstance();
                    // The field holds a resource id, not a size, so it is resolved through
                    // getDimensionPixelSize below.
                    status_height = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
                    if (status_height > 0) {
                        notchHeight = context.getResources().getDimensionPixelSize(status_height);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return notchHeight;
    }


    /**
     * @param view 刘海所在的视图，通常是{@link android.app.Activity}的window
     * @return 刘海外接矩形，如果没有刘海返回空Rect {@code new Rect()}
     */
    public static Rect getNotchInsets(View view) {
        // The P-and-later path caches nothing. It returns a new empty Rect when the view, its
        // insets or the cutout is null.
        if (NotchScreenUtils.isAndroidPOrLater()) {
            Rect safeInsets = new Rect();
            if (view != null) {
                final WindowInsets rootWindowInsets = view.getRootWindowInsets();
                if (rootWindowInsets != null) {
                    DisplayCutout displayCutout = rootWindowInsets.getDisplayCutout();
                    if (displayCutout != null) {
                        safeInsets.set(displayCutout.getSafeInsetLeft(), displayCutout.getSafeInsetTop(), displayCutout.getSafeInsetRight(), displayCutout.getSafeInsetBottom());
                    }
                }
            }
            return safeInsets;
        }


        // 需要机型适配
        final Context context = view.getContext();
        if (RomChecker.isHuawei()) {
            // When the Huawei setting changes between calls, the landscape rects are dropped so
            // they are rebuilt with the new state. The top and bottom rects are kept.
            boolean ok = Settings.Secure.getInt(context.getContentResolver(), "display_notch_status", 0) == 0;

            if (notchStatusCache != null && notchStatusCache != ok) {
                leftNotchRect = null;
                rightNotchRect = null;
            }
            notchStatusCache = ok;
        }


        Display defaultDisplay = null;
        WindowManager windowManager = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE));
        // Stays ROTATION_0 when no window manager or display is available.
        int displayRotation = 0;
        if (windowManager != null) {
            defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                displayRotation = defaultDisplay.getRotation();
            }
        }

        // 横屏情况，需要考虑带刘海的方向
        switch (displayRotation) {
            // ROTATION_0 shares its branch with default, so any rotation value not listed uses the
            // top rect.
            case Surface.ROTATION_0:
            default:
                // On a vendor none of these checks matches, the Rect stays all zero, and that
                // empty Rect is cached.
                if (topNotchRect == null) {
                    topNotchRect = new Rect();
                    if (RomChecker.isVivo()) {
                        topNotchRect.top = DisplayHelper.dpToPx(context, 27);
                        topNotchRect.bottom = 0;
                    } else if (RomChecker.isOppo()) {
                        topNotchRect.top = NotchHelper.getOppoNotchSize(context);
                        topNotchRect.bottom = 0;
                    } else if (RomChecker.isHuawei()) {
                        int[] size = getHuaweiNotchSize(context);
                        // Only index 1 of the Huawei array is used for depth; index 0 is not read
                        // anywhere here.
                        topNotchRect.top = size[1];
                        topNotchRect.bottom = 0;
                    } else if (RomChecker.isMiui()) {
                        topNotchRect.top = getStatusBarNotchHeight(context);
                        topNotchRect.bottom = 0;
                    }
                }
                return topNotchRect;
            case Surface.ROTATION_90:
                // ROTATION_90 puts the notch on the left edge, ROTATION_270 on the right and
                // ROTATION_180 at the bottom.
                if (leftNotchRect == null) {
                    leftNotchRect = new Rect();
                    if (RomChecker.isVivo()) {
                        leftNotchRect.left = DisplayHelper.dpToPx(context, 27);
                        leftNotchRect.right = 0;
                    } else if (RomChecker.isOppo()) {
                        leftNotchRect.left = NotchHelper.getOppoNotchSize(context);
                        leftNotchRect.right = 0;
                    } else if (RomChecker.isHuawei()) {
                        // notchStatusCache was set above whenever isHuawei is true, so unboxing it
                        // here does not meet null. A nonzero setting gives a left inset of 0.
                        if (notchStatusCache) {
                            int[] size = getHuaweiNotchSize(context);
                            leftNotchRect.left = size[1];
                        } else {
                            leftNotchRect.left = 0;
                        }
                        leftNotchRect.right = 0;
                    } else if (RomChecker.isMiui()) {
                        leftNotchRect.left = getStatusBarNotchHeight(context);
                        leftNotchRect.right = 0;
                    }
                }
                return leftNotchRect;
            case Surface.ROTATION_180:
                if (bottomNotchRect == null) {
                    bottomNotchRect = new Rect();
                    if (RomChecker.isVivo()) {
                        bottomNotchRect.top = 0;
                        bottomNotchRect.bottom = DisplayHelper.dpToPx(context, 27);
                    } else if (RomChecker.isOppo()) {
                        bottomNotchRect.top = 0;
                        bottomNotchRect.bottom = NotchHelper.getOppoNotchSize(context);
                    } else if (RomChecker.isHuawei()) {
                        int[] size = getHuaweiNotchSize(context);
                        bottomNotchRect.top = 0;
                        bottomNotchRect.bottom = size[1];
                    } else if (RomChecker.isMiui()) {
                        bottomNotchRect.top = 0;
                        bottomNotchRect.bottom = getStatusBarNotchHeight(context);
                    }
                }
                return bottomNotchRect;
            case Surface.ROTATION_270:
                if (rightNotchRect == null) {
                    rightNotchRect = new Rect();
                    if (RomChecker.isVivo()) {
                        rightNotchRect.right = DisplayHelper.dpToPx(context, 27);
                        rightNotchRect.left = 0;
                    } else if (RomChecker.isOppo()) {
                        rightNotchRect.right = NotchHelper.getOppoNotchSize(context);
                        rightNotchRect.left = 0;
                    } else if (RomChecker.isHuawei()) {
                        // Same rule as the left rect: the depth is used only while the Huawei
                        // setting reads 0.
                        if (notchStatusCache) {
                            int[] size = getHuaweiNotchSize(context);
                            rightNotchRect.right = size[1];
                        } else {
                            rightNotchRect.right = 0;
                        }
                        rightNotchRect.left = 0;
                    } else if (RomChecker.isMiui()) {
                        rightNotchRect.right = getStatusBarNotchHeight(context);
                        rightNotchRect.left = 0;
                    }
                }
                return rightNotchRect;
        }
    }


    /**
     * Returns whether root insets were available, not whether a cutout exists; that answer goes
     * into hasCutout. A view with no insets yet returns false and leaves hasCutout unchanged.
     */
    @TargetApi(Build.VERSION_CODES.P)
    public static boolean hasDisplayCutout(View view) {
        WindowInsets windowInsets = view.getRootWindowInsets();
        if (windowInsets != null) {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            hasCutout = displayCutout != null;
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when hasNotch is false. Otherwise the value comes from getNotchInsets, and below P
     * it is nonzero only in ROTATION_90.
     */
    public static int getNotchLeft(View view) {
        if (!hasNotch(view)) {
            return 0;
        }
        return getNotchInsets(view).left;
    }

    /**
     * Like getNotchLeft, but below P the value is nonzero only in ROTATION_270.
     */
    public static int getNotchRight(View view) {
        if (!hasNotch(view)) {
            return 0;
        }
        return getNotchInsets(view).right;
    }

    /**
     * @param view 用来获取{@link WindowManager}的视图，通常是{@link android.app.Activity}的window
     * @return 是否含有刘海区
     */
    public static boolean hasNotch(final View view) {
        // Below P the vendor answer is cached at once. On P and later, null insets return false
        // without caching, so a later call tries again.
        if (hasCutout == null) {
            if (!NotchScreenUtils.isAndroidPOrLater()) {
                hasCutout = checkNotchSupport(view.getContext());
            } else {
                if (!hasDisplayCutout(view)) {
                    return false;
                }
            }

        }

        return hasCutout;
    }


    /**
     * Each vendor check that can throw is wrapped, so an exception leaves the result false. A
     * device matching no vendor check also returns false.
     */
    public static boolean checkNotchSupport(Context context) {
        boolean ret = false;
        if (RomChecker.isHuawei()) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
                Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
                ret = (boolean) get.invoke(HwNotchSizeUtil);
            } catch (Exception e) {

            }
        } else if (RomChecker.isVivo()) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                Class FtFeature = classLoader.loadClass("android.util.FtFeature");
                Method[] methods = FtFeature.getDeclaredMethods();
                if (methods != null) {
                    for (int i = 0; i < methods.length; i++) {
                        Method m = methods[i];
                        // Only the first declared method whose name matches isFeatureSupport,
                        // ignoring case, is invoked.
                        if (m.getName().equalsIgnoreCase("isFeatureSupport")) {
                            ret = (boolean) m.invoke(FtFeature, 0x00000020);
                            break;
                        }
                    }
                }
            } catch (Exception e) {

            }
        } else if (RomChecker.isOppo()) {
            ret = context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } else if (RomChecker.isMiui()) {
            try {
                Class<?> gClass = Class.forName("android.os.SystemProperties");
                Method method = gClass.getDeclaredMethod("getInt", String.class, int.class);
                method.setAccessible(true);
                int notch = (int) method.invoke(null, "ro.miui.notch", 0);
                // Only a property value of 1 counts as a notch; the default 0 and any other value
                // give false.
                if (notch == 1) {
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    /**
     * Build.VERSION_CODES.P is API level 28, so Android 9 counts as "P or later".
     */
    public static boolean isAndroidPOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }
}
