/*
 * Adapts a set of static functions to one Function1 class, so that a single type can stand in for
 * many one-argument callbacks. The id given to the constructor is the only state, and it is
 * immutable. Each invoke switches on that id, casts the argument to the parameter type of the
 * chosen target and returns whatever the target returns. Ids 0 to 28 each select their own target.
 * Every other int falls through to the default branch.
 */
package life.league.healthjourney.challenges.challenge.list;

import c6.c_2;

import k0.r_2;

import life.league.healthjourney.challenges.challenge.list.carousel.ChallengeCardsListViewKt;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.challenges.challenge.privacy.ComposableSingletons$ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamCantJoinBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamLandingScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.team.TeamCantJoinBottomSheetDialogFragment;
import life.league.healthjourney.challenges.challenge.team.TeamLandingPagerTab;
import life.league.healthjourney.challenges.challenge.team.createteam.ComposableSingletons$CreateTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.ComposableSingletons$SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchTeamUiModel;
import life.league.healthjourney.challenges.challenge.team.highlights.ComposableSingletons$TeamHighlightTabContentPreviewsKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel;

import kotlin.jvm.functions.Function1;

/**
 * Single-argument lambda dispatching to one of several challenge screen callbacks by id.
 */
public final class ChallengeListDispatcher implements Function1 {
    /**
     * Set once in the constructor and never changed, so a given instance always forwards to the
     * same target.
     */
    public final int lambdaId;

    /**
     * No range check is made here. For example, new ChallengeListDispatcher(29), 500 or -1 all
     * reach the default branch when invoked.
     */
    public ChallengeListDispatcher(int i) {
        this.lambdaId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch makes a wrongly typed argument fail with ClassCastException
        // before the target runs. A null argument passes any of these reference casts and reaches
        // the target as null.
        switch (this.lambdaId) {
            case 0:
                return ComposableSingletons$ViewAllChallengesScreenKt.ignoreCardTap((ChallengeCardUiModel) obj);
            case 1:
                // Ids 1 and 3 cast to Integer, so callers must pass a boxed Integer. A Long or
                // Short here throws ClassCastException.
                return ComposableSingletons$ViewAllChallengesScreenKt.noopGroupIndexAction((Integer) obj);
            case 2:
                return ComposableSingletons$ViewAllChallengesScreenKt.noopGroupCardAction((ChallengeCardUiModel) obj);
            case 3:
                return ComposableSingletons$ViewAllChallengesScreenKt.noopSoloIndexAction((Integer) obj);
            case 4:
                return ComposableSingletons$ViewAllChallengesScreenKt.noopSoloCardAction((ChallengeCardUiModel) obj);
            case 5:
                // Id 5 is the only branch whose argument is a c_2. Its result is returned as is,
                // like every other branch.
                return ChallengeCardsListViewKt.createChallengeCarouselViewModel((c_2) obj);
            case 6:
                return ComposableSingletons$ChallengePrivacySettingsScreenKt.onCheckedNoop((Boolean) obj);
            case 7:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.uncheckedPreviewCheckboxChanged((Boolean) obj);
            case 8:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.checkedPreviewCheckboxChanged((Boolean) obj);
            case 9:
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.previewTextChanged((String) obj);
            case 10:
                return ComposableSingletons$TeamLandingScreenPreviewKt.firstPreviewTabSelected((TeamLandingPagerTab) obj);
            case 11:
                return ComposableSingletons$TeamLandingScreenPreviewKt.secondPreviewTabSelected((TeamLandingPagerTab) obj);
            case 12:
                return ComposableSingletons$TeamLandingScreenPreviewKt.thirdPreviewTabSelected((TeamLandingPagerTab) obj);
            case 13:
                return TeamCantJoinBottomSheetDialogFragment.ignoreText((String) obj);
            case 14:
                return ComposableSingletons$CreateTeamScreenKt.firstPreviewTextInput((String) obj);
            case 15:
                return ComposableSingletons$CreateTeamScreenKt.secondPreviewTextInput((String) obj);
            case 16:
                return ComposableSingletons$CreateTeamScreenKt.thirdPreviewTextInput((String) obj);
            case 17:
                return ComposableSingletons$CreateTeamScreenKt.fourthPreviewTextInput((String) obj);
            case 18:
                return ComposableSingletons$CreateTeamScreenKt.fifthPreviewTextInput((String) obj);
            case 19:
                return ComposableSingletons$SearchExistingTeamScreenKt.previewSearchQueryChanged((String) obj);
            case 20:
                return ComposableSingletons$SearchExistingTeamScreenKt.previewTeamSelected((SearchTeamUiModel) obj);
            case 21:
                // Ids 21 and 28 return whatever the key functions compute from the model. This
                // lets an instance be handed to code that expects a one-argument key selector.
                return SearchExistingTeamScreenKt.teamItemKey((SearchTeamUiModel) obj);
            case 22:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.firstHighlightPreviewItems((r_2) obj);
            case 23:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.secondHighlightPreviewItems((r_2) obj);
            case 24:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.thirdHighlightPreviewItems((r_2) obj);
            case 25:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.fourthHighlightPreviewItems((r_2) obj);
            case 26:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.fifthHighlightPreviewItems((r_2) obj);
            case 27:
                return ComposableSingletons$TeamHighlightTabContentPreviewsKt.sixthHighlightPreviewItems((r_2) obj);
            case 28:
                return TeamHighlightTabContentKt.highlightKey((HighlightCardUiModel) obj);
            // The default branch covers 29 and every id outside 0 to 28. For example, ids 28 and
            // 29 both take a HighlightCardUiModel, but 28 calls highlightKey and anything else
            // calls highlightContentType.
            default:
                return TeamHighlightTabContentKt.highlightContentType((HighlightCardUiModel) obj);
        }
    }
}
