/*
 * Builds the launcher's main screen: it reads the launch mode and action from the intent, observes
 * frameState to hide the overlay, starts the launch and splash presenters, posts a delayed task
 * and adds the three tabs. The tabs share one content container, so only one tab fragment is
 * attached at a time. Resuming may open the location permission page, and destroying releases the
 * splash presenter.
 */
package com.quavafen.template.module.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.obraren.calendar.CalendarFragmentOftenWeather;
import com.obraren.weather.LocationPermissionActivity;
import com.obraren.weather.R;
import com.obraren.weather.fragment.MoreTabFragment;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.xm.ark.adcore.core.AdWorker;

import unnamed.FlagStore;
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
    /**
     * Observed in onCreate by MainFrameHideObserver for as long as this activity lives.
     */
    public final MutableLiveData<String> frameState = new MutableLiveData<>();
    public FrameLayout overlayLayout;
    public PopupHandler popupHandler = new PopupHandler();
    public boolean popupHandled;
    public long startTime;
    /**
     * String.valueOf turns a null intent action into the text "null" rather than null.
     */
    public String startupInfo;
    /**
     * Set by MainLaunchPresenter.onAdFetched once the launch ad's load has answered.
     */
    public boolean adReady;
    public AdWorker adWorker;
    private String mode;
    private SplashPresenter splashPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        overlayLayout = findViewById(R.id.fl_overlay);
        // An empty string stands for a launch without the mode extra.
        mode = getIntent().hasExtra(EXTRA_MODE) ? getIntent().getStringExtra(EXTRA_MODE) : "";
        startupInfo = String.valueOf(getIntent().getAction());
        frameState.observe(this, new MainFrameHideObserver(this));

        // The launch presenter runs activation first; ActivateCallback then fetches the config,
        // whose switch result starts push registration and may load the launch ad.
        MainLaunchPresenter launchPresenter = new MainLaunchPresenter(this);
        launchPresenter.start(this);
        launchPresenter.activateThenStart();
        splashPresenter = new SplashPresenter(this);
        // MainStartupCallback hears from the splash presenter, which this activity keeps so
        // onDestroy can release it.
        splashPresenter.start(new MainStartupCallback(this));
        // MainActivityTask runs after a delay of 3000, measured from the end of onCreate.
        TaskScheduler.postDelayed(new MainActivityTask(this), 3000L);
        // The order matters: the weather tab is added first and so is the one shown at launch.
        addTab(getString(R.string.tab_weather), new WeatherFragment());
        addTab(getString(R.string.tab_calendar), new CalendarFragmentOftenWeather());
        addTab(getString(R.string.tab_more), new MoreTabFragment());
    }

    /** Adds one of the main screens as a tab; the first one added shows first. */
    public void addTab(String title, Fragment fragment) {
        LinearLayout tabBar = findViewById(R.id.ll_tabs);
        TextView tab = new TextView(this);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(0, 24, 0, 24);
        // Each tab's listener keeps its own fragment instance, so returning to a tab reattaches
        // the same fragment object.
        tab.setOnClickListener(view -> showTab(tabBar, tab, fragment));
        // Zero width with weight 1 gives every tab an equal share of the bar, a third each for the
        // three tabs.
        tabBar.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // Only the first tab added finds exactly one child, so only it is shown at once.
        if (tabBar.getChildCount() == 1) {
            showTab(tabBar, tab, fragment);
        }
    }

    private void showTab(LinearLayout tabBar, TextView tab, Fragment fragment) {
        // commitNow runs the replace at once, so the chosen fragment takes the container's place
        // before the tabs are recoloured.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitNow();
        // Recolours every tab: the chosen one gets the opaque blue 0xFF159DFF and all others grey.
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(tabBar.getChildAt(i) == tab ? 0xFF159DFF : Color.GRAY);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Always shown in the action bar rather than in the overflow.
        menu.add(Menu.NONE, R.id.menu_search_city, Menu.NONE, R.string.search_city)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_search_city) {
            startActivity(new Intent(this, CitySearchActivity.class));
            return true;
        }
        // Any other item is left to the default handling.
        return super.onOptionsItemSelected(item);
    }

    /** Back at the front after the city search was left without the location permission: ask for it. */
    @Override
    protected void onResume() {
        super.onResume();
        if (FlagStore.needLocationPermission) {
            // Cleared before the page opens, so a later resume does not ask again.
            FlagStore.needLocationPermission = false;
            startActivity(new Intent(this, LocationPermissionActivity.class));
        }
    }

    /** How the app was opened; the home popups differ by it. */
    public String getMode() {
        return mode;
    }

    @Override
    protected void onDestroy() {
        // The splash presenter is released before the activity's own teardown.
        splashPresenter.destroy();
        super.onDestroy();
    }
}
