/*
 * Shows one ranked city by its place in the list TourMapViewModel fetches for the located city:
 * its name as the title, its first picture loaded by Glide, and today's weather line. The place
 * comes from the intent. The observer is registered before fetchIndex so the reply fills the
 * views.
 */
package com.obraren.weather.tour

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.obraren.common.view.CommonActionBar
import com.obraren.weather.R
import unnamed.LocationCityHelper

/** One hot city of the tour rank, by its place: its picture, name and today's weather, as the API ranks them now. */
class TourCityDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.tour_city_detail_activity)
        val actionBar = findViewById<CommonActionBar>(R.id.actionbar)
        actionBar.initDefaultStyle()
        actionBar.setBackButtonOnClickListener { finish() }
        // A missing extra gives place 0, the top city.
        val position = intent.getIntExtra(EXTRA_POSITION, 0)
        val viewModel = ViewModelProvider(this).get(TourMapViewModel::class.java)
        viewModel.indexLiveData.observe(this) { index ->
            val city = index?.list?.getOrNull(position) ?: return@observe
            actionBar.setTitle(city.cityName)
            Glide.with(this).load(city.pictureFirstUrl).into(findViewById<ImageView>(R.id.iv_city_picture))
            // Today is the first weather entry. A missing entry or field shows as an empty string
            // in the formatted line.
            val today = city.weatherDataResponses?.firstOrNull()
            findViewById<TextView>(R.id.tv_weather).text =
                getString(R.string.tour_city_weather, today?.dayWeatherCustomDesc ?: "", today?.temperature?.avg ?: "")
        }
        viewModel.fetchIndex(LocationCityHelper.getCityCode(), true)
    }

    companion object {
        const val EXTRA_POSITION = "position"
    }
}
