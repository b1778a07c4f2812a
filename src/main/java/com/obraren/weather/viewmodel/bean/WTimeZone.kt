package com.obraren.weather.viewmodel.bean

/** The part of the day the realtime holder shows: before noon after sunrise, after noon before sunset, or night. */
enum class WTimeZone {
    MORNING, AFTERNOON, NIGHT
}
