/*
 * Resolves the app's supported locale and remembers the last one returned, so that a change can be
 * pushed to the core API's socket connection via updateLocale. It also exposes the resolved locale
 * in a language-only form and wraps a context whose configuration carries that locale.
 * getCurrentLocale is the hub: the other lookups and updateLocale(Context) go through it, so any
 * of them can trigger the socket update.
 */
package life.league.core.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.LocaleList
import androidx.core.os.LocaleListCompat
import life.league.core.configuration.CoreNotInitializedExpection
import life.league.core.configuration.coreComponent
import life.league.locale.manager.LocaleResolver
import life.league.networking.rest.LocaleProvider
import life.league.networking.socket.actions.updateLocale
import java.util.Locale

object LocaleUtils : LocaleProvider {
    private const val TAG: String = "LocaleProvider"
    /**
     * Starts as the JVM default, so the first call whose resolved locale differs from it triggers
     * a socket update.
     */
    private var currentLocale: Locale = Locale.getDefault()

    override fun getCurrentLocale(context: Context): Locale {
        val updatedLocale = LocaleResolver.getSupportedLocale(context)
        // The socket update runs only when the resolved locale changes. Repeated calls with the
        // same locale do nothing beyond resolving it.
        if (currentLocale != updatedLocale) {
            currentLocale = updatedLocale
            try {
                coreComponent.api.updateLocale(updatedLocale)
            } catch (expection: CoreNotInitializedExpection) {
                // The cached locale has already been replaced at this point, so a later call with
                // the same locale will not retry the socket update.
                Log.w(TAG, "Warning unable to reset socket due to locale change, core not initialized", expection, logToCrashReporter = true)
            }
        }
        return updatedLocale
    }

    fun getCurrentLocaleLanguageOnly(context: Context): String {
        // The tag is cut at its first hyphen, for example "en-US" becomes "en" and "zh-Hant-TW"
        // becomes "zh".
        return getCurrentLocale(context).toLanguageTag().split("-").first()
    }

    /** Returns the language of the first locale in the system configuration. */
    fun getSpanishLocale(): String {
        return LocaleListCompat.wrap(Resources.getSystem().configuration.locales)[0]!!.language
    }

    /** Updates the locale on the system configuration and returns a new context w/ the updated locale */
    fun updateLocale(c: Context): ContextWrapper {
        val config = c.resources.configuration
        val updatedLocale = getCurrentLocale(c)
        val localeList = LocaleList(updatedLocale)
        // Sets the process-wide default locale list as well as the returned context's
        // configuration.
        LocaleList.setDefault(localeList)
        config.setLocales(localeList)
        // createConfigurationContext builds a new context from the changed configuration, and that
        // context is wrapped for the caller.
        return ContextWrapper(c.createConfigurationContext(config))
    }

}
