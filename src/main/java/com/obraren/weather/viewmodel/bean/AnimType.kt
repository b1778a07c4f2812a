package com.obraren.weather.viewmodel.bean

/** What the realtime holder shows while a voice broadcast plays. */
enum class AnimType {
    TIME, TIME_TITLE, REALTIME_WEATHER, MAIN_WEATHER, TEMPERATURE, FINISH
}
