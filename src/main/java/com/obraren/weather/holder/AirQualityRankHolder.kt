/*
 * Binds a page's air quality ranking into the rank row as text such as "12/350", built from
 * ranking and rankTotal. The holder inflates its own layout against the parent without attaching
 * it, and keeps a view binding over that view.
 */
package com.obraren.weather.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.databinding.WeatherAirQualityItemRankHolder2Binding

class AirQualityRankHolder(context: Context,
                                mCityCode: String,
                                mCityName: String,
                                fragmentManager: FragmentManager,
                                parent: ViewGroup)
    : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_air_quality_item_rank_holder2, parent, false)) {
    private val binding = WeatherAirQualityItemRankHolder2Binding.bind(itemView)

    companion object {
        const val TOP_POSITION = 0
    }
    /**
     * Anything other than a WPageDataBean, or a page with no air quality, returns without touching
     * the views. A recycled holder therefore keeps its previous text.
     */
    override fun bindData(data: Any?, adType: String) {
        if (data !is WPageDataBean) {
            return
        }
        if (data.airQuality == null) {
            return
        }
        binding.tvTop.text = "" + data.airQuality.ranking + "/" + data.airQuality.rankTotal
        binding.llTopLayout.setOnClickListener {
        }
    }
}
