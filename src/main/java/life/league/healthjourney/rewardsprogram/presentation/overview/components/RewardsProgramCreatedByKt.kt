/*
 * Renders the provider section of the rewards program overview: a subdued heading above a 56 dp
 * remote badge image. The heading text always comes from a string resource, and only the badge URL
 * comes from the passed CreatedByData. The heading carries the CREATED_BY tag from the same-named
 * object, so UI tests can find it. The caller's modifier goes on the outer Column, while each
 * child builds its own modifier.
 */
@file:JvmName("RewardsProgramCreatedByKt")

package life.league.healthjourney.rewardsprogram.presentation.overview.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel

@Composable
fun RewardsProgramCreatedBy(
    data: RewardsProgramOverviewUIModel.CreatedByData,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        GenesisText(
            text = stringResource(R.string.health_journey_rewardsprogram_overview_provider_title),
            textStyle = GenesisTheme.typography.headingThree.copy(color = GenesisTheme.colors.onSurface.textSubdued),
            modifier = Modifier.testTag(RewardsProgramCreatedBy.CREATED_BY)
        )
        OneVerticalSpacer()
        // Unlike the disclaimer icon, the badge gets a localized content description, so
        // accessibility services announce it.
        RemoteImage(
            data.badgeImageUrl,
            contentDescription = stringResource(R.string.health_journey_rewardsprogram_overview_provider_content_description),
            modifier = Modifier.size(56.dp),
        )
    }
}
