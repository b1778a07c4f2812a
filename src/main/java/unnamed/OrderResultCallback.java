package unnamed;

import com.xm.ark.base.services.function.FunctionInnerBuy;

/** Tells the order's caller that the purchase went through. */
public final class OrderResultCallback implements FunctionInnerBuy.SuccessCallback {
    public final Mapper<? super Boolean, VoidResult> callback;
    public final String channelId;

    public OrderResultCallback(Mapper<? super Boolean, VoidResult> callback, String channelId) {
        this.callback = callback;
        this.channelId = channelId;
    }

    @Override
    public void onSuccess(FunctionInnerBuy.OrderConfig config) {
        // The callback may be null, and then the success goes unreported; otherwise it gets only
        // true, with neither the order config nor the channel id.
        if (callback != null) {
            callback.invoke(true);
        }
    }
}
