/*
 * Base activity: ARouter injection runs right after the platform's onCreate, and a non-cancellable
 * progress dialog can be shown and hidden.
 */
package com.obraren.tools.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

/** The base of the app's activities: ARouter fills their @Autowired fields, and a loading dialog. */
public class BaseLoadingActivity extends AppCompatActivity {
    public Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate, so subclasses read injected fields only after
        // calling super.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        // The dialog is built on first show and reused. Because it cannot be cancelled, back does
        // not close it; hideLoadingDialog does.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(new ProgressBar(this));
            loadingDialog.setCancelable(false);
        }
        // The dialog is skipped on a finishing activity, where showing a dialog can fail with a
        // window error.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
