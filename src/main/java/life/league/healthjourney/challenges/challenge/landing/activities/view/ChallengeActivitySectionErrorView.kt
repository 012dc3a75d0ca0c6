/*
 * Shows the activities section's error state as one centred, emphasised line of text, with
 * half-height spacers above and below. The text comes from the string resource that the
 * ErrorStateItem's title holds. The preview wraps the view in the given theme and passes in the
 * empty-activities title.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChallengeActivitySectionErrorView(
    errorStateItem: ActivitiesSectionItem.ErrorStateItem,
    modifier: Modifier = Modifier
) {
    // The spacers and text are emitted straight into the caller's layout, with no column around
    // them, so they only stack if the parent arranges its children vertically.
    HalfVerticalSpacer()
    // The caller's modifier applies only to the text, not to the spacers, and is widened to full
    // width so that the centred alignment has the whole row to centre in.
    GenesisText(
        text = stringResource(errorStateItem.title),
        modifier = modifier.fillMaxWidth(),
        style = GenesisTextStyle.BASE_EMPHASIZED,
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
    HalfVerticalSpacer()
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeActivitySectionErrorViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ChallengeActivitySectionErrorView(
            errorStateItem = ActivitiesSectionItem.ErrorStateItem(
                title = R.string.health_journey_challenge_activities_empty_title,
            )
        )
    }
}
