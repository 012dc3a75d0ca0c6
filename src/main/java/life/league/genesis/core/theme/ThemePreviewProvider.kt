/*
 * Supplies preview themes, with runtimeThemes first and then the constructor themes (the default
 * theme otherwise), without duplicates.
 */
package life.league.genesis.core.theme

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

open class ThemePreviewProvider(vararg themes: GDSTheme = arrayOf(createDefaultGDSTheme())) :
    PreviewParameterProvider<GDSTheme> {

    /**
     * Computed once at construction, so runtimeThemes must be set before instantiation.
     */
    override val values: Sequence<GDSTheme> = (runtimeThemes + themes.asList()).distinct()

    override val count get() = values.count()

    override fun getDisplayName(index: Int) = null

    companion object {
        var runtimeThemes: Sequence<GDSTheme> = emptySequence()
    }
}
