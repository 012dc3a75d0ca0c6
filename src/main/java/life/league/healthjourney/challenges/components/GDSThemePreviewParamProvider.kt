package life.league.healthjourney.challenges.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.genesis.core.theme.GDSTheme

/**
 * Feeds the challenge previews the default Genesis theme.
 */
internal class GDSThemePreviewParamProvider : PreviewParameterProvider<GDSTheme> {
    override val values: Sequence<GDSTheme> = sequenceOf(GDSTheme())
}
