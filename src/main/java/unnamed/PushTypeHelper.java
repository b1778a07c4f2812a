package unnamed;

import android.os.Build;

/** The push service the phone's maker offers: 2 Huawei, 3 Xiaomi, 5 Meizu, 6 vivo, 1 none of them (Getui). */
public final class PushTypeHelper {
    public static int getPushType() {
        String brand = Build.BRAND.toLowerCase();
        if (brand.equals("huawei") || brand.equals("honor")) {
            return 2;
        }
        if (brand.equals("xiaomi") || brand.equals("redmi")) {
            return 3;
        }
        if (brand.equals("meizu")) {
            return 5;
        }
        if (brand.equals("vivo")) {
            return 6;
        }
        return 1;
    }
}
