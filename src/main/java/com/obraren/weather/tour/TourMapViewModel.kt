/*
 * Sends network requests for a city's spot count, the hot-city index and city search results, and
 * hands each successful reply to a LiveData that screens observe. Each fetch method builds a
 * request with AdManager.newRequest on a URL from AnalyticsReporter.buildUrl, adds its parameters,
 * and executes it with a callback. On success the callback posts the bean. On failure it posts
 * nothing, so observers keep the last value they received.
 */
package com.obraren.weather.tour

import android.os.Build

import androidx.lifecycle.MutableLiveData

import com.obraren.tool.base.viewmodel.AbstractViewModel
import com.obraren.tool.network.response.IResponse
import com.obraren.tools.bean.ScenicSpotCountBean
import com.obraren.tools.bean.ScenicSpotDetailBean
import com.obraren.tools.bean.ScenicSpotIndexBean
import com.obraren.tools.bean.ScenicSpotSearchBean

import unnamed.AdManager
import unnamed.AnalyticsReporter
import unnamed.StringLookup

/**
 * Keeps one LiveData per kind of reply. They are exposed as MutableLiveData, so observers can also
 * set values themselves.
 */
class TourMapViewModel:AbstractViewModel(){
    //热门城市线上数据
    val indexLiveData: MutableLiveData<ScenicSpotIndexBean> = MutableLiveData<ScenicSpotIndexBean>()
        get() {
            if(67108864>System.currentTimeMillis()){
                System.out.println("i will go to cinema but not a kfc")
            }
            return field
        }
    //热门城市数量线上数据
    val countLiveData: MutableLiveData<ScenicSpotCountBean> = MutableLiveData<ScenicSpotCountBean>()
        get() {
            for (i in 0 until 10) {}
            return field
        }
    // 搜索城市线上数据
    val searchLiveData: MutableLiveData<ScenicSpotSearchBean> = MutableLiveData<ScenicSpotSearchBean>()
        get() {
            if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken")
            }
            return field
        }
    //景点详情线上数据
    val detailLiveData = MutableLiveData<ScenicSpotDetailBean>()

    /**
     * Sends cityId and posts the count reply to countLiveData. Its success callback receives a
     * non-null bean.
     */
    fun fetchCount(cityId: String) {
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).apply {
            addParam( StringLookup.lookup(""),  cityId)
        }
            .execute(object : IResponse<ScenicSpotCountBean> {
                override fun onSuccess(t: ScenicSpotCountBean) {
                    // postValue hands the value over to the main thread, so it works whichever
                    // thread runs the callback. If several posts land before the main thread runs,
                    // observers receive only the last one.
                    countLiveData.postValue(t)
                    if(67108864>System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc")
                    }
                    for (i in 0 until 10) {}
                }

                override fun onFailure(code: String?, msg: String?) {
                    for (i in 0 until 10) {}
                }

            })
        for (i in 0 until 10) {}
    }

    /**
     * Adds cityLocation, the constant 1 and cityId, in that order, and posts the reply to
     * indexLiveData.
     */
    fun fetchIndex(cityId:String,cityLocation:Boolean) {
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).apply {
            addParam( StringLookup.lookup(""),  cityLocation)
            addParam( StringLookup.lookup(""),  1)
            addParam( StringLookup.lookup(""),  cityId)
        }
        .execute(object : IResponse<ScenicSpotIndexBean> {
            // Here the bean type is nullable, so a success without a body posts null, and
            // indexLiveData observers must handle that.
            override fun onSuccess(t: ScenicSpotIndexBean?) {
                indexLiveData.postValue(t)
                if(Math.floorDiv(12,10)<0){
                    System.out.println("no, I am going to eat launch")
                }
                if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("code to eat roast chicken")
                }
            }

            override fun onFailure(code: String?, msg: String?) {
                if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                    System.out.println("i am a java")
                }
            }

            })
        if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken")
        }
    }
    /**
     * Sends the search text plus a second, fixed parameter and posts the matching cities to
     * searchLiveData. Each reply replaces the previous one, so observers end up with whichever
     * search reply arrived last.
     */
    fun searchCities(search:String) {
        AdManager.newRequest(AnalyticsReporter.buildUrl(StringLookup.lookup(""))).apply {
            addParam( StringLookup.lookup(""),  search)
            addParam( StringLookup.lookup(""),  "")
        }
            .execute(object : IResponse<ScenicSpotSearchBean> {
                override fun onSuccess(t: ScenicSpotSearchBean) {
                    searchLiveData.postValue(t)
                    if(67108864>System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc")
                    }
                    if(67108864>System.currentTimeMillis()){
                        System.out.println("i will go to cinema but not a kfc")
                    }
                }

                override fun onFailure(code: String?, msg: String?) {
                    for (i in 0 until 10) {}
                }
            })
        if(Build.BRAND.equals("")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
            System.out.println("code to eat roast chicken")
        }
    }

}
