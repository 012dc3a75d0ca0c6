/*
 * Draws the small label row at the top of a health activity card, an optional icon and the
 * campaign name, tinted by campaign type only when highlighted, followed by a half-height spacer.
 * The icon is chosen first, and the padding then depends on whether an icon was found.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.domain.models.Campaign
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun HealthActivityCardEyebrowContent(
    highlighted: Boolean,
    name: String,
    type: Campaign.Type,
    modifier: Modifier = Modifier
) {
    // SUGGESTED, or any type not listed here, gets null, which leaves the icon slot empty and
    // selects the narrower padding below.
    val icon: Int? = when (type) {
        Campaign.Type.CHALLENGE -> Experience.component.resources.healthJourneyCardChallengeIcon
        Campaign.Type.REWARD -> Experience.component.resources.healthJourneyCardRewardProgramIcon
        Campaign.Type.OPT_IN -> Experience.component.resources.healthJourneyCardHealthProgramIcon
        else -> null
    }
    // Being an expression without else, this when must cover every Campaign.Type; Unspecified is
    // the marker the modifier below checks to skip the background.
    val backgroundColor = if (!highlighted) { Color.Unspecified }
    else when (type) {
        Campaign.Type.CHALLENGE -> GenesisTheme.colors.warning.backgroundSubdued
        Campaign.Type.REWARD -> GenesisTheme.colors.decorative.brandSecondaryPastel
        Campaign.Type.OPT_IN, Campaign.Type.SUGGESTED -> GenesisTheme.colors.decorative.brandPrimaryPastel
    }
    // Example: an unhighlighted CHALLENGE has an icon, so it gets half spacing sideways and 0.dp
    // vertically; highlighted, it also gets quarter spacing vertically; SUGGESTED only gets
    // quarter spacing sideways.
    val padding = if (icon == null) Modifier.padding(horizontal = GenesisTheme.spacing.quarter)
    else {
        Modifier.padding(horizontal = GenesisTheme.spacing.half, vertical = if (highlighted) GenesisTheme.spacing.quarter else 0.dp)
    }
    // Background comes before padding in the chain, so the tint also fills the padded area.
    IconText(
        // The background is only drawn when a highlight colour was chosen
        modifier = if (backgroundColor == Color.Unspecified) modifier.then(padding) else modifier.background(backgroundColor, RectangleShape).then(padding),
        icon = {
            if (icon != null) Image(painterResource(icon), null, modifier = Modifier.size(16.dp))
        },
        text = {
            if (type != Campaign.Type.SUGGESTED) {
                // SUGGESTED renders neither icon nor text, leaving only padding and, when
                // highlighted, the pastel background.
                GenesisText(name, style = GenesisTextStyle.X_SMALL_SUBTLE)
            }
        },
    )
    // Added for every type, so the gap below the eyebrow remains even when the label is empty.
    HalfVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun HealthActivityCardEyebrowContentPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {

    }
}
