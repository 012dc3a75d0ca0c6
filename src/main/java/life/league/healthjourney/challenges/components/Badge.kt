/*
 * Draws a small badge that labels a challenge as solo or group. It pairs a localized eyebrow-style
 * label with an optional type-specific icon from Challenges.drawables, on a subdued warning
 * background. A preview composable renders the solo variant inside a supplied theme.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengeTypeBadge(type: Challenge.Type, modifier: Modifier = Modifier) {
    // Spacing comes from GenesisTheme tokens, so the padding follows whichever theme encloses the
    // call.
    val padding = PaddingValues(
        horizontal = GenesisTheme.spacing.half,
        vertical = GenesisTheme.spacing.quarter)

    Badge(
        text = {
            val text = when (type) {
                // This when is an expression over Challenge.Type, so adding a type stops
                // compilation until both this mapping and the icon mapping handle it.
                Challenge.Type.SOLO -> stringResource(id = R.string.challenge_solo)
                Challenge.Type.GROUP -> stringResource(id = R.string.challenge_group)
            }
            GenesisText(
                text = text,
                style = GenesisTextStyle.EYEBROW
            )
        },
        color = GenesisTheme.colors.warning.backgroundSubdued,
        modifier = modifier,
        shape = GenesisTheme.shapes.small,
        padding = padding,
        leadingIcon = {
            val icon = when (type) {
                Challenge.Type.SOLO -> Challenges.drawables.soloChallengeIcon
                Challenge.Type.GROUP -> Challenges.drawables.groupChallengeIcon
            }
            // The icon is optional and only shown when one is configured
            if (icon != null) {
                // The icon carries no separate description; the text beside it already names the
                // type.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null
                )
            }
        }
    )
}

/**
 * Excluded from coverage reports, this only shows the SOLO badge under the given GDSTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeTypeBadgePreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        ChallengeTypeBadge(type = Challenge.Type.SOLO)
    }
}
