/*
 * Re-invokes one of thirty small composables using arguments partly captured at construction. A
 * Modifier, a mask value and a changed value stay fixed per instance, while the Composer and an
 * Integer arrive on each call. The index chosen at construction decides the target, so each
 * instance always calls the same one. Every branch passes its five arguments in one order, the
 * captured values first and then the two call arguments, and returns whatever the target returns.
 * Arguments of the wrong type fail with ClassCastException at the cast, before the target runs.
 */
package synoro;

import life.league.albertahealth.ui.uicomponents.ProfilePhotoKt;
import life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate.ForceUpdateScreenKt;
import life.league.carehome.presentation.chatproviders.ChatProvidersScreenKt;
import life.league.dashboard.labs.landing.LabsLandingScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.genesis.commons.compose.component.divider.DividerKt;
import life.league.healthjourney.challenges.challenge.landing.ChallengeHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeActivityLoadingViewKt;
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreenKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.challenges.components.MiscKt;
import life.league.healthjourney.challenges.components.PillsKt;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsLoadingCardViewKt;
import life.league.healthjourney.experience.presentation.activities.components.ActivityLoadingCardKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.masonry.engine.core.debug.inspector.MasonryNodeTreeGraphKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Re-invokes one of several composables with the captured arguments, selected by caseIndex
public final class ComposeScreenAdapter implements Function2 {
    /**
     * Holds the Modifier passed as the first argument to every target. Nothing here checks it for
     * null.
     */
    public final Modifier composer;
    /**
     * Fixed per instance. Values 0 through 28 select a named branch, and 29 or any other value
     * runs the default branch.
     */
    public final int caseIndex;
    /**
     * Passed unchanged as the second argument to each target. This class never reads or alters its
     * bits.
     */
    public final int mask;
    /**
     * Passed unchanged as the third argument, between mask and the Composer.
     */
    public final int changed;

    /**
     * Parameters come as Modifier, mask, changed, index. mask and changed are both int, so
     * swapping them still compiles but passes each value in the other's place.
     */
    public ComposeScreenAdapter(Modifier composer, int mask, int changed, int caseIndex) {
        this.composer = composer;
        this.mask = mask;
        this.changed = changed;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Since the captured fields are final and only the two call arguments vary, repeated calls
        // on one instance call the same target with the same Modifier, mask and changed.
        switch (caseIndex) {
            case 0:
                // obj must be a Composer and obj2 an Integer. A null obj2 passes the cast and
                // reaches the target as null.
                return DividerKt.restartHorizontalDivider(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 1:
                // Branches 1 to 5 call helpers from separate feature classes. Here they share only
                // the argument shape.
                return LabsLandingScreenKt.renderLabsLandingScreen(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 2:
                return ProfilePhotoKt.invokePhotoPlaceholder(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 3:
                return ForceUpdateScreenKt.createIconContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 4:
                return ChatProvidersScreenKt.updateNavigationIndicatorIcon(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 5:
                return MetricDetailsTabViewKt.invokeLoadingIndicator(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 6:
                // Cases 6 and 12 both call a method named emptyHighlightsContent, but on different
                // classes, so only the index tells them apart.
                return ChallengeHighlightTabContentKt.emptyHighlightsContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 7:
                // Cases 7 and 13 call loading helpers on the same two classes as cases 6 and 12.
                return ChallengeHighlightTabContentKt.loadingItem(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 8:
                return ChallengeActivityLoadingViewKt.ChallengeActivityLoadingViewContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 9:
                return ChallengeLandingDetailsScreenKt.invokeDisclaimerSection(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 10:
                return ChallengeLandingFooterScreenKt.renderSignUpPeriodPassedFooter(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 11:
                return ChallengeLandingLeaderboardScreenKt.forwardEmptyLeaderboardContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 12:
                return TeamHighlightTabContentKt.emptyHighlightsContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 13:
                return TeamHighlightTabContentKt.loadingItemContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 14:
                return TeamLandingHeaderScreenKt.invokeJoinedTeamPill(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 15:
                return MiscKt.invokeLoadingScreenLambda(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 16:
                // Cases 16 through 19 all call PillsKt, each with a different pill helper.
                // Reordering these labels would change which pill a stored index produces.
                return PillsKt.invokeAvailableStatusPill(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 17:
                return PillsKt.invokeActiveStatusPill(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 18:
                return PillsKt.invokeChallengePill(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 19:
                return PillsKt.invokeJoinedStatusPill(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 20:
                return AchievementsLoadingCardViewKt.updateAchievementsLoadingCardView(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 21:
                // Cases 21 and 23 call methods named renderActivityLoadingCard on two different
                // classes, and case 22 uses the same class as case 21.
                return ActivityLoadingCardKt.renderActivityLoadingCard(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 22:
                return ActivityLoadingCardKt.renderActivitiesLoadingContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 23:
                return StandaloneActivitiesCustomMasonryWidgetKt.renderActivityLoadingCard(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 24:
                return StandaloneActivitiesHistoryScreenKt.EmptyStandaloneActivitiesHistoryContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 25:
                return RewardsProgramCustomGenericCarouselWidgetKt.renderCarouselContent(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 26:
                // Like every other branch, case 26 receives the captured Modifier, mask and
                // changed followed by the call's Composer and Integer.
                return MasonryNodeTreeGraphKt.renderTreeGraphHintText(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 27:
                // Cases 27 and 28 both call HealthActivityCardBodyContentKt and differ only in
                // which indicator helper runs.
                return HealthActivityCardBodyContentKt.requiredIndicatorComposable(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            case 28:
                return HealthActivityCardBodyContentKt.rewardsProgramEligibleIndicatorComposable(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
            default:
                // Catches index 29 and any unexpected value such as -1, so a bad index runs
                // showLoadingView instead of throwing.
                return ProgramsAndChallengesCustomMasonryWidgetKt.showLoadingView(
                    composer,
                    mask,
                    changed,
                    (Composer) obj,
                    (Integer) obj2);
        }
    }
}
