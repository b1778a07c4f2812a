package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * A request for an ad position's config: its key, how it loads (1: with the source configs it already
 * has), those configs, and who hears the answer.
 */
public class AdRequest {
    public final String configKey;
    public final IResponse<PositionConfigBean> listener;
    public int loadMode;
    public List<PositionConfigBean.PositionConfigItem> configList;
    public PositionConfigCallback callback;

    public AdRequest(String configKey, IResponse<PositionConfigBean> listener) {
        this.configKey = configKey;
        this.listener = listener;
    }

    public String getConfigKey() {
        return configKey;
    }

    public List<PositionConfigBean.PositionConfigItem> getConfigList() {
        return configList;
    }

    public PositionConfigCallback getCallback() {
        return callback;
    }
}
