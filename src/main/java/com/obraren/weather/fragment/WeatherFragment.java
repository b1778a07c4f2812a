package com.obraren.weather.fragment;

import com.obraren.tools.fragment.LayoutBaseFragment;
import com.obraren.weather.R;

/**
 * The weather tab: hosts the query fragment, which lists the holders of the current city's page, and has it
 * load the page each time the tab shows.
 */
public class WeatherFragment extends LayoutBaseFragment {
    /** The position of the city page in sight. */
    public static int currentIndex;

    private final QueryWeatherFragment queryFragment = new QueryWeatherFragment();

    @Override
    public int getLayoutId() {
        return R.layout.weather_fragment;
    }

    @Override
    public void initView() {
        getChildFragmentManager().beginTransaction().replace(R.id.fl_query, queryFragment).commitNow();
    }

    @Override
    public void onPageShow() {
        super.onPageShow();
        queryFragment.setUserVisibleHint(true);
    }
}
