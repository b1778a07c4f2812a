// Stand-in for the ad SDK's extended ad listener (not served here): extra rewards and failures with details.
package com.xm.ark.adcore.core;

import com.xm.ark.adcore.core.bean.ErrorInfo;

import unnamed.ExtraReward;

public interface IAdListener2 extends IAdListener {
    void onAdExtraReward(ExtraReward extraReward);

    void onStimulateFail(ErrorInfo errorInfo);

    void onAdShowFailed(ErrorInfo errorInfo);
}
