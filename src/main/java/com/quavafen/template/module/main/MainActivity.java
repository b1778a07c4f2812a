package com.quavafen.template.module.main;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.obraren.weather.R;
import com.xm.ark.adcore.core.AdWorker;

import unnamed.MainActivityTask;
import unnamed.MainFrameHideObserver;
import unnamed.MainStartupCallback;
import unnamed.PopupHandler;
import unnamed.SplashPresenter;
import unnamed.TaskScheduler;

/**
 * The launcher: the main screen under a splash overlay. It starts the launch presenter and the splash
 * presenter, hides the overlay when the splash is done, and then runs the home popup decision.
 */
public class MainActivity extends AppCompatActivity {
    public static final String EXTRA_MODE = "mode";
    public static final String FRAME_MAIN = "main";
    public static final int TAB_INDEX = 0;
    public static int stateCode;

    public final MutableLiveData<String> frameState = new MutableLiveData<>();
    public FrameLayout overlayLayout;
    public PopupHandler popupHandler = new PopupHandler();
    public boolean popupHandled;
    public long startTime;
    public String startupInfo;
    public boolean adReady;
    public AdWorker adWorker;
    private String mode;
    private SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        overlayLayout = findViewById(R.id.fl_overlay);
        mode = getIntent().hasExtra(EXTRA_MODE) ? getIntent().getStringExtra(EXTRA_MODE) : "";
        startupInfo = String.valueOf(getIntent().getAction());
        frameState.observe(this, new MainFrameHideObserver(this));

        MainLaunchPresenter launchPresenter = new MainLaunchPresenter(this);
        launchPresenter.start(this);
        launchPresenter.activateThenStart();
        splashPresenter = new SplashPresenter(this);
        splashPresenter.start(new MainStartupCallback(this));
        TaskScheduler.postDelayed(new MainActivityTask(this), 3000L);
    }

    /** How the app was opened; the home popups differ by it. */
    public String getMode() {
        return mode;
    }

    @Override
    protected void onDestroy() {
        splashPresenter.destroy();
        super.onDestroy();
    }
}
