/*
 * A single callable type packs many different two-argument calls into one class. Each instance
 * holds an integer selector and two captured values. Calling it with two more arguments casts all
 * four values to the types that the selected target expects, then returns that target's result.
 * Most branches pass a Composer and an Int straight through as the last two arguments. Kinds 6,
 * 10, 25 and 28 instead forward plain callback arguments. Nothing checks the captured values at
 * construction, so a wrong pairing of kind and values only fails when the instance is invoked.
 */
package life.league.genesis.commons.compose.component.card

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.compose.b2_2
import app.data.store.z2_2
import life.league.core.state.Store
import life.league.genesis.commons.widget.DropDown
import life.league.genesis.core.alpha.component.video.invokeTranscriptContent
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.modal.modalTopBarContent
import life.league.genesis.core.component.modal.params.SheetState
import life.league.health.model.profile.OnboardingPage
import life.league.health.model.profile.Question
import life.league.health.profile.HealthProfileFragment
import life.league.health.profile.assessment.ui.AssessmentsExitFragment
import life.league.health.profile.assessment.ui.views.onValueChanged
import life.league.health.profile.assessment.ui.views.subtitleContent
import life.league.health.profile.builder.onboarding.AssessmentOnboardingAdditionalInfoFragment
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.countryCodePrefix
import life.league.healthjourney.activities.activityToolbox.ui.details.onConfirmationDismiss
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep.MultiStepHealthJourneyItemCompletionFragment
import life.league.healthjourney.challenges.challenge.landing.challengeLandingDetailsContent
import life.league.healthjourney.challenges.challenge.landing.challengeLandingLeaderboardContent
import life.league.healthjourney.challenges.challenge.landing.challengeLandingSectionContent
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSection
import life.league.healthjourney.challenges.challenge.landing.activities.view.renderSectionContent
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsViewModel
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterViewModel
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardViewModel
import life.league.healthjourney.challenges.challenge.leaderboard.components.pointsPillSuffixContent
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.team.renderTeamLanding
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderViewModel
import life.league.healthjourney.challenges.components.LeaderboardTab
import life.league.healthjourney.challenges.components.leaderboardTabsContent
import life.league.healthjourney.challenges.navigation.ChallengesNavigator
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.history.view.renderHealthActivityCard
import life.league.healthjourney.experience.presentation.landing.view.upNextMasonryList
import life.league.healthjourney.history.contract.ContentUi
import life.league.healthjourney.history.domain.model.HistoryItemBadge
import life.league.healthjourney.history.domain.model.HistoryItemContent
import life.league.healthjourney.history.presentation.view.badgeIcon
import life.league.healthjourney.history.presentation.view.footerWrapper
import life.league.healthjourney.programs.EpoxyHealthProgramsCarousels
import life.league.healthjourney.programs.HealthProgramsCarouselViewModel
import life.league.healthjourney.programs.details.HealthProgramDetailsFragment
import life.league.livechat.presentation.landing.LiveChatLandingFragment
import life.league.livechat.presentation.livechat.LiveChatFragment
import life.league.masonry.engine.core.debug.debugWrapperContent
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.state.MasonryStateController
import life.league.masonry.engine.node.radiogroup.onOptionSelected
import life.league.masonry.engine.ui.renderMasonryScreen
import life.league.masonry.legacy.usecases.MasonryListUseCase
import s8.v_2

/**
 * Two-argument lambda that forwards its captured [primary] and [secondary] values, together with the
 * invocation arguments, to the implementation selected by [kind].
 */
class WelneRiaDispatcher(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes the String first and reorders the values into the primary constructor. For example,
     * ("title", 7, p) builds kind 7 with primary p and secondary "title". That suits branches such
     * as 7, 14 and 16, whose secondary capture is a String.
     */
    constructor(secondary: String, kind: Int, primary: Any?) : this(kind, primary, secondary)

    /**
     * Casts to function types such as (Any?, Any?) -> Unit only check the erased function
     * interface, not the parameter types. A lambda with the wrong parameter types passes here and
     * fails later, when the target calls it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The when is used as an expression, so each branch's return value becomes invoke's
        // result, and targets that return Unit yield Unit. A null capture or argument fails every
        // cast here, because every target type is non-nullable, so the call throws before reaching
        // the target.
        return when (kind) {
            0 -> healthActivityPriorityContent(
                primary as HealthActivityPriority, secondary as String, p1 as Composer, p2 as Int
            )
            // Kind 1 needs an Int in primary and a two-argument callback in secondary. The
            // callback is only verified as some two-argument function.
            1 -> masonryCardContent(
                primary as Int, secondary as (Any?, Any?) -> Unit, p1 as Composer, p2 as Int
            )
            2 -> invokeTranscriptContent(primary as b2_2, secondary as String, p1 as Composer, p2 as Int)
            3 -> modalTopBarContent(primary as SheetState, secondary as () -> Unit, p1 as Composer, p2 as Int)
            // ArrayList<*> checks only the container type, so its elements are cast or used by the
            // target itself. The z_2 type is named as it stands.
            4 -> HealthProfileFragment.healthProfileContent(
                primary as ArrayList<*>, secondary as kotlin.jvm.internal.z_2, p1 as Composer, p2 as Int
            )
            5 -> AssessmentsExitFragment.exitScreenContent(
                primary as AssessmentsExitFragment, secondary as ComposeView, p1 as Composer, p2 as Int
            )
            // Kind 6 does not render content. Here the invocation arguments are an Int and a
            // DropDown.Option, so the instance must be invoked by code that supplies those, not by
            // a Composer-based caller.
            6 -> onValueChanged(
                primary as Question, secondary as (Any?, Any?) -> Unit, p1 as Int, p2 as DropDown.Option
            )
            7 -> subtitleContent(primary as z2_2, secondary as String, p1 as Composer, p2 as Int)
            8 -> AssessmentOnboardingAdditionalInfoFragment.additionalInfoContent(
                primary as OnboardingPage.AdditionalInfo,
                secondary as AssessmentOnboardingAdditionalInfoFragment,
                p1 as Composer,
                p2 as Int
            )
            9 -> countryCodePrefix(
                primary as InputStringComponent.CountryCodeOption, secondary as z2_2, p1 as Composer, p2 as Int
            )
            // Kind 10 is invoked with two Strings. A Store and a one-argument callback are
            // captured alongside them.
            10 -> onConfirmationDismiss(primary as Store, secondary as (Any?) -> Unit, p1 as String, p2 as String)
            11 -> MultiStepHealthJourneyItemCompletionFragment.multiStepCompletionContent(
                primary as MultiStepHealthJourneyItemCompletionFragment,
                secondary as CompletionMethod.MultiStep,
                p1 as Composer,
                p2 as Int
            )
            12 -> challengeLandingDetailsContent(
                primary as ChallengeLandingDetailsViewModel, secondary as ChallengesNavigator, p1 as Composer, p2 as Int
            )
            13 -> challengeLandingLeaderboardContent(
                primary as ChallengeLandingLeaderboardViewModel,
                secondary as ChallengeLandingFooterViewModel,
                p1 as Composer,
                p2 as Int
            )
            // Kinds 14 and 16 pass secondary ahead of primary, so the target's first parameter
            // comes from secondary. Builders must put the String in secondary and the other value
            // in primary, not in the target's parameter order.
            14 -> challengeLandingSectionContent(secondary as String, primary as v_2, p1 as Composer, p2 as Int)
            15 -> renderSectionContent(
                primary as ActivitiesSection, secondary as (Any?) -> Unit, p1 as Composer, p2 as Int
            )
            // The same swapped order applies here: the String in secondary becomes the first
            // argument and the ChallengePointsSystem.V2 value becomes the second.
            16 -> pointsPillSuffixContent(
                secondary as String, primary as ChallengePointsSystem.V2, p1 as Composer, p2 as Int
            )
            17 -> renderTeamLanding(primary as TeamLandingHeaderViewModel, secondary as v_2, p1 as Composer, p2 as Int)
            18 -> leaderboardTabsContent(primary as LeaderboardTab, secondary as (Any?) -> Unit, p1 as Composer, p2 as Int)
            19 -> renderHealthActivityCard(
                primary as HealthActivityUiModel, secondary as (Any?) -> Unit, p1 as Composer, p2 as Int
            )
            20 -> upNextMasonryList(primary as MasonryListUseCase, secondary as (Any?) -> Unit, p1 as Composer, p2 as Int)
            21 -> footerWrapper(primary as HistoryItemContent, secondary as ContentUi, p1 as Composer, p2 as Int)
            22 -> badgeIcon(primary as HistoryItemBadge, secondary as Int, p1 as Composer, p2 as Int)
            23 -> EpoxyHealthProgramsCarousels.carouselContent(
                primary as EpoxyHealthProgramsCarousels,
                secondary as HealthProgramsCarouselViewModel,
                p1 as Composer,
                p2 as Int
            )
            24 -> HealthProgramDetailsFragment.programDetailsContent(
                primary as ComposeView, secondary as HealthProgramDetailsFragment, p1 as Composer, p2 as Int
            )
            // Kind 25 is invoked with a String and a Bundle, the requestKey and result pair that
            // fragment result callbacks deliver. The fragment and a one-argument callback are
            // captured in advance.
            25 -> LiveChatLandingFragment.handleFragmentResult(
                primary as LiveChatLandingFragment, secondary as (Any?) -> Unit, p1 as String, p2 as Bundle
            )
            26 -> LiveChatFragment.liveChatContent(
                primary as ComposeView, secondary as LiveChatFragment, p1 as Composer, p2 as Int
            )
            // Kind 27 forwards a MasonryNode and a two-argument callback. As in kind 1, the
            // callback is only checked as some Function2.
            27 -> debugWrapperContent(
                primary as MasonryNode, secondary as (Any?, Any?) -> Unit, p1 as Composer, p2 as Int
            )
            // Kind 28 is invoked with an Int and a GenesisRadioOption. The captured Map<*, *> is
            // checked only as a Map, so its keys and values are left to the target. Any kind not
            // listed, including negative values, falls through to renderMasonryScreen. A mistyped
            // kind therefore does not fail on a missing branch; it fails on the masonry casts or
            // renders the masonry screen.
            28 -> onOptionSelected(
                primary as (Any?) -> Unit, secondary as Map<*, *>, p1 as Int, p2 as GenesisRadioOption
            )
            else -> renderMasonryScreen(
                primary as (Any?, Any?) -> Unit, secondary as MasonryStateController, p1 as Composer, p2 as Int
            )
        }
    }
}
