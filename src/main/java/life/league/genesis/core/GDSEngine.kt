/*
 * Keeps the library's global setup in one singleton: a configuration made from an image loader and
 * RTL support, plus theme state held in GDSThemeManager. configuration() throws until an
 * initialize overload that takes an image loader has run. Each overload loads the given theme,
 * replaces the list of theme factories and sets the shared modifier. The theme-only overload never
 * touches the configuration. The theme queries pass straight through to GDSThemeManager.
 */
package life.league.genesis.core

import android.content.Context
import androidx.compose.ui.Modifier
import life.league.genesis.core.base.Genesis
import life.league.genesis.core.configuration.GenesisConfiguration
import life.league.genesis.core.configuration.GenesisNotInitializedExpection
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.genesis.core.theme.rtlsupport.GDSRTLSupportProvider

object GDSEngine : Genesis {

    /**
     * Stays null until an initialize overload with an image loader runs, and each later such call
     * replaces it.
     */
    private var nullableConfiguration: GenesisConfiguration? = null
    override fun configuration(): GenesisConfiguration = nullableConfiguration ?: throw GenesisNotInitializedExpection()

    fun loadTheme(theme: GDSTheme) {
        GDSThemeManager.loadTheme(theme)
    }

    fun availableThemes(): List<() -> GDSTheme> = GDSThemeManager.availableThemes()

    /**
     * Returns a snapshot of the manager's current value, so holding the result does not follow
     * later loadTheme calls.
     */
    fun globalTheme(): GDSTheme = GDSThemeManager.globalTheme().value

    fun initialize(
        applicationContext: Context,
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        rtlLocales: List<String> = emptyList(),
        modifier: Modifier = Modifier
    ) {
        // The layout direction is registered with the given locale list before the support object
        // is stored in the configuration.
        val rtlSupport = GDSRTLSupportProvider().create()
        rtlSupport.registerLayoutDirection(applicationContext, rtlLocales)

        this.nullableConfiguration = GenesisConfiguration(imageViewLoader, rtlSupport)

        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.modifier = modifier
    }

    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        modifier: Modifier = Modifier
    ) {
        // This overload has no context, so the RTL support is created but no layout direction is
        // registered.
        this.nullableConfiguration = GenesisConfiguration(imageViewLoader, GDSRTLSupportProvider().create())

        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.modifier = modifier
    }

    // Updates only the theme settings; the configuration is left as it is.
    fun initialize(
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        modifier: Modifier = Modifier,
    ) {
        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.modifier = modifier
    }

}
