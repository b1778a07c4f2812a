package unnamed

/**
 * What the app may show: the server's ad switch puts it in review mode (PreferenceCache's flag C),
 * where guides and ads stay off, and the startup notice shows until the user has agreed to it.
 */
object AppState {
    const val AGREED_KEY = "startup_agreed"

    @JvmStatic
    fun isEnabled(): Boolean = !PreferenceCache.isFlagC()

    @JvmStatic
    fun shouldShowStartupDialog(): Boolean = !PreferenceStore.getBoolean(AGREED_KEY)
}
