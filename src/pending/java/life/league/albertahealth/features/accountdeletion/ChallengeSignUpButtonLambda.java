package life.league.albertahealth.features.accountdeletion;

import life.league.featureflag.internal.ui.ErrorScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreenKt;
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLeaderboardInviteBannerKt;
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidgetKt;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthCampaignsCustomMasonryWidgetsKt;
import life.league.rewards.ui.pointspillinfo.PointsPillInfoIconKt;

import ol.a_2;
import ol.n_2;

import z1.s;

// Re-invokes one of several composables, chosen by caseIndex.
public final class ChallengeSignUpButtonLambda implements n_2 {
    public final int caseIndex;
    public final int changed;
    public final a_2 content;
    public final int notDefault;
    /**
     * Holds the modifier whatever caseIndex is; every case passes it as the third argument.
     */
    public final s signUpSecondaryButton;

    /**
     * caseIndex comes from the caller, not from which constructor is used; the two constructors
     * only swap the content and modifier parameters and store them the same way.
     */
    public ChallengeSignUpButtonLambda(a_2 content, s modifier, int changed, int notDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.content = content;
        this.signUpSecondaryButton = modifier;
        this.changed = changed;
        this.notDefault = notDefault;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Indices 0 to 9 each pick one composable; any other value, including negatives and 10 or
        // more, goes to the health campaigns empty content. Every case passes changed, content,
        // modifier, composer, notDefault and then the Integer from obj2, so obj2 must be a
        // non-null Integer.
        switch (this.caseIndex) {
            case 0: {
                j1.n_2 composer = (j1.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokeAccountDeletedContent(changed, content, signUpSecondaryButton, composer, notDefault, intValue);
            }
            case 1: {
                j1.n_2 composer2 = (j1.n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ErrorScreenKt.errorScreenContent(changed, content, signUpSecondaryButton, composer2, notDefault, intValue2);
            }
            case 2: {
                j1.n_2 composer3 = (j1.n_2) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return HealthJourneyItemScreenKt.showMissingPointsBanner(changed, content, signUpSecondaryButton, composer3, notDefault, intValue3);
            }
            case 3: {
                j1.n_2 composer4 = (j1.n_2) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return HealthJourneyItemScreenKt.showUpdateAppBanner(changed, content, signUpSecondaryButton, composer4, notDefault, intValue4);
            }
            case 4: {
                j1.n_2 composer5 = (j1.n_2) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return ChallengeLandingFooterScreenKt.renderChallengeSignUpButton(changed, content, signUpSecondaryButton, composer5, notDefault, intValue5);
            }
            case 5: {
                j1.n_2 composer6 = (j1.n_2) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return ChallengeSignUpPrivacyPolicyScreenKt.signUpFooterWrapper(changed, content, signUpSecondaryButton, composer6, notDefault, intValue6);
            }
            case 6: {
                j1.n_2 composer7 = (j1.n_2) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return TeamLeaderboardInviteBannerKt.teamLeaderboardInviteBannerContent(changed, content, signUpSecondaryButton, composer7, notDefault, intValue7);
            }
            case 7: {
                j1.n_2 composer8 = (j1.n_2) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return TeamJoinedSuccessScreenKt.invokeTeamJoinedSuccessScreenWithClick(changed, content, signUpSecondaryButton, composer8, notDefault, intValue8);
            }
            case 8: {
                j1.n_2 composer9 = (j1.n_2) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return PointsPillInfoIconKt.invokePointsPillInfoIcon(changed, content, signUpSecondaryButton, composer9, notDefault, intValue9);
            }
            case 9: {
                j1.n_2 composer10 = (j1.n_2) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return ProgramsAndChallengesCustomMasonryWidgetKt.showEmptyProgramsWithModifier(changed, content, signUpSecondaryButton, composer10, notDefault, intValue10);
            }
            default: {
                j1.n_2 composer11 = (j1.n_2) obj;
                int intValue11 = ((Integer) obj2).intValue();
                return HealthCampaignsCustomMasonryWidgetsKt.invokeEmptyProgramsContent(changed, content, signUpSecondaryButton, composer11, notDefault, intValue11);
            }
        }
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, so callers holding
     * the modifier first can use this one.
     */
    public ChallengeSignUpButtonLambda(s modifier, a_2 content, int changed, int notDefault, int caseIndex) {
        this.caseIndex = caseIndex;
        this.signUpSecondaryButton = modifier;
        this.content = content;
        this.changed = changed;
        this.notDefault = notDefault;
    }
}
