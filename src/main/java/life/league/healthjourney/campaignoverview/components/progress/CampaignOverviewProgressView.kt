/*
 * Draws a centered column with three stacked sections. The first is an optional row of detail
 * texts joined by a separator string, the second is an optional caption above a horizontal
 * progress bar, and the third is a bottom spacer. Each optional section is drawn only when its
 * part of CampaignOverviewProgressUiModel is non-null, and the detail row also needs at least one
 * entry. Tags from CampaignOverviewProgressViewTestTags mark each detail text, the caption and the
 * bar.
 */
package life.league.healthjourney.campaignoverview.components.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.progress.HorizontalProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.campaignoverview.R

@Composable
fun CampaignOverviewProgressView(
    campaignOverviewProgressUiModel: CampaignOverviewProgressUiModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null list and an empty list both skip the row entirely, so no empty Row is laid out.
        campaignOverviewProgressUiModel.activityAndPointDetails?.let { activityAndPointDetails ->
            if (activityAndPointDetails.isNotEmpty()) {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Only each entry's body is drawn. Every body gets the DETAILS tag, so a test
                    // finds one tagged node per entry, while the separator texts carry no tag.
                    activityAndPointDetails.forEachIndexed { index, details ->
                        GenesisText(
                            text = details.body,
                            modifier = Modifier.testTag(CampaignOverviewProgressViewTestTags.DETAILS),
                            style = GenesisTextStyle.X_SMALL,
                            textAlign = TextAlign.Center
                        )
                        // A separator goes only between items. With three entries, indexes 0 and 1
                        // are followed by one and index 2 is not, giving two separators. A single
                        // entry gets none.
                        if (index < activityAndPointDetails.size - 1) {
                            HalfHorizontalSpacer()
                            GenesisText(
                                text = stringResource(id = R.string.campaign_overview_progress_item_separator),
                                style = GenesisTextStyle.X_SMALL,
                                textAlign = TextAlign.Center
                            )
                            HalfHorizontalSpacer()
                        }
                    }
                }
            }
        }

        // The caption and the bar are drawn together or not at all, with a vertical spacer between
        // them.
        campaignOverviewProgressUiModel.progressBar?.let {
            GenesisText(
                modifier = Modifier.testTag(CampaignOverviewProgressViewTestTags.PROGRESS_BAR_TEXT),
                text = it.currentText,
                style = GenesisTextStyle.X_SMALL,
                textAlign = TextAlign.Center
            )
            OneVerticalSpacer()
            // The Int progress is turned into a Float with no scaling or clamping here, so it must
            // already be in whatever range HorizontalProgressBar expects. The bar fills the width,
            // is inset by one spacing unit on each side, uses the disabled input background for
            // its track and the success border color for its fill.
            HorizontalProgressBar(
                modifier = Modifier
                    .testTag(CampaignOverviewProgressViewTestTags.PROGRESS_BAR_GRAPH)
                    .fillMaxWidth()
                    .height(GenesisTheme.spacing.threeQuarters)
                    .padding(horizontal = GenesisTheme.spacing.one),
                progress = it.progress.toFloat(),
                backgroundColor = GenesisTheme.colors.input.backgroundDisabled,
                foregroundColor = GenesisTheme.colors.input.borderSuccess
            )
        }

        // This spacer is drawn whatever the model holds, so even a model with both parts null
        // leaves this gap.
        OneVerticalSpacer()
    }
}
