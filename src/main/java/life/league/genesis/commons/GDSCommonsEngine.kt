/*
 * Keeps the commons theme in step with the core engine. Each initialize overload and loadTheme
 * hands the core part of a GDSCommonsTheme to GDSEngine, then stores the full commons theme here.
 * Theme factories are wrapped so each commons theme is built, and reduced to its core, only when
 * the engine invokes the factory. Configuration is read straight from GDSEngine.
 */
package life.league.genesis.commons

import android.content.Context
import androidx.compose.ui.Modifier
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.base.Genesis
import life.league.genesis.core.configuration.GenesisConfiguration
import life.league.genesis.core.imageloader.GenesisImageViewLoader

/** [Genesis] implementation that works with commons library. */
object GDSCommonsEngine : Genesis {
    /**
     * Holds the default theme until an initialize or loadTheme call replaces it; only this object
     * can assign it.
     */
    var theme: GDSCommonsTheme = createDefaultTheme()
        private set

    override fun configuration(): GenesisConfiguration = GDSEngine.configuration()

    fun initialize(
        applicationContext: Context,
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
        rtlLocales: List<String> = emptyList(),
        modifier: Modifier = Modifier
    ) {
        GDSEngine.initialize(
            applicationContext,
            imageViewLoader,
            theme = theme.core,
            availableThemes = availableThemes.map { lazyTheme -> { lazyTheme().core } },
            rtlLocales = rtlLocales,
            modifier = modifier
        )
        // Assigned after GDSEngine.initialize returns, so if that call throws, the stored theme
        // stays unchanged.
        this.theme = theme
    }

    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
        modifier: Modifier = Modifier
    ) {
        GDSEngine.initialize(
            imageViewLoader,
            theme = theme.core,
            availableThemes = availableThemes.map { lazyTheme -> { lazyTheme().core } },
            modifier = modifier
        )
        this.theme = theme
    }

    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        modifier: Modifier = Modifier
    ) {
        GDSEngine.initialize(
            imageViewLoader,
            theme = theme.core,
            modifier = modifier
        )
        this.theme = theme
    }

    /**
     * Switches themes after setup, keeping the same core-then-commons order as initialize.
     */
    fun loadTheme(theme: GDSCommonsTheme) {
        GDSEngine.loadTheme(theme.core)
        this.theme = theme
    }
}
