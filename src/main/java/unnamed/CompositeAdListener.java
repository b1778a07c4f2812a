/*
 * Fans each ad lifecycle callback out first to one primary listener and then to every listener in
 * a list, in list order. A null primary, a null list and null list entries are skipped. Callbacks
 * that exist only on the extended IAdListener2 interface (extra reward, stimulation failure,
 * detailed show failure) reach only the targets that pass an instanceof check, one target at a
 * time. The no-argument show-failure callback builds an error and hands it to the detailed form.
 * The detailed form then calls both the detailed and the plain show-failure callback on each
 * target.
 */
package unnamed;

import android.os.Build;

import com.xm.ark.adcore.core.IAdListener;
import com.xm.ark.adcore.core.IAdListener2;
import com.xm.ark.adcore.core.bean.ErrorInfo;

import java.util.List;

public class CompositeAdListener implements IAdListener2 {

    /**
     * Secondary listeners, notified after adListener; may be null. The reference is stored as
     * given, so later changes by its owner show up on the next callback.
     */
    public final List<IAdListener> listeners;
    /**
     * Primary listener, notified first; may be null, and because it is not final it can be
     * replaced between callbacks.
     */
    public IAdListener adListener;

    /**
     * Neither argument is checked; either may be null.
     */
    public CompositeAdListener(IAdListener iAdListener, List<IAdListener> list) {
        this.adListener = iAdListener;
        this.listeners = list;
    }

    @Override
    public void onAdClicked() {
        // Primary first, then the list; nothing catches exceptions, so a listener that throws
        // stops every later target from hearing this event.
        if (this.adListener != null) {
            this.adListener.onAdClicked();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onAdClicked();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdClosed() {
        if (this.adListener != null) {
            this.adListener.onAdClosed();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onAdClosed();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onAdExtraReward(ExtraReward extraReward) {
        // Extra reward exists only on IAdListener2, so targets that implement only IAdListener
        // never receive this event.
        if (this.adListener != null && (this.adListener instanceof IAdListener2)) {
            ((IAdListener2) this.adListener).onAdExtraReward(extraReward);
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null && (iAdListener instanceof IAdListener2)) {
                    ((IAdListener2) iAdListener).onAdExtraReward(extraReward);
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onAdFailed(String message) {
        // The message is passed through unchanged to every target, even when it is null.
        if (this.adListener != null) {
            this.adListener.onAdFailed(message);
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onAdFailed(message);
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onAdLoaded() {
        if (this.adListener != null) {
            this.adListener.onAdLoaded();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onAdShowFailed() {
        // Builds an error with code -500 so that callers of the no-argument form still reach the
        // detailed path below.
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.setCode(-500);
        errorInfo.setMessage("");
        // The detailed overload gives each target the detailed callback (if supported) and then
        // the plain one, so each target gets the plain callback once per call here.
        onAdShowFailed(errorInfo);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    @Override
    public void onAdShowed() {
        if (this.adListener != null) {
            this.adListener.onAdShowed();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onAdShowed();
                }
            }
        }
        if (Build.BRAND.equals("noah") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    @Override
    public void onRewardFinish() {
        if (this.adListener != null) {
            this.adListener.onRewardFinish();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onRewardFinish();
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onSkippedVideo() {
        if (this.adListener != null) {
            this.adListener.onSkippedVideo();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onSkippedVideo();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onStimulateFail(ErrorInfo errorInfo) {
        // Like extra reward, a stimulation failure reaches only IAdListener2 targets, whereas
        // onStimulateSuccess below reaches every target.
        if (this.adListener != null && (this.adListener instanceof IAdListener2)) {
            ((IAdListener2) this.adListener).onStimulateFail(errorInfo);
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null && (iAdListener instanceof IAdListener2)) {
                    ((IAdListener2) iAdListener).onStimulateFail(errorInfo);
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onStimulateSuccess() {
        if (this.adListener != null) {
            this.adListener.onStimulateSuccess();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onStimulateSuccess();
                }
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onVideoFinish() {
        if (this.adListener != null) {
            this.adListener.onVideoFinish();
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    iAdListener.onVideoFinish();
                }
            }
        }
        for (int i = 0; i < 10; i++) {
        }
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        // For each target, the detailed callback (IAdListener2 only) comes before the plain one.
        // Every non-null target gets the plain callback whether or not it supports the detailed
        // one.
        if (this.adListener != null) {
            if (this.adListener instanceof IAdListener2) {
                ((IAdListener2) this.adListener).onAdShowFailed(errorInfo);
            }
            if (this.adListener != null) {
                this.adListener.onAdShowFailed();
            }
        }
        List<IAdListener> list = this.listeners;
        if (list != null) {
            for (IAdListener iAdListener : list) {
                if (iAdListener != null) {
                    if (iAdListener instanceof IAdListener2) {
                        ((IAdListener2) iAdListener).onAdShowFailed(errorInfo);
                    }
                    iAdListener.onAdShowFailed();
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }
}
