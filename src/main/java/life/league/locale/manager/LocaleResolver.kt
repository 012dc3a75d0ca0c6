package life.league.locale.manager

import android.content.Context

import java.util.Locale

import life.league.configuration.LeagueSDKConfiguration
import life.league.configuration.SDKConfig

object LocaleResolver {
    private const val CONFIG_KEY_DEFAULT_LOCALE = "config_locales_default-locale"
    private const val CONFIG_KEY_SUPPORTED_LOCALES = "config_locales_supported-locales"
    private const val DEFAULT_LOCALE = "en"
    /**
     * Stays null until initialize runs. Until then no supported locales load and the default is
     * "en".
     */
    private var sdkConfiguration: LeagueSDKConfiguration? = null

    fun initialize(sdkConfiguration: LeagueSDKConfiguration) {
        LocaleResolver.sdkConfiguration = sdkConfiguration
    }

    /**
     * Gets the supported locale based on the current device locale and the configured supported locales.
     *
     * @param context The application context.
     * @return The supported locale based on the device locale and configuration.
     */
    fun getSupportedLocale(context: Context): Locale {
        val deviceLocale = getCurrentLocale(context)
        // With no configured supported locales, the device locale is used unchanged.
        return if (!checkIsSupportedLocaleAvailable()) {
            deviceLocale
        } else {
            if (isLanguageSupported(deviceLocale)) {
                deviceLocale
            } else {
                // The configured default is returned without being checked against the supported
                // list.
                getDefaultLanguageFromConfig()
            }
        }
    }

    /**
     * Checks if the specified locale is supported based on the loaded localization configuration.
     *
     * @param locale The locale to check.
     * @return `true` if the locale is supported, `false` otherwise.
     */
    fun isLanguageSupported(locale: Locale): Boolean {
        // An empty supported list means every locale is accepted.
        if (!checkIsSupportedLocaleAvailable()) {
            return true
        }
        val supportedTags = getSupportedLocalesFromConfig()
        // Matches the bare language or the language-country pair, both lowercased. For example,
        // device en_CA matches "en" or "en-ca". Contains is case-sensitive, so configured tags
        // must be lowercase to match.
        return supportedTags.contains(locale.language.lowercase(Locale.ROOT)) ||
            supportedTags.contains("${locale.language.lowercase(Locale.ROOT)}-${locale.country.lowercase(Locale.ROOT)}")
    }

    /**
     * Checks if the app localization from the LeagueSDK configuration is available.
     * If the supported locales are empty, it means the app localization from the LeagueSDK configuration is not available.
     *
     * @return `true` if the app localization is available, `false` otherwise.
     */
    private fun checkIsSupportedLocaleAvailable(): Boolean {
        return loadLocaleConfig().first.isNotEmpty()
    }

    /**
     * Gets the default language from the loaded configuration.
     *
     * @return The default language from the loaded configuration.
     */
    private fun getDefaultLanguageFromConfig() = loadLocaleConfig().second

    /**
     * Gets the supported locales from the loaded configuration.
     *
     * @return The supported locales from the loaded configuration.
     */
    private fun getSupportedLocalesFromConfig() = loadLocaleConfig().first

    /**
     * Loads the local configuration from the LeagueSDK configuration.
     *
     * @return A Pair containing the supported locales as a Set and the default locale.
     */
    private fun loadLocaleConfig(): Pair<Set<String>, Locale> {
        // The configuration is reread on every call; nothing is cached between lookups.
        val supportedLocales = sdkConfiguration?.value(
            SDKConfig.ListConfig(key = CONFIG_KEY_SUPPORTED_LOCALES)
        )?.toSet() ?: emptySet()

        val defaultLocale = sdkConfiguration?.value(SDKConfig.StringConfig(key = CONFIG_KEY_DEFAULT_LOCALE, default = DEFAULT_LOCALE))
            ?: DEFAULT_LOCALE
        // An ill-formed tag gives forLanguageTag's undetermined locale rather than an exception.
        val locale = getLocaleFromString(defaultLocale)
        return Pair(supportedLocales, locale)
    }

    /**
     * Gets the current locale based on the configuration of the provided context.
     *
     * @param context The Android context.
     * @return The current locale based on the provided context.
     */
    private fun getCurrentLocale(context: Context): Locale {
        val configuration = context.resources.configuration
        // Only the first, highest-priority locale in the device list is considered.
        val locale = configuration.locales[0]
        return locale
    }

    /**
     * Converts a language tag or locale string to a Locale object.
     *
     * @param languageTag The language tag or locale string.
     * @return The corresponding Locale object.
     */
    private fun getLocaleFromString(languageTag: String) = Locale.forLanguageTag(languageTag)
}
