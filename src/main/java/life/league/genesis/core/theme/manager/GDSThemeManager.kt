package life.league.genesis.core.theme.manager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

/**
 * The manager that will be used to manage and propagate changes to the global GDS theme.
 */
public object GDSThemeManager {

    private val availableThemes: MutableList<() -> GDSTheme> = mutableListOf()

    /**
     * Held as Compose state so that composables reading it recompose when loadTheme writes a new
     * value.
     */
    private val globalTheme: MutableState<GDSTheme> = mutableStateOf(createDefaultGDSTheme())

    internal var modifier: Modifier = Modifier

    /**
     * Returns the backing list itself, so callers holding it see later replacements.
     */
    public fun availableThemes(): List<() -> GDSTheme> = availableThemes

    public fun globalTheme(): MutableState<GDSTheme> = globalTheme

    public fun loadTheme(theme: GDSTheme) {
        globalTheme.value = theme
    }

    /**
     * Replaces the list of available themes.
     *
     * @param themes
     */
    public fun setAvailableThemes(themes: List<() -> GDSTheme> = listOf()) {
        // Clearing first makes this a replacement rather than an append. The default empty list
        // simply removes all themes.
        availableThemes.clear()
        availableThemes.addAll(themes)
    }

    public fun setModifier(modifier: Modifier) {
        this.modifier = modifier
    }

}
