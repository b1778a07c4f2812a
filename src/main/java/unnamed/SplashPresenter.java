/*
 * Startup step that either shows a startup dialog or goes straight on to the main activity's ad
 * flow. start saves the callback and then shows the dialog when AppState asks for it. The dialog's
 * agree action dismisses the dialog and calls proceedToMain through the static helpers. destroy
 * dismisses a dialog that is still showing, so it should run when the activity goes away.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.quavafen.template.module.main.MainActivity;
import com.xm.ark.adcore.core.AdWorker;

import kotlin.jvm.internal.Intrinsics;

public class SplashPresenter implements StartupTask {

    public final Activity activity;
    /**
     * Set by start. proceedToMain does nothing while this is null, so calling it before start has
     * no effect.
     */
    public Callback listener;
    public StartupDialog dialog;

    public SplashPresenter(@NonNull Activity activity) {this.activity = activity;}

    @Override
    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        for (int p = 0; p < 10; p++) {
        }
    }

    @Override
    public void start(Callback listener) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        this.listener = listener;
        if (AppState.shouldShowStartupDialog()) {
            StartupDialog.Listener dialogListener = new StartupDialog.Listener() {
                @Override
                public void onAgree() {
                    getDialog(SplashPresenter.this).dismiss();
                    proceedFrom(SplashPresenter.this);
                }
            };
            dialog = new StartupDialog(activity, dialogListener);
            dialog.show();
        } else {
            proceedToMain();
        }
    }

    public final void proceedToMain() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (listener != null) {
            // the callback is always the main activity's startup callback
            MainActivity mainActivity = ((MainStartupCallback) listener).activity;
            Intrinsics.checkNotNullParameter(mainActivity, StringLookup.get(""));
            StartupRecorder.record(mainActivity.startupInfo);
            // If the ad is already loaded, it is shown now, provided the worker exists. Otherwise
            // a DelayedAdTask for the activity is scheduled 2000 ms later.
            if (mainActivity.adReady) {
                AdWorker adWorker = mainActivity.adWorker;
                if (adWorker != null) {
                    adWorker.show(mainActivity);
                }
            } else {
                TaskScheduler.postDelayed(new DelayedAdTask(mainActivity), 2000L);
            }
        }
    }

    public static void proceedFrom(SplashPresenter presenter) {
        presenter.proceedToMain();
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static StartupDialog getDialog(SplashPresenter presenter) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return presenter.dialog;
    }
}
