/*
 * Renders the rewards progress tree by drawing each top-level campaign recursively. DrawNode hands
 * each node to DrawComponent, which picks a composable by the node's runtime type. It also passes
 * a lambda that draws the node's children, so each section component decides where they appear.
 * The margin flag is true for every sibling except the last.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ActivitiesSection
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ActivityItem
import life.league.healthjourney.rewardsprogram.presentation.progress.components.GroupSection
import life.league.healthjourney.rewardsprogram.presentation.progress.components.TierSection
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivitiesSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.ActivityUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.GroupSectionUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.RewardsProgramProgressUIModel
import life.league.healthjourney.rewardsprogram.presentation.progress.model.TierSectionUIModel

@Composable
fun DrawComponent(
    model: HealthCampaignUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    margin: Boolean = false,
    childSections: @Composable ColumnScope.() -> Unit
) {
    // If no branch matches, the children still render in a plain Column, so the subtree below an
    // unknown type is kept. ActivityItem gets no childSections, so an activity's children are
    // never drawn.
    when (model) {
        is ActivityUIModel -> ActivityItem(
            activity = model,
            onActivityClicked = dispatch,
            showDivider = margin
        )

        is ActivitiesSectionUIModel -> ActivitiesSection(activities = model, childSections = childSections)
        is TierSectionUIModel -> TierSection(model, margin, childSections = childSections)
        is GroupSectionUIModel -> GroupSection(model, dispatch, childSections = childSections)
        else -> Column { childSections() }
    }
}

@Composable
fun DrawNode(
    node: HealthCampaignUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    margin: Boolean = false
): Unit = DrawComponent(node, dispatch, margin) {
    // With three children, margin is true for indices 0 and 1 and false for index 2, the last one.
    node.children.forEachIndexed { index, child ->
        DrawNode(
            node = child,
            dispatch = dispatch,
            margin = index != node.children.lastIndex
        )
    }
}

@Composable
fun RewardsProgramProgressTabContent(
    uiModel: RewardsProgramProgressUIModel,
    dispatch: (RewardsProgramActions) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // This uses the same last-item rule as DrawNode. With a single campaign, margin is false.
        uiModel.campaigns.forEachIndexed { index, campaign ->
            DrawNode(
                node = campaign,
                dispatch = dispatch,
                margin = index != uiModel.campaigns.lastIndex
            )
            // A spacer follows every campaign, including the last.
            OneVerticalSpacer()
        }
    }

}
