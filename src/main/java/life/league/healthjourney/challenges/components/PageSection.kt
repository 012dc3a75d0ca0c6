/*
 * Lays out a titled page section: a heading row with an optional action button, optional subtext,
 * a fixed gap, and then the caller's content. The horizontal padding is applied only to the
 * heading row and the subtext, never to `content`, so the content controls its own insets and can
 * span the full width. The vertical padding is applied only to the top of the heading row, so it
 * adds space above the heading but not between sections below.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun PageSection(
    headingText: String,
    actionText: String,
    showAction: Boolean,
    onActionTextClicked: () -> Unit,
    horizontalPadding: Dp,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    verticalPadding: Dp = GenesisTheme.spacing.none,
    content: @Composable () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(
                start = horizontalPadding,
                top = verticalPadding,
                end = horizontalPadding,
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // `weight(1f, true)` gives the heading all the row width the trailing slot does not
            // use. This pushes the action button to the end edge, and a long heading wraps instead
            // of crowding the button out.
            GenesisHeadingText(
                text = headingText,
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.weight(1f, true),
            )
            // The trailing slot always holds something: the button when `showAction` is true, and
            // a quarter spacer otherwise.
            if (showAction) {
                TextButton(onClick = onActionTextClicked) {
                    GenesisText(
                        actionText,
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
                    )
                }
            }
            else {
                QuarterVerticalSpacer()
            }
        }
        // Null and empty subtext are treated alike, so nothing is emitted and no padding is added.
        // For example, `subtext = ""` yields the same layout as `null`.
        subtext?.takeIf { it.isNotEmpty() }?.let {
            GenesisText(
                text = it,
                style = GenesisTextStyle.SMALL_SUBTLE,
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding)
            )
        }
        // This gap is always added before `content`, whether or not subtext was shown.
        OneAndHalfVerticalSpacer()
        content()
    }
}


@Composable
@ExcludeFromGeneratedCoverageReport
fun PageSectionPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}
