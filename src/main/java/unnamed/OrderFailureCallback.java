/*
 * On a failed purchase, passes the response, together with the custom data given at construction,
 * to MemberManager.showOrderFailure.
 */
package unnamed;

import com.xm.ark.base.services.function.FunctionInnerBuy;
import com.xm.ark.base.services.function.common.CommonResp;

public final class OrderFailureCallback implements FunctionInnerBuy.FailureCallback {
    public final String customData;

    public OrderFailureCallback(String customData) {
        this.customData = customData;
    }

    @Override
    public void onFailure(CommonResp resp) {
        MemberManager.showOrderFailure(customData, resp);
    }
}
