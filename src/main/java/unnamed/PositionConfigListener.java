/*
 * Volley listener for a fetched ad position config. It records the position as requested and, when
 * asked, swaps in the locally cached config. It then hands the result to the loader.
 */
package unnamed;

import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.xm.ark.adcore.ad.data.PositionConfigBean;

import java.util.Objects;

public final class PositionConfigListener implements Response.Listener {
    public final PositionConfigLoader provider;
    public final PositionConfigRequest request;

    public PositionConfigListener(PositionConfigLoader provider, PositionConfigRequest request) {
        this.provider = provider;
        this.request = request;
    }

    @Override
    public final void onResponse(Object response) {
        PositionConfigBean bean = (PositionConfigBean) response;
        Objects.requireNonNull(provider);
        String positionId = request.getPositionId();
        // This is recorded before the null check, so a position counts as requested even when the
        // response is null.
        PositionConfigCache.requestedPositionIds.add(positionId);
        long sdkInt = Build.VERSION.SDK_INT;
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
        PositionConfigBean localBean = null;
        if (bean != null) {
            bean.setLocalCacheConfig(false);
            // When the fetched config asks for the prior strategy and a local copy exists, that
            // copy is forwarded. Otherwise the fetched bean is forwarded, which may be null.
            if (bean.isUsePreStg()) {
                // 使用本地缓存的配置
                localBean = PositionConfigCache.getLocalConfig(request.getPositionId());
                if (localBean != null) {
                    if (AdConfigHolder.isLogEnabled()) {
                        JSON.toJSONString(localBean);
                    }
                    localBean.setUseLocalStgReason(StringLookup.lookup(""));
                }
            }
        } else {
            bean = null;
        }
        // A fresh callback is built for each response, tied to this loader and request.
        PositionConfigCallback requestCallback = new PositionConfigCallback(provider, request);
        provider.onConfigResult(request, requestCallback, localBean != null ? localBean : bean);
        if (System.currentTimeMillis() < sdkInt) {
            System.out.println("i am a java");
        }
    }
}
