/*
 * Each check hands off to RomUtils, which decides from the device's ROM; isMiui answers through
 * RomUtils.isXiaomi.
 */
package unnamed;

import com.blankj.utilcode.util.RomUtils;

/** Which phone maker's system this is. */
public final class RomChecker {
    public static boolean isMiui() {
        return RomUtils.isXiaomi();
    }

    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }
}
