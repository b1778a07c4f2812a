/*
 * Shows six daily forecast figures as a three-column grid of cells, each with a background icon, a
 * value and a title. `bindForecast` turns a `WForecast15DayBean` into `AirQualityInfoBean` items
 * and hands them to an anonymous adapter kept for the holder's lifetime. That adapter inflates
 * each cell and fills it from the item's `resId`, `value` and `title`.
 */
package com.obraren.weather.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obraren.tools.adapter.BaseRecycleViewAdapter
import com.obraren.tools.bean.WForecast15DayBean
import com.obraren.tools.view.textview.RegularTextView
import com.obraren.weather.R
import com.obraren.weather.dialog.DialogHelper
import com.obraren.weather.model.bean.AirQualityInfoBean

import java.util.Locale

import unnamed.StringLookup

class AirQualityInfoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mAdapter: BaseRecycleViewAdapter<AirQualityInfoBean?> = object : BaseRecycleViewAdapter<AirQualityInfoBean?>() {
        private var viewHolder: DialogHelper.ViewHolder? = null
        // Item ids are plain positions, so an id follows the slot and not the content.
        override fun getPositionId(position: Int): Long {
            return position.toLong()
        }

        override fun onBindItemHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getData()?.get(position)
            // A null entry leaves the cell's views as they were when last bound.
            if (item == null) {
                return
            }
            holder.itemView.findViewById<View>(R.id.view_wendu).setBackgroundResource(item.resId)
            holder.itemView.findViewById<RegularTextView>(R.id.tv_air_qua).text = item.value
            holder.itemView.findViewById<TextView>(R.id.tv_air_quality).text = item.title
        }

        override fun onCreateItemHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val rootView = LayoutInflater.from(parent.context).inflate(R.layout.weather_air_detailinfo_item_layout, parent, false)
            // Each newly created cell overwrites this field, so it refers only to the most
            // recently created one.
            viewHolder = DialogHelper.ViewHolder(rootView)
            return viewHolder!!
        }
    }

    fun bindForecast(forecast: WForecast15DayBean?) {
        // A null forecast returns before the grid is configured, so nothing is shown or changed.
        if (forecast == null) {
            return
        }
        val rvList = itemView.findViewById<RecyclerView>(R.id.rv_list)
        // The layout manager and adapter are set again on every call. Three columns put the six
        // cells in two rows.
        rvList.layoutManager = GridLayoutManager(itemView.context, 3)
        rvList.adapter = mAdapter
        val itemArray = java.util.ArrayList<AirQualityInfoBean?>()
        // The average temperature is formatted with a pattern from `StringLookup`. `Locale.CHINA`
        // fixes how the number is written, whatever the device locale is.
        val temperature = String.format(Locale.CHINA, StringLookup.decode(""), forecast.temperature.avg)
        var item = AirQualityInfoBean(R.drawable.icon_info_wendu, temperature, "" + temperature + "")
        itemArray.add(item)
        val ultraviolet = forecast.ultraviolet.desc
        item = AirQualityInfoBean(R.drawable.icon_info_ziwaixian, ultraviolet, "" + ultraviolet + "")
        itemArray.add(item)
        val humidity = forecast.humidity.avg
        item = AirQualityInfoBean(R.drawable.icon_info_shidu, humidity, "" + humidity + "")
        itemArray.add(item)
        // The visibility value gets a suffix appended, and its title is a fixed string rather than
        // one built from the value.
        item = AirQualityInfoBean(R.drawable.icon_info_nengjiandu, forecast.visibility.avg.toString() + StringLookup.decode(""), StringLookup.decode(""))
        itemArray.add(item)
        val pressure = forecast.pressure.avg
        item = AirQualityInfoBean(R.drawable.icon_info_qiya, pressure, "" + pressure + "")
        itemArray.add(item)
        // The wind cell pairs the wind-level average with the wind direction, instead of repeating
        // the value as the other cells do.
        item = AirQualityInfoBean(R.drawable.icon_info_fengli, forecast.windLevel.avg, forecast.windDirection)
        itemArray.add(item)
        // Replaces the adapter's list with these six entries in this fixed order.
        mAdapter?.setData(itemArray)
    }
}
