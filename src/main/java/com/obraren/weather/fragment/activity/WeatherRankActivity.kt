/*
 * Shows a ranked list of cities for the located city, with a count line above it, titled by the
 * entry of the rank_types array at the rank type from the launching intent. onCreate builds the
 * action bar and the list, then attaches two TourMapViewModel observers, one to the count text and
 * one to the adapter. Only after that does it ask for both fetches, so each reply lands in a view
 * that already exists.
 */
package com.obraren.weather.fragment.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obraren.common.view.CommonActionBar
import com.obraren.weather.R
import com.obraren.weather.tour.TourMapCityAdapter
import com.obraren.weather.tour.TourMapViewModel
import unnamed.LocationCityHelper
import unnamed.StringFog

/** A weather rank of the "more" tab: the hot cities the API ranks for the phone's city, with their weather; titled by the rank type. */
class WeatherRankActivity : AppCompatActivity() {
    val cityAdapter = TourMapCityAdapter()
    var rankType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weather_rank_activity)
        // A missing extra gives 0, the first rank type. The value must be a valid index into
        // rank_types, or the title lookup below throws.
        rankType = intent.getIntExtra(StringFog.decrypt(""), 0)
        val actionBar = findViewById<CommonActionBar>(R.id.actionbar)
        actionBar.initDefaultStyle()
        actionBar.setTitle(resources.getStringArray(R.array.rank_types)[rankType])
        actionBar.setBackButtonOnClickListener { finish() }
        val countText = findViewById<TextView>(R.id.tv_count)
        val list = findViewById<RecyclerView>(R.id.rv_rank)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = cityAdapter

        val viewModel = ViewModelProvider(this).get(TourMapViewModel::class.java)
        // A null reply shows a count of 0.
        viewModel.countLiveData.observe(this) { countText.text = getString(R.string.rank_count, it?.count ?: 0) }
        viewModel.indexLiveData.observe(this) {
            // A null reply gives an empty list. The list is copied into a new ArrayList and the
            // whole adapter is redrawn, since any row may have changed.
            cityAdapter.cityList = ArrayList(it?.list.orEmpty())
            cityAdapter.notifyDataSetChanged()
        }
        val cityCode = LocationCityHelper.getCityCode()
        viewModel.fetchCount(cityCode)
        viewModel.fetchIndex(cityCode, true)
    }
}
