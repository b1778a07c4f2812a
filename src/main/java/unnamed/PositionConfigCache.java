package unnamed;

import com.alibaba.fastjson.JSON;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** The ad position configs kept on the device, and the positions asked of the server in this run. */
public final class PositionConfigCache {
    public static final Set<String> requestedPositionIds = Collections.synchronizedSet(new HashSet<>());
    private static final String KEY_PREFIX = "position_config_";

    public static PositionConfigBean getLocalConfig(String positionId) {
        String json = PreferenceStore.getString(KEY_PREFIX + positionId, null);
        return json == null ? null : JSON.parseObject(json, PositionConfigBean.class);
    }

    public static void saveLocalConfig(String positionId, PositionConfigBean config) {
        PreferenceStore.putString(KEY_PREFIX + positionId, JSON.toJSONString(config));
    }
}
