package unnamed;

import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** The position config kept on the device under a request's config key. */
public final class LocalConfigCache {
    public static PositionConfigBean load(String configKey) {
        return PositionConfigCache.getLocalConfig(configKey);
    }
}
