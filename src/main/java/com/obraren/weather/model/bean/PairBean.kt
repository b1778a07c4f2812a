package com.obraren.weather.model.bean

import com.obraren.weather.viewmodel.bean.AnimType

/** A piece of broadcast text, the time it is shown at, and the view state it goes with. */
data class PairBean(val text: String, val time: Long, val anim: AnimType)
