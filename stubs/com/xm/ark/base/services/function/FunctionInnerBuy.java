// Stand-in for the ad SDK's in-app purchase service (not served here). No billing service is reached:
// every order answers unpaid through the failure callback.
package com.xm.ark.base.services.function;

import com.xm.ark.base.services.function.common.CommonResp;

public class FunctionInnerBuy {
    public static final int UNPAID = -1;

    public interface SuccessCallback {
        void onSuccess(OrderConfig config);
    }

    public interface FailureCallback {
        void onFailure(CommonResp resp);
    }

    public static class OrderConfig {
        private int commodityNum;
        private String commodityID;

        public void setCommodityNum(int commodityNum) {
            this.commodityNum = commodityNum;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public String getCommodityID() {
            return commodityID;
        }
    }

    public static void order(OrderConfig config, SuccessCallback success, FailureCallback failure) {
        failure.onFailure(new CommonResp(UNPAID, "unpaid: no billing service"));
    }
}
