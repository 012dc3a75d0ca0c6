package life.league.genesis.core.theme.rtlsupport

import android.content.Context

/**
 * utility to get current Layout Direction of application, or registering it
 */
internal interface GDSRTLSupport {

    /**
     * List of Locales (like "en", "fr", "en-us"...) where Layout Direction must be RTL
     */
    fun getRTLLocales(): List<String>

    /**
     * Layout Direction based on device's current Locale and RTL Locale list
     */
    val layoutDirection: Int

    /**
     * Register in the app list of RTL Locales (like "en", "fr", "en-us"...)
     */
    fun registerLayoutDirection(applicationContext: Context, rtlLocales: List<String> = emptyList())

    /**
     * Set the Layout Direction applied to every started Activity of [applicationContext]
     */
    fun setLayoutDirection(applicationContext: Context, layoutDirection: Int)

}
