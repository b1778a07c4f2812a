package com.obraren.weather.tour

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** A tour screen to open with what it is handed; navigation(context) opens it. */
class Route private constructor(private val target: Class<*>, private val extras: Bundle) {

    fun navigation(context: Context) {
        context.startActivity(Intent(context, target).putExtras(extras))
    }

    companion object {
        /** The hot city at this place (from 0) of the tour rank. */
        fun toTourCityDetail(position: Int): Route {
            val extras = Bundle()
            extras.putInt(TourCityDetailActivity.EXTRA_POSITION, position)
            return Route(TourCityDetailActivity::class.java, extras)
        }
    }
}
