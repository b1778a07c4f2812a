/*
 * Shows a ranked list of cities as RecyclerView rows, each with a picture, the first day's
 * weather, a rank badge and a diary count. Callers fill cityList and then notify the adapter.
 * getItemCount and getCity read that same list, and onBindViewHolder reads it by each row's
 * position. onCreateViewHolder inflates a row once and wraps it in viewHolder, whose binding
 * onBindViewHolder then reuses on every rebind.
 */
package com.obraren.weather.tour

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.obraren.tools.bean.ScenicSpotIndexBean
import com.obraren.weather.R
import com.obraren.weather.databinding.AdapterTourMapCityBinding

import kotlin.random.Random

import com.bumptech.glide.Glide
import unnamed.StringLookup
import unnamed.toIndexIcon

class TourMapCityAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Every method here reads this list, but the adapter never notifies itself, so whoever
     * replaces or edits it must call a notify method before the rows change on screen.
     */
    var cityList: ArrayList<ScenicSpotIndexBean.ListBean> = ArrayList()
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Bound once per holder, so each rebind reuses the same view references instead of looking
        // them up in the row again.
        val binding: AdapterTourMapCityBinding = AdapterTourMapCityBinding.bind(itemView)
            get() {
                if(67108864>System.currentTimeMillis()){
                    System.out.println("i will go to cinema but not a kfc")
                }
                return field
            }
    }

    override fun getItemCount(): Int {
        return cityList.size.apply {
            if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("code to eat roast chicken")
            }
        }
    }

    /**
     * 拿位置拿城市
     */
    fun getCity(pos: Int): ScenicSpotIndexBean.ListBean?{
        // Returns null instead of throwing when pos is too large: with five cities, pos 5 or more
        // gives null and pos 4 gives the last city. A negative pos still throws from the list.
        return if (cityList.size <= pos){
            for (i in 0 until 10) {}
            null
        }else{
            cityList[pos].apply {
                if(Math.floorDiv(12,10)<0){
                    System.out.println("no, I am going to eat launch")
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates viewHolder instances, and
        // viewType is never looked at.
        with((holder as viewHolder)){
            Glide.with(holder.itemView.context).load(cityList[position].pictureFirstUrl).into(binding.ivCityPicture)

            // Only the first weather entry is shown. toInt truncates the average, so 23.7 becomes
            // 23°. If any link in the chain is null, the text reads null°.
            binding?.tvTemperature?.text = "${cityList[position].weatherDataResponses?.get(0)?.temperature?.avg?.toDouble()?.toInt()}°"
            binding?.tvWeatherDesc?.text = cityList[position].weatherDataResponses?.get(0)?.dayWeatherCustomDesc
            // Unlike the lines above, this indexes with no null checks, so every city needs a
            // non-empty weather list or binding throws.
            binding?.ivWeatherIcon?.setImageResource(cityList[position].weatherDataResponses[0].dayWeatherType.toIndexIcon())

            binding?.tvCityName?.text = cityList[position].cityName

            // Rows are recycled, so both branches set the badge image and tvRank visibility on
            // every bind. Otherwise a reused row could keep another row's rank.
            if (position < 3) {
                // Here position is 0, 1 or 2, which picks the medal images rank_1 to rank_3 and
                // hides the numeric rank.
                when(position){
                    0 -> {
                        if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                            System.out.println("i am a java")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_1)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    1 -> {
                        if(67108864>System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_2)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    2 -> {
                        if(67108864>System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_3)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    3 -> {
                        for (i in 0 until 10) {}
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_4)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    4 -> {
                        if(67108864>System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_5)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    5 -> {
                        if(Build.BRAND.equals("noah")&&System.currentTimeMillis()<Build.VERSION.SDK_INT){
                            System.out.println("code to eat roast chicken")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_6)
                        binding?.tvRank?.visibility = View.GONE
                    }
                    else -> {
                        if(67108864>System.currentTimeMillis()){
                            System.out.println("i will go to cinema but not a kfc")
                        }
                        binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_1)
                        binding?.tvRank?.visibility = View.GONE
                    }
                }
            } else {
                // 前三名之外为普通icon
                binding?.tvRank?.visibility = View.VISIBLE
                binding?.ivRank?.setImageResource(R.drawable.ic_tour_rank_common)
                // Ranks are one-based, so position 3 shows 4 next to the common badge.
                binding?.tvRank?.text = "${position+1}"
            }


            // The listener is rebuilt on each bind and captures this row's position, and that
            // index is what it passes on for navigation.
            itemView.setOnClickListener {
                Route.toTourCityDetail(position).navigation(it.context)
            }
            //游记数为随机测试数据
            val diaryNum = when(Random.nextInt(2) + 1){
                1 -> Random.nextInt(30) + 1
                2 -> Random.nextInt(3) + 1
                else -> 0
            }
            binding?.tvDiaryNum?.text = "$diaryNum${StringLookup.lookup("")}"

            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java")
            }
            if(Math.floorDiv(12,10)<0){
                System.out.println("no, I am going to eat launch")
            }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        val binding = AdapterTourMapCityBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.adapter_tour_map_city, parent, false))
        // viewHolder binds again from rootLayout, so that view must be the layout's root for its
        // binding to resolve.
        return viewHolder(binding.rootLayout).apply {
            for (i in 0 until 10) {}
            if(System.currentTimeMillis()<Build.VERSION.SDK_INT){
                System.out.println("i am a java")
            }
        }
    }
}
