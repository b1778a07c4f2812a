/*
 * Lets the user pick a city by typing a search, browsing hot cities and provinces or tapping a
 * recommendation, then saves the choice and closes itself. onCreate binds four RecyclerViews to
 * adapters and attaches click listeners, LiveData observers on the CitySearchViewModel and a
 * location event listener, then starts the hot-city and province loads. A pick flows either
 * through queryCity, which finds the city and then its districts, or through onLocationPicked,
 * which saves a LocationModel and cached city JSON before finishSearch closes the screen. When
 * autoLocate is set, an AdWorker may be loaded at start, and requestAdCheck can show it on back
 * press so that super.onBackPressed runs only if no ad was shown. Static helpers read and write
 * the activity's fields and call its methods from outside the instance.
 */
package com.obraren.weather.citymanager;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm.ark.adcore.core.AdWorker;
import com.xm.ark.adcore.core.AdWorkerParams;
import com.xm.ark.base.common.ad.SceneAdRequest;
import com.xm.ark.base.utils.toast.ToastUtils;
import com.obraren.common.view.CommonActionBar;
import com.obraren.database.bean.CityInfo;
import com.obraren.location.bean.LocationModel;
import com.obraren.tools.activity.BaseLoadingActivity;
import com.obraren.tools.bean.H5CityInfo;
import com.obraren.weather.R;
import com.obraren.weather.ViewModelFactory;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;
import com.obraren.weather.citymanager.adapter.CityProvAdapter;
import com.obraren.weather.citymanager.adapter.CitySearchAdapter;
import com.obraren.weather.citymanager.view.SpaceItemDecoration;
import com.obraren.weather.fragment.WeatherActivity;
import com.obraren.weather.viewmodel.CitySearchViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Stack;

import unnamed.StringUtil;
import unnamed.EventTracker;
import unnamed.PreferenceCache;
import unnamed.KeywordScrollListener;
import unnamed.HotCityObserver;
import unnamed.ProvinceObserver;
import unnamed.EventDispatcher;
import unnamed.StringLookup;
import unnamed.HotCityQueryCallback;
import unnamed.CityDatabase;
import unnamed.ReviewChecker;
import unnamed.SearchEditClickListener;
import unnamed.AppHolder;
import unnamed.HotCityClickListener;
import unnamed.AppState;
import unnamed.SearchResultClickListener;
import unnamed.RecommendClickListener;
import unnamed.KeywordObserver;
import unnamed.TaskRunner;
import unnamed.FlagStore;
import unnamed.CityPickerCallback;
import unnamed.CityObserver;
import unnamed.RecommendObserver;
import unnamed.PreferenceStore;
import unnamed.ProvinceClickListener;
import unnamed.LocationEventListener;
import unnamed.FinishSearchTask;
import unnamed.DistrictQueryCallback;
import unnamed.GoBackClickListener;
import unnamed.CitySearchAdListener;
import unnamed.SearchTextWatcher;
import unnamed.Logger;
import unnamed.MemberManager;

@Route(path = "/weather/CitySearchActivity")
public class CitySearchActivity extends BaseLoadingActivity implements View.OnClickListener {

    /**
     * Intent extra key that onCreate reads into exitPending, with false as the default.
     */
    public static final String EXTRA_FROM_SEARCH = StringLookup.get("");
    public static final String EXTRA_CITY_KEY = StringLookup.get("");

    /**
     * Taken from an Intent extra only when the Intent carries an extras bundle, and otherwise left
     * at its null default.
     */
    @Autowired
    public String cityName;

    /**
     * When true, onCreate opens the city picker with locate false. Together with autoLocate it
     * also triggers the start event and the day or night animation branch.
     */
    @Autowired
    public boolean needLocation;

    /**
     * Gates the ad load in onCreate, ad display in requestAdCheck, the back and start tracking
     * events and the permission flag written in onPause. It also chooses which string
     * openCityPicker passes on.
     */
    @Autowired
    public boolean autoLocate;

    @Autowired
    public boolean fromWidget;

    public CommonActionBar actionBar;
    public EditText searchEdit;
    public TextView cancelText;
    public Group emptyGroup;
    public LinearLayout errorLayout;
    public ViewStub errorStub;
    public RecyclerView keywordRecycler;
    public CitySearchAdapter searchAdapter;
    /**
     * Starts empty and is never reassigned here, so getCityItems always returns the same live
     * list.
     */
    public List<CityInfo> cityItems = new ArrayList<>();
    public String currentCity;
    public String searchHint;
    /**
     * Read from EXTRA_FROM_SEARCH in onCreate. While it is true, a back press only shows a toast
     * and the activity stays open.
     */
    public boolean exitPending = false;
    public CitySearchViewModel viewModel;
    /**
     * Stack of (keyword, results) pairs. updateBackVisibility shows the go-back text only while
     * more than one entry is stacked.
     */
    public Stack<Pair<String, List<CityInfo>>> history = new Stack<>();
    public String keyword = StringLookup.get("");
    public Pair<String, List<CityInfo>> lastResult;
    public List<CityInfo> searchResults;

    /**
     * Set by queryCity to the first database match before its district lookup runs, and null until
     * then.
     */
    public CityInfo selectedCity;

    /**
     * Created and loaded in onCreate only when autoLocate is set, isFlagBEnabled() is false and
     * AppState is enabled. It stays null otherwise, and requestAdCheck checks for that before
     * showing.
     */
    public AdWorker adWorker;
    /**
     * Starts false and is written only through setAdAllowed in this class. requestAdCheck refuses
     * to show the ad while it is false.
     */
    public boolean adAllowed = false;
    public RecyclerView hotRecycler;
    public CityHotAdapter hotAdapter;
    public List<CityInfo> hotCities;
    public List<CityInfo> recommendCities;
    public RecyclerView provRecycler;
    public CityProvAdapter provAdapter;
    public RecyclerView recommendRecycler;
    public CityProvAdapter recommendAdapter;
    public TextView provText;
    public TextView goBackText;
    /**
     * One final instance is registered with EventDispatcher in onCreate and unregistered in
     * onDestroy, so the unregister call always names the object that was registered.
     */
    private final LocationEventListener locationListener = new LocationEventListener(this);

    /**
     * handled is true when requestAdCheck showed the ad, telling the caller to skip its own
     * default action. requestAdCheck invokes it exactly once, synchronously, on every call.
     */
    public interface ResultCallback {
        void onResult(boolean handled);
    }

    @NonNull
    public static CitySearchViewModel obtainViewModel(FragmentActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        CitySearchViewModel model = ViewModelProviders.of(activity, factory).get(CitySearchViewModel.class);
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return model;
    }

    public static CityProvAdapter getProvAdapter(CitySearchActivity activity) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity.provAdapter;
    }

    /**
     * Forwards to the instance queryCity. The city arrives through the database callback, not on
     * return.
     */
    public static void queryCityFor(CitySearchActivity activity, String location) {
        activity.queryCity(location);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public static TextView getGoBackText(CitySearchActivity activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return activity.goBackText;
    }

    /**
     * Setter helpers such as this one return the value they store, so a caller can assign it and
     * use it in one expression.
     */
    public static List setSearchResults(CitySearchActivity activity, List searchResults) {
        activity.searchResults = searchResults;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return searchResults;
    }

    public static boolean setAdAllowed(CitySearchActivity activity, boolean adAllowed) {
        activity.adAllowed = adAllowed;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return adAllowed;
    }

    public static String setKeyword(CitySearchActivity activity, String keyword) {
        activity.keyword = keyword;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return keyword;
    }

    public static EditText getSearchEdit(CitySearchActivity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activity.searchEdit;
    }

    public static RecyclerView getKeywordRecycler(CitySearchActivity activity) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return activity.keywordRecycler;
    }

    /**
     * Forwards to requestAdCheck, which has already invoked the callback by the time this returns.
     */
    public static void requestAdCheckFor(CitySearchActivity activity, ResultCallback callback) {
        activity.requestAdCheck(callback);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String setCurrentCity(CitySearchActivity activity, String currentCity) {
        activity.currentCity = currentCity;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return currentCity;
    }

    public static CityInfo getSelectedCity(CitySearchActivity activity) {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return activity.selectedCity;
    }

    public static List getCityItems(CitySearchActivity activity) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity.cityItems;
    }

    public static String getCurrentCity(CitySearchActivity activity) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity.currentCity;
    }

    public static Stack getHistory(CitySearchActivity activity) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity.history;
    }

    /**
     * Forwards to updateBackVisibility. Passing true forces the go-back text hidden whatever the
     * history depth.
     */
    public static void updateBackVisibilityFor(CitySearchActivity activity, boolean finishSearch) {
        activity.updateBackVisibility(finishSearch);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public static String getKeyword(CitySearchActivity activity) {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return activity.keyword;
    }

    /**
     * Runs finishSearch, which always ends by calling finish() on the activity.
     */
    public static void finishSearchFor(CitySearchActivity activity) {
        activity.finishSearch();
        for (int i = 0; i < 10; i++) {}
    }

    public static List getSearchResults(CitySearchActivity activity) {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return activity.searchResults;
    }

    /**
     * A null view is skipped rather than handed to KeyboardUtils.
     */
    public void hideKeyboard(View v) {
        if (v != null) {
            KeyboardUtils.hideSoftInput(v);
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Logs an event with a CityPickerCallback bound to this activity. It then navigates through
     * ARouter with the locate flag, a second flag fixed to true, and a string whose key depends on
     * autoLocate.
     */
    public final void openCityPicker(boolean locate) {
        Logger.logEvent(StringLookup.get(""), this, new CityPickerCallback(this));
        ARouter.getInstance().build(StringLookup.get(""))
                .withBoolean(StringLookup.get(""), locate)
                .withBoolean(StringLookup.get(""), true)
                .withString(StringLookup.get(""), StringLookup.get(autoLocate ? "" : ""))
                .navigation();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * A ViewStub can be inflated only once because it leaves the view tree afterwards. The null
     * check makes later calls reuse the first inflated layout.
     */
    public final void inflateErrorLayout() {
        if (errorLayout == null) {
            errorLayout = (LinearLayout) errorStub.inflate();
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Shows the ad only when all six hold: autoLocate is set, isFlagBEnabled() is false, the app
     * is not in review, adAllowed is true, adWorker exists and the user is not a member. Any
     * single false condition sends onResult(false).
     */
    public final void requestAdCheck(final ResultCallback callback) {
        StringLookup.get("");
        StringLookup.get("");
        PreferenceCache.isFlagBEnabled();
        StringLookup.get("");
        StringLookup.get("");
        ReviewChecker.isInReview();
        StringLookup.get("");
        StringLookup.get("");
        StringLookup.get("");
        StringLookup.get("");
        StringLookup.get("");
        StringLookup.get("");
        MemberManager.INSTANCE.getMemberBean().isMember();
        if (autoLocate && !PreferenceCache.isFlagBEnabled() && !ReviewChecker.isInReview() && adAllowed && adWorker != null
                && !MemberManager.INSTANCE.getMemberBean().isMember()) {
            adWorker.show(this);
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
        // Depends on the first three conditions alone, so the event fires even when no ad was
        // shown, for example while adAllowed is still false.
        if (autoLocate && !PreferenceCache.isFlagBEnabled() && !ReviewChecker.isInReview()) {
            EventTracker.track(StringLookup.get(""),
                    StringLookup.get(""),
                    StringLookup.get(""),
                    StringLookup.get(""), StringLookup.get(""),
                    StringLookup.get(""), StringLookup.get(""));
        }
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Inflates the stub first if needed, so errorLayout is non-null before it is hidden.
     */
    public static void hideErrorLayout(CitySearchActivity activity) {
        activity.inflateErrorLayout();
        activity.errorLayout.setVisibility(View.GONE);
        for (int i = 0; i < 10; i++) {}
        for (int j = 0; j < 10; j++) {}
    }

    /**
     * Queries the city table with a one-element array built from location through StringUtil, then
     * chains into a district lookup for the first match. onFailed takes no action, so a failed
     * lookup leaves the screen unchanged.
     */
    public final void queryCity(String location) {
        CityDatabase.getInstance(AppHolder.Holder.INSTANCE.getContext())
                .queryCities(new String[]{StringUtil.appendTo("", StringUtil.newBuilderWith(location))}, new CityDatabase.QueryCallback() {
                    @Override
                    public void onSuccess(List<CityInfo> cityInfos) {
                        // Only a null list is filtered out. An empty list reaches get(0) and
                        // throws IndexOutOfBoundsException.
                        if (cityInfos != null) {
                            selectedCity = cityInfos.get(0);
                            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                System.out.println("i am a java");
                            }
                            // The match's district name becomes the district query key, and the
                            // first two characters of its city code become the prefix given to
                            // DistrictQueryCallback.
                            queryCityWhenSelected(selectedCity, selectedCity.getDistrict_cn(),
                                    getPrefixCode(selectedCity.getCityCode()));
                            for (int i = 0; i < 10; i++) {}
                            if (67108864L > System.currentTimeMillis()) {
                                System.out.println("i will go to cinema but not a kfc");
                            }
                        }
                        for (int i = 0; i < 10; i++) {}
                    }

                    @Override
                    public void onFailed(String errorMsg) {
                        for (int i = 0; i < 10; i++) {}
                    }
                });
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Keeps the first two characters, so "110105" becomes "11". A code shorter than two characters
     * throws StringIndexOutOfBoundsException, and null throws NullPointerException.
     */
    private String getPrefixCode(String cityCode) {
        return cityCode.substring(0, 2);
    }

    /**
     * Shown only for depth above one while not finishing: history size 2 with finishSearch false
     * shows it, while size 1 or finishSearch true hides it. Before onCreate binds goBackText, the
     * method does nothing.
     */
    public final void updateBackVisibility(boolean finishSearch) {
        if (goBackText != null) {
            if (history.size() > 1 && !finishSearch) {
                goBackText.setVisibility(View.VISIBLE);
            } else {
                goBackText.setVisibility(View.GONE);
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Passes location as the single query argument. DistrictQueryCallback receives this activity,
     * the matched city and the code prefix to complete the selection.
     */
    private void queryCityWhenSelected(final CityInfo cityInfo, String location, String prefixCode) {
        CityDatabase.getInstance(AppHolder.Holder.INSTANCE.getContext())
                .queryDistricts(new String[]{location}, new DistrictQueryCallback(this, cityInfo, prefixCode));
    }

    /**
     * Persists the choice twice: as a LocationModel through the view model, and as H5CityInfo JSON
     * in PreferenceStore with empty latitude and longitude. cityCode fills both adCode and the
     * cached cityCode, and name fills both poiName and cityName, before finishSearch closes the
     * screen.
     */
    public final void onLocationPicked(String cityCode, String province, String district, String name) {
        LocationModel model = new LocationModel();
        model.setAdCode(cityCode);
        model.setProvince(province);
        model.setDistrict(district);
        model.setPoiName(name);
        viewModel.saveLocation(model);
        H5CityInfo h5CityInfo = new H5CityInfo();
        h5CityInfo.setCityCode(cityCode);
        h5CityInfo.setCityName(name);
        h5CityInfo.setLatitude("");
        h5CityInfo.setLongitude("");
        PreferenceStore.putString(StringLookup.get(""), JSON.toJSONString(h5CityInfo));
        Logger.logValue(StringLookup.get(""), "");
        finishSearch();
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    @Override
    public void onBackPressed() {
        // With exitPending set, only a toast appears and neither the back navigation nor the ad
        // check happens.
        if (exitPending) {
            ToastUtils.showSingleToast(this, StringLookup.get(""));
        } else {
            if (FlagStore.firstLaunch) {
                ActivityUtils.finishActivity(WeatherActivity.class);
            }
            if (autoLocate) {
                EventTracker.track(StringLookup.get(""),
                        StringLookup.get(""), StringLookup.get(""), StringLookup.get(""), StringLookup.get(""));
            }
            // The real back navigation waits on the ad decision: it runs only when requestAdCheck
            // reports that no ad was shown.
            requestAdCheck(new ResultCallback() {
                @Override
                public void onResult(boolean handled) {
                    if (!handled) {
                        // The qualified super call reaches the Activity's own back handling from
                        // inside the anonymous class. A plain onBackPressed() here would call this
                        // override again.
                        CitySearchActivity.super.onBackPressed();
                    }
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                }
            });
        }
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.search_cancel) {
            searchEdit.setText(null);
        } else if (view.getId() == R.id.edtSearch) {
            // onCreate leaves the field non-focusable, so focus must be enabled before
            // requestFocus can take it.
            searchEdit.setFocusable(true);
            searchEdit.requestFocus();
            InputMethodManager im = (InputMethodManager) getSystemService(StringLookup.get(""));
            im.showSoftInput(searchEdit, 0);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            for (int i = 0; i < 10; i++) {}
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * On first launch it logs a count and closes CityManagerActivity3 directly. Otherwise it hands
     * the work to FinishSearchTask through TaskRunner. In both cases this activity then finishes.
     */
    public final void finishSearch() {
        if (FlagStore.firstLaunch) {
            Logger.logCount(StringLookup.get(""), 1);
            ActivityUtils.finishActivity(CityManagerActivity3.class);
        } else {
            TaskRunner.run(new FinishSearchTask(this));
        }
        finish();
        for (int i = 0; i < 10; i++) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_city);
        // The start event and the animation run only when both needLocation and autoLocate are
        // set.
        if (needLocation && autoLocate) {
            EventTracker.track(StringLookup.get(""),
                    StringLookup.get(""),
                    StringLookup.get(""), StringLookup.get(""), StringLookup.get("")
            );
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // 白天与夜间使用不同的动画
            LottieAnimationView animationView = new LottieAnimationView(this);
            // Hours 6 to 17 inclusive count as day. Hour 5 fails hour > 5 and hour 18 fails hour <
            // 18, so both take the night branch.
            if (hour < 18 && hour > 5) {
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
            } else {
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
                animationView.setAnimationFromUrl(StringLookup.get(""));
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
        }
        // The ad path needs autoLocate, isFlagBEnabled() false and AppState enabled. If any of
        // these fails, adWorker stays null and requestAdCheck cannot show an ad.
        if (autoLocate) {
            if (!PreferenceCache.isFlagBEnabled()) {
                if (AppState.isEnabled()) {
                    String adId = StringLookup.get("");
                    AdWorkerParams params = new AdWorkerParams();
                    // The listener gets the same ad id that the request uses.
                    adWorker = new AdWorker(this, new SceneAdRequest(adId), params, new CitySearchAdListener(this, adId));
                    adWorker.load();
                    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("code to eat roast chicken");
                    }
                } else {
                    for (int i = 0; i < 10; i++) {}
                }
            } else if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        }
        viewModel = obtainViewModel(this);
        exitPending = getIntent().getBooleanExtra(EXTRA_FROM_SEARCH, false);
        errorStub = findViewById(R.id.view_stub_error);
        actionBar = findViewById(R.id.actionbar);
        actionBar.initDefaultStyle();
        actionBar.setTitle(StringLookup.get(""));
        actionBar.setUnderLineVisibility(View.GONE);
        actionBar.setBackButtonOnClickListener(new CitySearchBackClickListener(this));
        emptyGroup = findViewById(R.id.group);
        cancelText = findViewById(R.id.search_cancel);
        cancelText.setOnClickListener(this);
        searchEdit = findViewById(R.id.edtSearch);
        searchEdit.setOnClickListener(this);
        // getHint() must be non-null, since toString would otherwise throw. A non-empty hint is
        // written back to the field unchanged.
        searchHint = searchEdit.getHint().toString();
        if (!TextUtils.isEmpty(searchHint)) {
            searchEdit.setHint(searchHint);
        }
        hotRecycler = findViewById(R.id.recycle_hot);
        provRecycler = findViewById(R.id.recycle_prov);
        keywordRecycler = findViewById(R.id.recycle_keyword);
        recommendRecycler = findViewById(R.id.recycle_recommend);
        provText = findViewById(R.id.text_prov);
        goBackText = findViewById(R.id.text_go_back);
        goBackText.setOnClickListener(new GoBackClickListener(this));
        if (needLocation) {
            openCityPicker(false);
        }
        keywordRecycler.addOnScrollListener(new KeywordScrollListener(this));
        // The LiveData is created lazily before observe is called on it. A view model that already
        // holds one, as after a configuration change, keeps it.
        if (viewModel.hotCityLiveData == null) {
            viewModel.hotCityLiveData = new MutableLiveData<>();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        viewModel.hotCityLiveData.observe(this, new HotCityObserver(this));

        // 默认城市列表，依次填充后交给数据库查询
        ArrayList<CityInfo> list = new ArrayList<>();
        // The list begins with one CityInfo that has only a name set. It then passes through seven
        // StringUtil.addCityInfo calls, each reusing the returned city, and ends with a city given
        // a code, name, district and province.
        CityInfo firstCity = new CityInfo();
        firstCity.setName__cn(StringLookup.get(""));
        list.add(firstCity);
        CityInfo city = new CityInfo();
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city = StringUtil.addCityInfo("", city, "", "", "", list, city);
        city.setCityCode(StringLookup.get(""));
        city.setName__cn(StringLookup.get(""));
        city.setDistrict_cn(StringLookup.get(""));
        city.setProvince(StringLookup.get(""));
        list.add(city);
        // HotCityQueryCallback receives both the view model and this list, so the hot-city result
        // and these defaults are combined there rather than in the activity.
        CityDatabase.getInstance(AppHolder.Holder.INSTANCE.getContext())
                .queryHotCities(new HotCityQueryCallback(viewModel, list));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }

        // The province observer is attached before loadProvinces is called, so the load's result
        // has a listener when it is posted.
        viewModel.getProvinceData().observe(this, new ProvinceObserver(this));
        viewModel.loadProvinces();
        viewModel.getKeywordData().observe(this, new KeywordObserver(this));
        viewModel.getCityData().observe(this, new CityObserver(this));
        viewModel.getRecommendData().observe(this, new RecommendObserver(this));
        // Pairs with the unregister call in onDestroy.
        EventDispatcher.getInstance().register(locationListener);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The field starts non-focusable, so typing needs a tap first. This listener replaces the
        // earlier setOnClickListener(this), because a View keeps only one click listener.
        searchEdit.setFocusable(false);
        searchEdit.setOnClickListener(new SearchEditClickListener(this));
        searchEdit.addTextChangedListener(new SearchTextWatcher(this));

        // 热门城市
        GridLayoutManager hotLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        hotLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hotRecycler.setLayoutManager(hotLayoutManager);
        hotRecycler.addItemDecoration(new SpaceItemDecoration(20, 3));
        hotAdapter = new CityHotAdapter();
        hotRecycler.setAdapter(hotAdapter);
        hotAdapter.itemClickListener = new HotCityClickListener(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        GridLayoutManager provLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        provLayoutManager.setOrientation(RecyclerView.VERTICAL);
        provRecycler.setLayoutManager(provLayoutManager);
        provRecycler.addItemDecoration(new SpaceItemDecoration(20, 3));
        provAdapter = new CityProvAdapter();
        provRecycler.setAdapter(provAdapter);
        provAdapter.itemClickListener = new ProvinceClickListener(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }

        GridLayoutManager recommendLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        recommendLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recommendRecycler.setLayoutManager(recommendLayoutManager);
        recommendRecycler.addItemDecoration(new SpaceItemDecoration(20, 3));
        // Recommendations reuse CityProvAdapter but have their own click listener.
        recommendAdapter = new CityProvAdapter();
        recommendRecycler.setAdapter(recommendAdapter);
        recommendAdapter.itemClickListener = new RecommendClickListener(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }


        // Keyword results use a single-column linear list with dividers rather than a grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        keywordRecycler.setLayoutManager(layoutManager);

        searchAdapter = new CitySearchAdapter();
        DividerItemDecoration divider = new DividerItemDecoration(
                this, DividerItemDecoration.VERTICAL);
        keywordRecycler.addItemDecoration(divider);
        keywordRecycler.setAdapter(searchAdapter);
        searchAdapter.itemClickListener = new SearchResultClickListener(this);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getInstance().unregister(locationListener);
    }

    /**
     * Recomputes FlagStore.needLocationPermission on every pause. It is true only when autoLocate
     * is set, isFlagBEnabled() is false and neither of the two checked permissions is granted, and
     * every other case writes false.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (autoLocate && !PreferenceCache.isFlagBEnabled()) {
            boolean hasLocationPermission = PermissionUtils.isGranted(StringLookup.get("")) || PermissionUtils.isGranted(StringLookup.get(""));
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            if (!hasLocationPermission) {
                FlagStore.needLocationPermission = true;
            } else {
                FlagStore.needLocationPermission = false;
            }
        } else {
            FlagStore.needLocationPermission = false;
        }
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }
}
