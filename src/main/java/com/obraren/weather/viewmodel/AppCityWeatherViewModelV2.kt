package com.obraren.weather.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.WPageDataBean
import unnamed.AdManager
import unnamed.AnalyticsReporter
import unnamed.Logger
import unnamed.StringLookup

/** Loads a city's weather page through the API into the page live data, the list of pages loaded. */
class AppCityWeatherViewModelV2 : ViewModel() {
    private val pageLiveData = MutableLiveData<ArrayList<WPageDataBean>>()
    private var mode = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun getPageLiveData(): LiveData<ArrayList<WPageDataBean>> = pageLiveData

    /** Asks for the region's page (refresh: past any cache); the callback gets it, or null when it failed. */
    fun loadWeather(regionName: String, refresh: Boolean, callback: (WPageDataBean?) -> Unit) {
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.decode("")))
            .addParam(StringLookup.decode(""), regionName)
            .addParam(StringLookup.decode(""), mode)
            .addParam(StringLookup.decode(""), refresh)
            .execute(object : IResponse<WPageDataBean> {
                override fun onSuccess(page: WPageDataBean?) {
                    if (page != null) {
                        pageLiveData.value = arrayListOf(page)
                    }
                    callback(page)
                }

                override fun onFailure(code: String?, msg: String?) {
                    Logger.warning("weather page: $code $msg")
                    callback(null)
                }
            })
    }
}
