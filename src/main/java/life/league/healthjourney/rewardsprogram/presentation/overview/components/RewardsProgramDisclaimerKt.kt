/*
 * Renders the disclaimer card of the rewards program overview from DisclaimerData. A header row
 * places an optional remote icon beside the title, and the description sits below it. Each text
 * falls back to its own string resource when the model leaves it null, so the card never shows
 * empty text. The title and description carry the TITLE and DESCRIPTION tags from the same-named
 * object so tests can locate them.
 */
@file:JvmName("RewardsProgramDisclaimerKt")

package life.league.healthjourney.rewardsprogram.presentation.overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel

@Composable
fun RewardsProgramDisclaimer(
    disclaimerData: RewardsProgramOverviewUIModel.DisclaimerData,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans the full
    // available width, whatever the caller passes.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = GenesisTheme.shapes.medium,
        backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
    ) {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Copying the property to a local lets the null check below smart-cast it to
                // non-null for the RemoteImage call.
                val iconImageUrl = disclaimerData.iconImageUrl
                // A null URL leaves the icon out entirely, so the placeholder drawable is never
                // shown in that case. The icon passes a null content description.
                if (iconImageUrl != null) {
                    RemoteImage(
                        iconImageUrl,
                        null,
                        modifier = Modifier.size(20.dp),
                        placeholder = painterResource(id = R.drawable.league_health_journey_rewardsprogram_disclaimer),
                    )
                }
                // The spacer sits outside the if, so the title is still offset by this gap when
                // the icon is missing.
                HalfHorizontalSpacer()
                GenesisText(
                    text = disclaimerData.title ?: stringResource(R.string.health_journey_rewardsprogram_disclaimer_title),
                    modifier = Modifier.testTag(RewardsProgramDisclaimer.TITLE),
                    textStyle = GenesisTheme.typography.overline.copy(color = GenesisTheme.colors.decorative.brandPrimaryDarkest)
                )
            }
            HalfVerticalSpacer()
            // fillMaxWidth lets the description use the card's full inner width, inside the card's
            // one-unit padding, when it wraps to several lines.
            GenesisText(
                text = disclaimerData.description ?: stringResource(R.string.health_journey_rewardsprogram_disclaimer_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(RewardsProgramDisclaimer.DESCRIPTION),
                textStyle = GenesisTheme.typography.bodyTwo.copy(color = GenesisTheme.colors.onSurface.textSubdued)
            )
        }
    }
}
