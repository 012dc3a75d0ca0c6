/*
 * Draws a full-width footer: a themed Surface holding a centered Column with a title line and a
 * subtitle line, separated by a quarter-unit vertical gap. Every color and text style defaults to
 * a GenesisTheme value but can be overridden per call. A preview function renders the footer
 * inside a chosen GDSTheme.
 */
package life.league.genesis.commons.compose.component.footer

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun PageFooter(
    titleText: String,
    subtitleText: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.colors.surface.backgroundPrimary,
    titleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    subtitleColor: Color = GenesisTheme.colors.onSurface.textPrimary,
    titleStyle: TextStyle = GenesisTheme.typography.headingFour,
    subtitleStyle: TextStyle = GenesisTheme.typography.caption,
) {
    Surface(
        modifier = Modifier.fillMaxWidth().then(modifier),
        color = backgroundColor,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    GenesisTheme.spacing.oneAndHalf,
                )
                .setTestTagId("PageFooter"),
        ) {
            Text(
                text = titleText,
                color = titleColor,
                style = titleStyle,
            )
            QuarterVerticalSpacer()
            Text(
                text = subtitleText,
                color = subtitleColor,
                style = subtitleStyle,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PageFooterPreview(
    theme: GDSTheme,
) {
    // Wrapping in GenesisTheme with the given theme lets the themed defaults resolve for that
    // theme.
    GenesisTheme(
        theme,
    ) {
        Column {
            PageFooter(
                titleText = "{Sorry this is too late}",
                subtitleText = "This activity expired on July 14",
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
