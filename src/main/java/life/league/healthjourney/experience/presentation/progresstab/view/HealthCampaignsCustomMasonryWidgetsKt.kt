/*
 * Renders two custom masonry widgets, one for challenges and one for health programs, as stacked
 * campaign cards fed by a campaigns store. Both public entry points forward their callbacks,
 * widget data and store to one private section. That section hands them to CampaignsListView,
 * together with a loading skeleton and a content lambda that builds one card per campaign. Each
 * card is a titled progress-tab section: its action button reports the whole campaign model, and
 * its body reports taps on the next activity. Only the programs widget supplies an empty-state
 * card; the challenges widget passes none.
 */
package life.league.healthjourney.experience.presentation.progresstab.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.campaigns.models.CampaignItemUiModel
import life.league.healthjourney.experience.presentation.campaigns.state.CampaignsAction
import life.league.healthjourney.experience.presentation.campaigns.state.CampaignsState
import life.league.healthjourney.experience.presentation.campaigns.state.rememberCampaignsListStore
import life.league.healthjourney.experience.presentation.campaigns.view.CampaignItemDetailsView
import life.league.healthjourney.experience.presentation.campaigns.view.CampaignsListView
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.healthjourney.experience.presentation.components.LoadingSurface
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Challenges variant. It keeps the section's default no-op empty content, so an empty campaign
 * list adds no placeholder of its own. The store defaults to rememberCampaignsListStore(), so a
 * caller or test can pass another store to drive the state directly.
 */
@Composable
fun ChallengesWidgetContent(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit, onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    masonryCustomWidgetData: MasonryCustomWidgetData,
    modifier: Modifier = Modifier, store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore()
) {
    HealthCampaignsSection(
        onActionButtonClicked = onActionButtonClicked,
        onNextActivityClicked = onNextActivityClicked,
        data = masonryCustomWidgetData,
        modifier = modifier,
        store = store
    )
}

/**
 * Programs variant. The wiring matches the challenges widget, plus an empty-state card whose
 * button calls onExploreLibraryButtonClicked.
 */
@Composable
fun HealthProgramsWidgetContent(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    masonryCustomWidgetData: MasonryCustomWidgetData,
    onExploreLibraryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore()
) {
    HealthCampaignsSection(
        onActionButtonClicked = onActionButtonClicked,
        onNextActivityClicked = onNextActivityClicked,
        data = masonryCustomWidgetData,
        modifier = modifier,
        store = store,
        emptyContent = {
            EmptyProgramsContent(
                onExploreLibraryButtonClicked = onExploreLibraryButtonClicked
            )
        }
    )
}

@Composable
private fun HealthCampaignsSection(
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    data: MasonryCustomWidgetData,
    modifier: Modifier = Modifier,
    store: Store<CampaignsState, CampaignsAction> = rememberCampaignsListStore(),
    emptyContent: @Composable () -> Unit = {}
) {
    // The loading and content visuals are handed to CampaignsListView as lambdas. When each lambda
    // is invoked, and with which campaign list, is decided there, not in this function.
    CampaignsListView(
        masonryCustomWidgetData = data,
        modifier = modifier,
        store = store,
        loadingContent = { ActivityLoadingCard() },
        content = { campaigns ->
            if (campaigns.isNotEmpty()) {
                // A non-empty list is laid out in one full-width Column, one section per campaign
                // in list order. For example, three campaigns give three sections stacked top to
                // bottom, with no extra spacer added between them here.
                Column(Modifier.fillMaxWidth()) {
                    campaigns.forEach { campaign ->
                        CampaignItemDetailsSection(
                            model = campaign,
                            onActionButtonClicked = onActionButtonClicked,
                            onNextActivityClicked = onNextActivityClicked
                        )
                    }
                }
            } else {
                // Reached only when the list is empty. The default lambda emits nothing, so only
                // callers that pass emptyContent show anything in this case.
                emptyContent()
            }
        }
    )
}

@Composable
private fun CampaignItemDetailsSection(
    model: CampaignItemUiModel,
    onActionButtonClicked: (CampaignItemUiModel) -> Unit,
    onNextActivityClicked: (HealthActivityUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The button lambda captures this section's own model, so a tap reports the campaign whose
    // card was tapped. The content description is formatted with the campaign name, so screen
    // readers can tell apart buttons that otherwise share the same visible label.
    ProgressTabSection(
        title = model.name,
        actionButtonText = stringResource(R.string.experience_view_details),
        actionButtonContentDescription = stringResource(R.string.experience_view_details_content_description, model.name),
        onActionButtonClicked = { onActionButtonClicked(model) },
        modifier = modifier,
        body = { CampaignItemDetailsView(model, onNextActivityClicked = onNextActivityClicked) }
    )
}

@Composable
private fun EmptyProgramsContent(modifier: Modifier = Modifier, onExploreLibraryButtonClicked: () -> Unit) {
    // mainPadding is zero, so the inner Column supplies the horizontal inset and the spacers
    // supply the vertical one. Changing one without the other shifts the layout.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_empty_card"),
        color = GenesisCardColor.HighLight,
        elevation = GenesisTheme.shadows.card,
        mainPadding = PaddingValues(0.dp)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        ) {
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_campaigns_card_title),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_campaigns_card_body),
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary)
            )
            OneVerticalSpacer()
            // The button fills the inner Column's width, so it keeps the Column's horizontal inset
            // instead of reaching the card edges.
            GenesisButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("campaign_empty_card_button"),
                text = stringResource(R.string.experience_empty_campaigns_action_button),
                onClick = onExploreLibraryButtonClicked
            )
            OneAndHalfVerticalSpacer()
        }
    }
}

// Skeleton shown while the campaigns are loading.
@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    // The outer horizontal padding matches the one on the empty-state card, so the skeleton lines
    // up with the cards that replace it.
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_loading_skeleton")
    ) {
        Row {
            // weight(1f) lets this title placeholder take whatever row width remains after the
            // spacer and the fixed 90.dp placeholder on the right.
            LoadingSurface(height = 18.dp, modifier = Modifier
                .weight(1f)
                .align(Alignment.Top)
                .width(132.dp))
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(height = 14.dp, modifier = Modifier.width(90.dp))
        }
        OneAndHalfVerticalSpacer()
        // These stacked bars stand in for the card's header lines and a progress bar. The fixed
        // widths and heights only shape the skeleton and do not follow real content.
        LoadingSurface(height = 20.dp, modifier = Modifier.width(90.dp))
        HalfVerticalSpacer()
        // RoundedCornerShape(100) is given in percent, so the 8.dp bar gets fully rounded ends,
        // like a progress track.
        LoadingSurface(height = 8.dp, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(100))
        OneAndHalfVerticalSpacer()
        LoadingSurface(height = 12.dp, modifier = Modifier.width(70.dp))
        OneAndHalfVerticalSpacer()
        // The nested loading card imitates an activity row. It holds a circular 60.dp placeholder,
        // two text lines in a Column that is weighted to fill the middle, and a small trailing
        // block.
        LoadingCard(
            modifier = Modifier.fillMaxWidth(),
            content = {
                Row(modifier = Modifier.fillMaxWidth()) {
                    LoadingSurface(height = 60.dp, modifier = Modifier.width(60.dp), shape = CircleShape)
                    ThreeQuartersHorizontalSpacer()
                    // Arrangement.Center centres the two short lines vertically within the Column.
                    // The Column only gets taller than its lines if the row stretches it, for
                    // example to match the 60.dp circle beside it.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Center
                    ) {
                        LoadingSurface(height = 14.dp, modifier = Modifier.width(120.dp))
                        HalfVerticalSpacer()
                        LoadingSurface(height = 10.dp, modifier = Modifier.width(84.dp))
                    }
                    ThreeQuartersHorizontalSpacer()
                    LoadingSurface(height = 26.dp, modifier = Modifier.width(46.dp))
                }
            }
        )
        // The trailing spacer adds space below the nested card, mirroring the top gap that the
        // empty-state card gets from its own closing spacer.
        OneAndHalfVerticalSpacer()
    }
}
