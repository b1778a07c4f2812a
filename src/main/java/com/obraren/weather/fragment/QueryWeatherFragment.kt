/*
 * Shows the current city's weather in a list with pull-to-refresh and a background animation.
 * initView reads the city and region names from CityInfo, sets up the list and its adapter, sets
 * the view model's mode and observes its page LiveData through WeatherObserver, bound to the view
 * lifecycle. Each time the fragment becomes visible after initView has run, setUserVisibleHint
 * asks the view model to load weather for the region. The load callback then ends the refresh
 * animation and hides the loading dialog.
 */
package com.obraren.weather.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.fragment.LayoutBaseFragment
import com.obraren.weather.R
import com.obraren.weather.fragment.adapter.WeatherQueryAdapter
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2
import unnamed.CityInfo
import unnamed.WeatherObserver

@Route(path = "/weather/fragment/QueryWeatherFragment")
class QueryWeatherFragment : LayoutBaseFragment() {

    companion object {

        const val DEFAULT_MODE = 0

    }

    /**
     * setUserVisibleHint can run before the view exists, so this flag holds back loading until
     * initView has set up the views and the observer.
     */
    private var initialized = false
    private var refreshLayout: SmartRefreshLayout? = null
    private var weatherBgAnimation: LottieAnimationView? = null
    private var contentRecyclerView: RecyclerView? = null

    /**
     * 城市信息
     */
    private var cityName = ""
    private var regionName = ""

    /**
     * Created together with this fragment instance, so its state lasts as long as the fragment
     * object does.
     */
    private val viewModel = AppCityWeatherViewModelV2()

    /**
     * 天气信息
     */
    private var pageData: WPageDataBean? = null

    private var loadedFlag: Boolean? = null

    var queryAdapter: WeatherQueryAdapter? = null
    /**
     * Passed to the adapter only when the adapter is created in initView.
     */
    private var queryText = ""

    override fun getLayoutId(): Int {
        return R.layout.weather_query_fragment
    }

    override fun initView() {
        initialized = true

        cityName = CityInfo.currentCityName()
        regionName = CityInfo.currentRegionName()

        contentRecyclerView = rootView.findViewById(R.id.content_recycler_view)

        refreshLayout = rootView.findViewById(R.id.refreshLayout)
        // Only pull-to-refresh is used; loading more at the bottom is turned off.
        refreshLayout?.setEnableLoadMore(false)
        contentRecyclerView?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        queryAdapter = WeatherQueryAdapter(queryText, requireContext())
        contentRecyclerView?.adapter = queryAdapter

        weatherBgAnimation = rootView.findViewById(R.id.iv_weather_bg)

        // 加载天气
        viewModel.setMode(DEFAULT_MODE)
        // Binding to viewLifecycleOwner stops the observer when the fragment's view is destroyed.
        viewModel.getPageLiveData().observe(viewLifecycleOwner, WeatherObserver(this))
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (initialized && isVisibleToUser) {
            viewModel.loadWeather(regionName, false, {
                // The refresh layout is looked up again through view, so if the view is gone this
                // step does nothing.
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
                hideLoadingDialog()

                if (it == null) {
                    return@loadWeather
                }
            })
        }
    }

    /**
     * 下拉停止动画
     */
    fun finishRefreshAndHideLoading() {
        // Only acts when this fragment is nested in a parent; standing alone, neither the dialog
        // nor the refresh animation is ended here.
        if (parentFragment != null) {
            (parentFragment as WeatherFragment?)?.hideLoadingDialog()
            refreshLayout?.finishRefresh()
        }
    }
}
