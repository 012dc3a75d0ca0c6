/*
 * Renders an achievement row: an optional header above an ActionRow whose leading slot shows a
 * 64dp remote image and whose text slot shows rich text. The caller's modifier goes to the outer
 * Column, while shape and border style only the ActionRow. Text defaults to the earn-achievement
 * string resource, and an explicit null falls back to that same string.
 */
package life.league.healthjourney.genesis.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCompactRichText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun AchievementsRow(
    achievementImage: String,
    modifier: Modifier = Modifier,
    text: String? = stringResource(id = R.string.healthjourney_earn_achievement),
    header: (@Composable () -> Unit)? = null,
    shape: Shape = RectangleShape,
    border: BorderStroke? = null,
) {
    // Header and row stack vertically in this Column, header first.
    Column(
        modifier = modifier,
    ) {
        header?.invoke()
        // The ActionRow gets a plain Modifier, so sizing and padding from the caller apply to the
        // Column, not the row.
        ActionRow(
            modifier = Modifier,
            border = border,
            shape = shape,
            leadingContent = {
                RemoteImage(
                    url = achievementImage,
                    contentDescription = null,
                    modifier = Modifier.size(64.dp),
                    placeholder = ColorPainter(Color.Transparent),
                )
            },
            textContent = {
                RewardsProgramCompactRichText(text ?: stringResource(id = R.string.healthjourney_earn_achievement))
            },
        )
    }
}

/**
 * Rendered once per ThemePreviewProvider theme, in the default and Arabic locales, to check
 * right-to-left layout.
 */
@Preview
@Preview(locale = "ar")
@Composable
@ExcludeFromGeneratedCoverageReport
private fun AchievementsRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme = theme) {
   // Only the required image URL is passed, empty, so the preview shows the default
   // earn-achievement text with no header or border.
   AchievementsRow(achievementImage = "")
}
