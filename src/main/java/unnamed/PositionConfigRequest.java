package unnamed;

import com.obraren.tool.network.response.IResponse;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

/** A config request keyed by its ad position's id. */
public class PositionConfigRequest extends AdRequest {
    public PositionConfigRequest(String positionId, IResponse<PositionConfigBean> listener) {
        super(positionId, listener);
    }

    public String getPositionId() {
        return configKey;
    }
}
