/*
 * Feeds Compose previews the GDSCommonsTheme entries in the shared themes list, which holds only
 * the default theme unless reassigned. Values and count are read when a provider is built, so
 * reassigning the list later does not change providers that already exist.
 */
package life.league.genesis.commons.theme

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import androidx.annotation.Keep

@Keep
class ThemeProvider : PreviewParameterProvider<GDSCommonsTheme> {

    override val values: Sequence<GDSCommonsTheme> = themes.asSequence()

    override val count: Int = themes.size

    override fun getDisplayName(index: Int): String? = null

    companion object {

        var themes: List<GDSCommonsTheme> = listOf(createDefaultTheme())
    }
}
