/*
 * Renders the overview tab body. A null model shows an error screen. Otherwise a top-aligned
 * column shows the rich text and a button that requests the progress tab, followed by the optional
 * rules, creator, achievement and disclaimer sections, each preceded by a spacer. User input
 * leaves only through dispatch as RewardsProgramActions.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.ErrorScreen
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.genesis.card.AchievementsRow
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramCreatedBy
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramDisclaimer
import life.league.healthjourney.rewardsprogram.presentation.overview.components.RewardsProgramLegacyRichText
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramActions

/**
 * These values equal the literal strings passed to testTag below, but the composables do not read
 * them, so a changed tag must be updated in both places.
 */
object RewardsProgramOverviewTabContent {
    const val DISCLAIMER = "disclaimer"
    const val ACHIEVEMENT = "achievement"
    const val PROGRAM_RULES = "program rules"
    const val VIEW_ACTIVITIES = "view activities"
    const val RICH_TEXT = "rich text"
    const val CREATED_BY = "created by"
}

/**
 * Draws nothing, not even the spacer, when data is null. A missing badge URL or description
 * becomes an empty string, and the heading is left out when title is null.
 */
@Composable
private fun Achievement(data: RewardsProgramOverviewUIModel.AchievementData?) {
    data?.let {
        OneVerticalSpacer()
        AchievementsRow(
            achievementImage = it.badgeImageUrl.orEmpty(),
            header = {
                data.title?.let { title ->
                    GenesisText(
                        text = title,
                        textStyle = GenesisTheme.typography.headingThree.copy(color = GenesisTheme.colors.onSurface.textPrimary)
                    )
                }
            },
            text = it.description.orEmpty(),
            modifier = Modifier.fillMaxWidth().testTag("achievement"),
        )
    }
}

@Composable
private fun CreatedBy(data: RewardsProgramOverviewUIModel.CreatedByData?) {
    data?.let {
        OneVerticalSpacer()
        RewardsProgramCreatedBy(
            data = data,
            modifier = Modifier.fillMaxWidth().testTag("created by")
        )
    }
}

/**
 * Renders the rules' rich text without a click handler, unlike the main rich text at the top of
 * the tab.
 */
@Composable
private fun ProgramRules(data: RewardsProgramOverviewUIModel.ProgramRulesData?) {
    data?.let {
        OneVerticalSpacer()
        RewardsProgramLegacyRichText(
            text = data.richText,
            modifier = Modifier.fillMaxWidth().testTag("program rules")
        )
    }
}

/**
 * The modifier reaches only the column; the error screen ignores it and fills the maximum size.
 */
@Composable
fun RewardsProgramOverviewTabContent(
    model: RewardsProgramOverviewUIModel?,
    dispatch: (RewardsProgramActions) -> Unit,
    modifier: Modifier = Modifier,
) {
    if (model == null) {
        ErrorScreen(
            modifier = Modifier.fillMaxSize(),
            image = R.drawable.league_health_journey_background_banner_noimage
        )
    } else {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Taps on this text dispatch OnRichTextOnclick, and the action handler decides the
            // response.
            RewardsProgramLegacyRichText(
                text = model.richText,
                modifier = Modifier.testTag("rich text"),
                onClick = { dispatch(RewardsProgramActions.OnRichTextOnclick) },
            )

            // The click only dispatches NavigateToProgressTab; switching tabs is left to whoever
            // handles actions.
            GenesisButton(
                text = stringResource(R.string.health_journey_rewardsprogram_view_activities),
                modifier = Modifier.fillMaxWidth().testTag("view activities"),
                style = ButtonStyle.Primary,
                onClick = { dispatch(RewardsProgramActions.NavigateToProgressTab) }
            )

            // Optional sections follow in a fixed order: rules, creator, achievement, disclaimer.
            // Each null one is skipped along with its spacer, so a model with all four null shows
            // only the text and the button.
            ProgramRules(data = model.programRules)

            CreatedBy(data = model.createdBy)

            Achievement(data = model.achievement)

            // The disclaimer is handled inline, and unlike the other sections its modifier does
            // not request full width.
            model.disclaimer?.let {
                OneVerticalSpacer()
                RewardsProgramDisclaimer(
                    disclaimerData = it,
                    modifier = Modifier.testTag("disclaimer")
                )
            }
        }
    }
}
