/*
 * Stores a content callback, a modifier and two ints, then, each time it is invoked with a
 * composer and an Integer, passes them unchanged to one of eleven composable functions picked by
 * caseIndex. All fields are final and set once by either constructor, so one instance always
 * reaches the same target with the same arguments. Neither constructor checks its inputs, so a
 * null content or modifier is forwarded as it is.
 */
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

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Re-invokes one of several composables, chosen by caseIndex.
public final class ChallengeSignUpButtonLambda implements Function2 {
    /**
     * Read only in the switch in invoke and never changed after construction; for example, an
     * instance built with 4 always reaches the challenge sign-up button renderer, and one built
     * with 10 or -1 always reaches the fallback.
     */
    public final int caseIndex;
    /**
     * Kept only to be forwarded; this class never reads it for any decision, and every target
     * receives it ahead of the content callback.
     */
    public final int changed;
    /**
     * The callback handed on to whichever target runs; this class never calls it itself.
     */
    public final Function0 content;
    /**
     * Forwarded after the composer rather than beside changed, so a target expects the two ints in
     * separate positions and swapping them would give each the other's value.
     */
    public final int notDefault;
    /**
     * Holds the modifier whatever caseIndex is; every case passes it as the third argument.
     */
    public final Modifier signUpSecondaryButton;

    /**
     * caseIndex comes from the caller, not from which constructor is used; the two constructors
     * only swap the content and modifier parameters and store them the same way.
     */
    public ChallengeSignUpButtonLambda(Function0 content, Modifier modifier, int changed, int notDefault, int caseIndex) {
        // Storing caseIndex first has no effect on the result, since the fields are independent
        // and all are set before the constructor returns.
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
                // The cast throws ClassCastException if obj is not a Composer, before any target
                // is called; every other case repeats the same cast.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Example: with caseIndex 0, changed 1, notDefault 2 and obj2 of 3, this calls the
                // account deleted content with 1, content, modifier, composer, 2, 3, and its
                // return value becomes the result of invoke.
                return AccountDeletionScreenKt.invokeAccountDeletedContent(changed, content, signUpSecondaryButton, composer, notDefault, intValue);
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // The error screen content gets the same six arguments as every other case; only
                // the called function differs between cases.
                return ErrorScreenKt.errorScreenContent(changed, content, signUpSecondaryButton, composer2, notDefault, intValue2);
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return HealthJourneyItemScreenKt.showMissingPointsBanner(changed, content, signUpSecondaryButton, composer3, notDefault, intValue3);
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return HealthJourneyItemScreenKt.showUpdateAppBanner(changed, content, signUpSecondaryButton, composer4, notDefault, intValue4);
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                // Case 4 passes the stored modifier through the field named signUpSecondaryButton,
                // the same field every other case reads.
                return ChallengeLandingFooterScreenKt.renderChallengeSignUpButton(changed, content, signUpSecondaryButton, composer5, notDefault, intValue5);
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return ChallengeSignUpPrivacyPolicyScreenKt.signUpFooterWrapper(changed, content, signUpSecondaryButton, composer6, notDefault, intValue6);
            }
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return TeamLeaderboardInviteBannerKt.teamLeaderboardInviteBannerContent(changed, content, signUpSecondaryButton, composer7, notDefault, intValue7);
            }
            case 7: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return TeamJoinedSuccessScreenKt.invokeTeamJoinedSuccessScreenWithClick(changed, content, signUpSecondaryButton, composer8, notDefault, intValue8);
            }
            case 8: {
                androidx.compose.runtime.Composer composer9 = (androidx.compose.runtime.Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return PointsPillInfoIconKt.invokePointsPillInfoIcon(changed, content, signUpSecondaryButton, composer9, notDefault, intValue9);
            }
            case 9: {
                androidx.compose.runtime.Composer composer10 = (androidx.compose.runtime.Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                return ProgramsAndChallengesCustomMasonryWidgetKt.showEmptyProgramsWithModifier(changed, content, signUpSecondaryButton, composer10, notDefault, intValue10);
            }
            // Reached for every caseIndex outside 0 to 9, so adding a new case means choosing an
            // unused index below 10 or the fallback will take it instead.
            default: {
                androidx.compose.runtime.Composer composer11 = (androidx.compose.runtime.Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                // As in every case, obj2 is unboxed here, so a null obj2 throws
                // NullPointerException before this call runs.
                return HealthCampaignsCustomMasonryWidgetsKt.invokeEmptyProgramsContent(changed, content, signUpSecondaryButton, composer11, notDefault, intValue11);
            }
        }
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, so callers holding
     * the modifier first can use this one.
     */
    public ChallengeSignUpButtonLambda(Modifier modifier, Function0 content, int changed, int notDefault, int caseIndex) {
        // Sets the same five fields as the first constructor, so an instance built here behaves
        // exactly like one built there with the same values.
        this.caseIndex = caseIndex;
        this.signUpSecondaryButton = modifier;
        this.content = content;
        this.changed = changed;
        this.notDefault = notDefault;
    }
}
