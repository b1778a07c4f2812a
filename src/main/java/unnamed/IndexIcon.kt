package unnamed

/** The icon of this weather type (a sky code such as CLEAR_DAY), as WeatherTypeHelper picks it. */
fun String?.toIndexIcon(): Int = WeatherTypeHelper.getIconRes(this)
