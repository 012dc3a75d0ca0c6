package life.league.genesis.core.theme.rtlsupport

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * implementation for [GDSRTLSupport]
 * To set Layout Direction, call [registerLayoutDirection] to set all supported Locales for RTL Layout
 */
internal class GDSRTLSupportImpl(private val defaultLocale: Locale = Locale.getDefault()) : GDSRTLSupport {

    /**
     * Empty until registerLayoutDirection is called, which keeps layoutDirection LTR.
     */
    private var rtlLocales: List<String> = emptyList()

    override fun getRTLLocales(): List<String> = rtlLocales

    /**
     * Reads the locale captured at construction, so later locale changes are not seen. The match
     * uses Locale.toString(), e.g. "ar_EG". A listed locale still gets LTR when the locale itself
     * is not RTL.
     */
    override val layoutDirection: Int
        get() = if (rtlLocales.isNotEmpty() && rtlLocales.contains(defaultLocale.toString())) {
            TextUtils.getLayoutDirectionFromLocale(defaultLocale)
        } else {
            View.LAYOUT_DIRECTION_LTR
        }

    /**
     * Replaces any earlier list rather than adding to it.
     */
    override fun registerLayoutDirection(applicationContext: Context, rtlLocales: List<String>) {
        //registering list of Locales that require a RTL Layout Direction
        this.rtlLocales = rtlLocales
        //Setting the layout direction based on registered Locales
        setLayoutDirection(applicationContext, layoutDirection)
    }

    /**
     * Does nothing when applicationContext is not an Application.
     */
    override fun setLayoutDirection(applicationContext: Context, layoutDirection: Int) {
        //layout direction is applied for all new Activities, through ActivityLifecycleCallback
        if (applicationContext is Application) {
            //if callback from a previous configuration of Layout Direction is registered, unregister it to update it
            callback?.let {
                applicationContext.unregisterActivityLifecycleCallbacks(it)
            }
            // Only one callback stays registered, so the last direction set wins. Activities
            // already started keep theirs until their next start.
            val newCallback = LayoutDirectionActivityLifecycleCallback(layoutDirection)
            callback = newCallback
            applicationContext.registerActivityLifecycleCallbacks(newCallback)
        }
    }

    //properties

    private var callback: LayoutDirectionActivityLifecycleCallback? = null
}
