/*
 * Wraps thirty composable bodies, none taking arguments of their own, in Kotlin's two-argument
 * function type so that one class can stand in for any of them. A caller builds an instance with
 * an integer selector. Each later invoke call casts its first argument to a Compose Composer,
 * unboxes the second as an Integer, and passes both to the static method that the selector picks,
 * returning that method's result. The selector is final and the class keeps no other state, so an
 * instance reaches the same target on every call. Selectors 0 to 28 each have their own target,
 * and every other value, negatives included, takes the default branch.
 */
package life.league.healthjourney.challenges.challenge.landing.footer;

import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$ChallengeLandingHeaderScreenKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$GroupChallengesHeaderPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$GroupChallengesHeaderPreview_ESKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$GroupChallengesHeaderPreview_FRKt;

import kotlin.jvm.functions.Function2;

public final class FooterPreviewDispatcher implements Function2 {
    // Chooses which composable body invoke() runs.
    public final int selector;

    /**
     * The selector is stored as given, with no range check. A value outside 0 to 28 is not
     * rejected here; invoke later routes it to the default branch.
     */
    public FooterPreviewDispatcher(int selector) {
        this.selector = selector;
    }

    @Override // ol.n_2
    public final Object invoke(Object composer, Object num) {
        int i = this.selector;
        // Both casts run before the switch, whatever the selector. A null second argument
        // therefore fails with a NullPointerException on unboxing, and a non-Integer one fails
        // with a ClassCastException. A null first argument passes the cast and is handed on as
        // null.
        int intValue = (Integer) num;
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        // Example: an instance built with 3 calls usChallengeEndedPreview with the same Composer
        // and integer. One built with 29 or -1 matches no case and calls
        // renderSignUpBeginsPreviewFR.
        switch (i) {
            case 0:
                // Cases 0 to 4 call the footer preview holders in this package. The integer is
                // passed on unchanged and is never read in this class.
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.signUpPeriodPassedPreview(composer2, intValue);
            case 1:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.userRankPreview(composer2, intValue);
            case 2:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.signUpButtonPreview(composer2, intValue);
            case 3:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.usChallengeEndedPreview(composer2, intValue);
            case 4:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.usChallengeCompletedPreview(composer2, intValue);
            case 5:
                // Cases 5 to 7 reach the header-screen and header-screen-preview holders imported
                // from the header package.
                return ComposableSingletons$ChallengeLandingHeaderScreenKt.renderChallengeLabel(composer2, intValue);
            case 6:
                return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt.renderGroupChallengePreview(composer2, intValue);
            case 7:
                return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt.renderSoloChallengePreview(composer2, intValue);
            case 8:
                // Cases 8 to 14 call seven group-header bodies. Cases 15 to 21 call the methods of
                // the same names with an AU suffix, and cases 22 to 28 the ES ones, in the same
                // order: sign-up begins, sign-up by, date passed, joined, active, completed,
                // ended.
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderSignUpBeginsPreview(composer2, intValue);
            case 9:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderSignUpByPreview(composer2, intValue);
            case 10:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderSignUpDatePassedPreview(composer2, intValue);
            case 11:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderJoinedPillPreview(composer2, intValue);
            case 12:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderActivePillPreview(composer2, intValue);
            case 13:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderCompletedPillPreview(composer2, intValue);
            case 14:
                return ComposableSingletons$GroupChallengesHeaderPreviewKt.renderEndedPillPreview(composer2, intValue);
            case 15:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderSignUpBeginsPreviewAU(composer2, intValue);
            case 16:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderSignUpByPreviewAU(composer2, intValue);
            case 17:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderSignUpDatePassedPreviewAU(composer2, intValue);
            case 18:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderJoinedPillPreviewAU(composer2, intValue);
            case 19:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderActivePillPreviewAU(composer2, intValue);
            case 20:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderCompletedPillPreviewAU(composer2, intValue);
            case 21:
                return ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt.renderEndedPillPreviewAU(composer2, intValue);
            case 22:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderSignUpBeginsPreviewES(composer2, intValue);
            case 23:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderSignUpByPreviewES(composer2, intValue);
            case 24:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderSignUpDatePassedPreviewES(composer2, intValue);
            case 25:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderJoinedPillPreviewES(composer2, intValue);
            case 26:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderActivePillPreviewES(composer2, intValue);
            case 27:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderCompletedPillPreviewES(composer2, intValue);
            case 28:
                return ComposableSingletons$GroupChallengesHeaderPreview_ESKt.renderEndedPillPreviewES(composer2, intValue);
            default:
                // The default branch covers only the first FR body. Selectors 0 to 5 of
                // SoloAndLeaderboardPreviewDispatcher reach the other six FR group-header bodies
                // in the same order. Adding a case here takes that selector off this branch, so
                // callers that pass it would get a different target.
                return ComposableSingletons$GroupChallengesHeaderPreview_FRKt.renderSignUpBeginsPreviewFR(composer2, intValue);
        }
    }
}
