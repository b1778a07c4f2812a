/*
 * Renders an air-quality header inside a list. It resets and fills a plate view with the real-time
 * AQI integer. When air-quality data is present, it also shows an AQI description, the device's
 * current hour and minute, suggested measures and a three-column grid of six gas readings.
 * `bindData` is the only entry point. `gasList` builds the rows that go into one `gasAdapter`,
 * which is reused on every bind of this holder.
 */
package com.obraren.weather.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager

import com.obraren.tools.bean.WAirQualityBean
import com.obraren.tools.bean.WGasBean
import com.obraren.tools.bean.WPageDataBean
import com.obraren.tools.holder.BaseHolder
import com.obraren.weather.R
import com.obraren.weather.adapter.AirQualityGasAdapter2
import com.obraren.weather.databinding.WeatherAirQualityItemHeader2Binding

import org.joda.time.LocalTime

import unnamed.AqiDescHelper
import unnamed.StringLookup

class AirQualityHeader2(context: Context,
                        mCityCode: String,
                        mCityName: String,
                        fragmentManager: FragmentManager,
                        parent: ViewGroup)
    : BaseHolder(LayoutInflater.from(context).inflate(R.layout.weather_air_quality_item_header2, parent, false)) {

    /**
     * Bound once to the view inflated in the constructor; every call to `bindData` writes into the
     * same views.
     */
    private val binding = WeatherAirQualityItemHeader2Binding.bind(itemView)
    /**
     * One adapter per holder. Its data is replaced on each bind, so a recycled holder shows the
     * newest page's gases.
     */
    private val gasAdapter = AirQualityGasAdapter2()

    /**
     * Returns without touching any view when `data` is not a `WPageDataBean` or has no real-time
     * weather, so a recycled holder keeps the previous bind's contents.
     */
    override fun bindData(data: Any?, adType: String) {
        if (data !is WPageDataBean) {
            return
        }
        if (data.realTimeWeather == null) {
            return
        }
        // `reset` runs before `setValues` on every bind that reaches this point.
        binding.aqPlate.reset()
        binding.aqPlate.setValues(data.realTimeWeather.aqiInt)
        val airQualityBean = data.airQuality
        // All steps below need `airQuality`. When it is null, only the plate changes and the text
        // views and grid keep earlier values.
        if (airQualityBean != null) {
            // The time shown is the device clock at bind time, not a time carried in the data.
            val localTime = LocalTime()
            binding.tvAirAqiDesc.text = AqiDescHelper.INSTANCE.getAqiDesc()
            val builder = StringBuilder()
            // Hours below 10 take a different prefix from the else branch, and minutes do the same
            // below. At 9:05 both the hour and minute take the below-10 branch; at 14:30 both take
            // the else branch.
            if (localTime.hourOfDay < 10) {
                builder.append(StringLookup.decode(""))
                        .append(localTime.hourOfDay)
            } else {
                builder.append("")
                        .append(localTime.hourOfDay)
            }
            builder.append(":")
            if (localTime.minuteOfHour < 10) {
                builder.append(StringLookup.decode(""))
                        .append(localTime.minuteOfHour)
            } else {
                builder.append("")
                        .append(localTime.minuteOfHour)
            }
            builder.append(StringLookup.decode(""))
            binding.tvUpdateTime.text = builder.toString()
            binding.tvHeaderRecommond.text = data.airQuality.aqiSuggestMeasures
            gasAdapter.setData(gasList(airQualityBean))
            gasAdapter.notifyDataSetChanged()
            // The layout manager and adapter are reassigned on every bind. With 3 columns, the six
            // gases fill two rows.
            binding.gasRecyclerView.layoutManager = GridLayoutManager(itemView.context, 3)
            binding.gasRecyclerView.adapter = gasAdapter
        }
    }

    /**
     * Returns six entries in fixed order: pm25, pm10, so2, no2, co, o3. Each value is the field's
     * `toString` result, and each name and symbol comes from `StringLookup`.
     */
    private fun gasList(airQualityBean: WAirQualityBean): List<WGasBean> {

        val itemArray = java.util.ArrayList<WGasBean>()
        var item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.pm25.toString() + ""
        itemArray.add(item)

        item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.pm10.toString() + ""
        itemArray.add(item)

        item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.so2.toString() + ""
        itemArray.add(item)

        item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.no2.toString() + ""
        itemArray.add(item)

        item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.co.toString() + ""
        itemArray.add(item)

        item = WGasBean()
        item.name = StringLookup.decode("")
        item.symbol = StringLookup.decode("")
        item.value = airQualityBean.o3.toString() + ""
        itemArray.add(item)

        return itemArray
    }
}
