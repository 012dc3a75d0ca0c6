/*
 * Packs many different two-argument calls into one Function2 type, chosen by an integer kind and
 * bound to a captured receiver. Most kinds treat p1 as a Compose Composer and p2 as an Int and
 * pass them, with the cast receiver, to a screen, dialog or renderer function for that kind. Kind
 * 25 is the one exception: it searches a character sequence for delimiter characters. The
 * receiver's type must match the kind it is paired with, and p1 and p2 must fit that branch,
 * because every branch casts them with no checks.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.list

import life.league.healthjourney.experience.presentation.history.view.CompletedActivitiesHistoryFragment
import life.league.healthjourney.experience.presentation.history.view.MissedActivitiesHistoryFragment
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryFragment
import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.presentation.HistoryFragment
import life.league.healthjourney.history.presentation.view.badgeText
import life.league.healthjourney.history.presentation.view.footerText
import life.league.healthjourney.programs.EpoxyHealthProgramsCarousel
import life.league.healthjourney.programs.group.HealthProgramsGroupFragment
import life.league.healthjourney.programs.library.HealthProgramCategoryFragment
import life.league.healthjourney.programs.library.HealthProgramLibraryFragment
import life.league.healthjourney.programs.progress.HealthProgramsLimitMessageDialog
import life.league.healthjourney.programs.progress.HealthProgramsProgressAchievementsFragment
import life.league.healthjourney.rewardsprogram.presentation.overview.achievementTitleContent
import life.league.healthjourney.rewardsprogram.presentation.overview.components.disclaimerContent
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramFragment
import life.league.healthjourney.rewardsprogram.presentation.program.components.headerContent
import life.league.healthjourney.rewardsprogram.presentation.program.components.programTypeContent
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel
import life.league.healthneedspages.HealthNeedFragment
import life.league.livechat.presentation.landing.LiveChatLandingFragment
import life.league.masonry.engine.driver.MasonryRESTDriver
import life.league.masonry.engine.node.composablecard.renderCustomSection
import life.league.masonry.engine.node.renderer.MasonryAccordionItemRenderer
import life.league.masonry.engine.ui.masonryStateContent
import life.league.masonry.engine.ui.modal.MasonryBottomSheetNodeScreenRecompose
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationDialog
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionBottomSheet
import life.league.rewards.achievements.presentation.viewallachievements.ViewAllAchievementsFragment
import life.league.rewards.events.presentation.moreprogress.MoreProgressDialog
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragment

// Two-argument lambda shared by several call sites; `kind` selects the body and
// `receiver` holds the captured value.
class LambdaDispatcher(
    val kind: Int,
    val receiver: Any
) : Function2<Any?, Any?, Any?> {
    /**
     * Reads kind on every call, so a single instance always runs the same branch. A receiver, p1
     * or p2 of the wrong type makes that branch's cast throw before the target function runs. Most
     * branches return whatever the target returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Each branch from here on, except kind 25, has the same shape: cast the receiver to
            // the kind's type, then pass it along with the Composer and the Int.
            0 -> JourneyActivitiesListFragment.screenContent(receiver as JourneyActivitiesListFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            1 -> CompletedActivitiesHistoryFragment.composeContent(receiver as CompletedActivitiesHistoryFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            2 -> MissedActivitiesHistoryFragment.missedActivitiesContent(receiver as MissedActivitiesHistoryFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            3 -> StandaloneActivitiesHistoryFragment.renderStandaloneActivitiesHistory(
                    receiver as StandaloneActivitiesHistoryFragment,
                    p1 as androidx.compose.runtime.Composer,
                    p2 as Int
                )
            4 -> HistoryFragment.renderContent(receiver as HistoryFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            // Kinds 5 and 6 differ from the fragment cases because their receivers are history
            // item model objects, not screens.
            5 -> footerText(receiver as HistoryItemContent, p1 as androidx.compose.runtime.Composer, p2 as Int)
            6 -> badgeText(receiver as HistoryItemBadge, p1 as androidx.compose.runtime.Composer, p2 as Int)
            7 -> EpoxyHealthProgramsCarousel.renderCarousel(receiver as EpoxyHealthProgramsCarousel, p1 as androidx.compose.runtime.Composer, p2 as Int)
            8 -> HealthProgramsGroupFragment.GroupScreenContent(
                    receiver as HealthProgramsGroupFragment,
                    p1 as androidx.compose.runtime.Composer,
                    p2 as Int
                )
            9 -> HealthProgramCategoryFragment.categoryContent(receiver as HealthProgramCategoryFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            10 -> HealthProgramLibraryFragment.composeScreen(receiver as HealthProgramLibraryFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            11 -> HealthProgramsLimitMessageDialog.dialogContent(receiver as HealthProgramsLimitMessageDialog, p1 as androidx.compose.runtime.Composer, p2 as Int)
            12 -> HealthProgramsProgressAchievementsFragment.achievementsContent(
                    receiver as HealthProgramsProgressAchievementsFragment,
                    p1 as androidx.compose.runtime.Composer,
                    p2 as Int
                )
            // For kind 13 the receiver is the disclaimer data of the overview model, not a
            // fragment.
            13 -> disclaimerContent(receiver as RewardsProgramOverviewUIModel.DisclaimerData, p1 as androidx.compose.runtime.Composer, p2 as Int)
            14 -> HealthNeedFragment.renderErrorContent(receiver as HealthNeedFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            15 -> LiveChatLandingFragment.onCreateViewContent(receiver as LiveChatLandingFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            // Kinds 16 to 19 hand Masonry engine objects to its renderers: card renderer
            // properties, accordion properties, a state controller and a REST driver.
            16 -> renderCustomSection(receiver as life.league.masonry.engine.node.composablecard.MasonryComposableCardRendererProperties, p1 as androidx.compose.runtime.Composer, p2 as Int)
            17 -> MasonryAccordionItemRenderer.renderItems(
                    receiver as life.league.masonry.engine.node.properties.MasonryAccordionRendererProperties,
                    p1 as androidx.compose.runtime.Composer,
                    p2 as Int
                )
            // Renders from the captured state controller, so which Masonry state is shown depends
            // on the receiver bound at creation.
            18 -> masonryStateContent(receiver as life.league.masonry.engine.core.state.MasonryStateController, p1 as androidx.compose.runtime.Composer, p2 as Int)
            19 -> MasonryBottomSheetNodeScreenRecompose(receiver as MasonryRESTDriver, p1 as androidx.compose.runtime.Composer, p2 as Int)
            20 -> AchievementCelebrationDialog.renderContent(receiver as AchievementCelebrationDialog, p1 as androidx.compose.runtime.Composer, p2 as Int)
            21 -> ActivityCompletionBottomSheet.renderContent(receiver as ActivityCompletionBottomSheet, p1 as androidx.compose.runtime.Composer, p2 as Int)
            22 -> ViewAllAchievementsFragment.buildScreen(receiver as ViewAllAchievementsFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            23 -> MoreProgressDialog.composeMoreProgressContent(receiver as MoreProgressDialog, p1 as androidx.compose.runtime.Composer, p2 as Int)
            24 -> RewardsPointsInfoDialogFragment.renderDialogContent(receiver as RewardsPointsInfoDialogFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            // For kind 25 the receiver is the array of delimiter characters, and the call
            // arguments are the text to search and the index to start from.
            25 -> {
                val delimiters = receiver as CharArray
                val charSequence = p1 as CharSequence
                val startIndex = p2 as Int
                // Finds the first position at or after startIndex that holds any of the
                // delimiters, with case significant. For example, with delimiters [',', ';'] and
                // text "a,b;c", a start of 0 gives 1 and a start of 2 gives 3.
                val index = charSequence.indexOfAny(
                    delimiters,
                    startIndex,
                    false
                )
                // A match becomes the pair (index, 1), giving the match position and a length of
                // one character, so "a,b" from 0 yields (1, 1). No match, as in "abc", yields
                // null.
                if (index < 0) null else index to 1
            }
            26 -> achievementTitleContent(receiver as RewardsProgramOverviewUIModel.AchievementData, p1 as androidx.compose.runtime.Composer, p2 as Int)
            27 -> RewardsProgramFragment.rewardsProgramContent(receiver as RewardsProgramFragment, p1 as androidx.compose.runtime.Composer, p2 as Int)
            // Kind 28 takes the program type part of the header model. Any kind not listed,
            // including numbers below 0 or above 28, goes to the else branch and renders the
            // header, so its receiver must be a RewardsProgramHeaderUIModel.
            28 -> programTypeContent(receiver as RewardsProgramHeaderUIModel.RewardsProgramType, p1 as androidx.compose.runtime.Composer, p2 as Int)
            else -> headerContent(receiver as RewardsProgramHeaderUIModel, p1 as androidx.compose.runtime.Composer, p2 as Int)
        }
}
