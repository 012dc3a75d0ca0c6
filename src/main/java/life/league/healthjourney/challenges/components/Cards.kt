/*
 * Composable cards for the challenges screens: a progress card built on the design-system progress
 * bar, a bordered tappable row with a title, a subtitle, optional leading content and a trailing
 * chevron, and a bordered box that shows a URL. Colours, shapes and spacing come from
 * GenesisTheme, so each card must be composed inside a GenesisTheme. The avatar overload of
 * ClickableCard builds its leading slot and hands everything to the general overload, which owns
 * the layout and click handling.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarLabelProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
private fun CardPreview() {
    GenesisTheme { }
}

@Composable
fun ChallengeActivitiesProgressCard(
    progress: Float,
    total: Int,
    completed: Int,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.colors.surface.cardPrimary,
    ) {
        // The same progress value drives the bar fill and the leading text. In the text, toInt
        // drops any fraction, so 42.7 is shown as 42.
        GenesisProgressBar(
            modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
            progress = progress,
            labelProperties = GenesisProgressBarLabelProperties(
                label = stringResource(R.string.challenge_progress_card_title),
                a11yLabel = pluralStringResource(
                    R.plurals.challenge_progress_card_content_description,
                    total,
                    completed,
                    total
                ),
                labelPosition = GenesisProgressLabelPosition.TopLeading,
            ),
            valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                leadingValue = stringResource(
                    R.string.challenge_progress_card_description_part_1,
                    progress.toInt()
                ),
                trailingValue = pluralStringResource(
                    R.plurals.challenge_progress_card_description_part_2,
                    total,
                    completed,
                    total
                ),
                valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Top,
                valueIndicatorTextStyle = GenesisTextStyle.SMALL,
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun ChallengeActivitiesProgressCardPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
    }
}

@Composable
fun ClickableCard(
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    image: ChallengeAvatarImage?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // When image is null the leading lambda still exists but emits nothing, so the row starts
    // directly with the title column.
    ClickableCard(
        title = title,
        subtitle = subtitle,
        leadingContent = {
            if (image != null) {
                // Padding comes before size, so the avatar itself is exactly twoAndHalf square and
                // the end gap is added outside it, separating it from the title.
                AvatarImage(
                    challengeAvatarImage = image,
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                        .size(GenesisTheme.spacing.twoAndHalf)
                )
            }
        },
        onClick = onClick,
        modifier = modifier
    )
}

@Composable
fun ClickableCard(
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    leadingContent: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is drawn on the outer bounds. Clickable is applied before the inner padding, so
    // the whole padded row, not just its content, is the tap target and is announced as a button.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, GenesisTheme.colors.input.backgroundDisabled, GenesisTheme.shapes.large)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null leadingContent adds no child at all, while an empty lambda also adds nothing
        // visible; either way the column becomes the first child.
        leadingContent?.invoke()
        // Weight 1 gives the title column all the width left after the leading content and the
        // chevron, which keeps the chevron pinned to the end edge.
        Column(modifier = Modifier.weight(1f)) {
            title()
            subtitle()
        }
        // The chevron has no content description because it only marks the row as navigable; the
        // row's button role carries the meaning.
        GenesisIcon(
            resId = GenesisTheme.icons.`interface`.chevronRight,
            contentDescription = null,
        )
    }
}

@Composable
fun UrlCard(
    url: String,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(1.dp, GenesisTheme.colors.onSurface.borderDefault, GenesisTheme.shapes.small),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // The positional arguments pass the base text style, ellipsis overflow and a limit of 1,
        // so a long URL is cut with an ellipsis instead of wrapping.
        GenesisText(
            url,
            Modifier.padding(vertical = GenesisTheme.spacing.one, horizontal = GenesisTheme.spacing.oneAndHalf),
            GenesisTextStyle.BASE,
            TextOverflow.Ellipsis,
            1,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun UrlCardPreview() {
    GenesisTheme {
        // The outer padding keeps the border visible at the preview edges.
        Box(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            UrlCard(url = "https://www.site.example/profile")
        }
    }
}
