/*
 * Turns a design-system theme and an integer variant into a two-argument function that a Compose
 * caller invokes with a Composer and an integer. A selector fixed at construction picks one of
 * thirty header preview methods. Every target receives the same four values in the same order: the
 * captured theme, the captured variant, the Composer, and the caller's integer. invoke returns the
 * target's result. Selectors 0 to 28 have a case of their own, and any other value falls to the
 * default.
 */
package life.league.healthjourney.challenges.challenge.landing.header;

import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

public final class ThemedPreviewDispatcher implements Function2 {
    // Chooses which composable body invoke() runs.
    public final int selector;
    /**
     * Captured once and passed as the first two arguments to every target. invoke never reads or
     * changes them itself.
     */
    public final GDSTheme theme;
    public final int variant;

    /**
     * The selector comes last in the parameter list. Swapping the two ints at a call site would
     * compile but would route by the variant instead.
     */
    public ThemedPreviewDispatcher(GDSTheme theme, int variant, int selector) {
        this.selector = selector;
        this.theme = theme;
        this.variant = variant;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        // Both casts run before the switch. A null or non-Integer second argument throws whatever
        // the selector is, while a null Composer is handed through to the target.
        int intValue = (Integer) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Example: new ThemedPreviewDispatcher(theme, 2, 5) calls
        // invokeChallengeActiveUserJoinedPreview(theme, 2, composer, n). With selector 40 it calls
        // challengeActiveUserJoinedContent instead.
        switch (i) {
            case 0:
                // Cases 0 and 1 call the group and solo header-screen previews.
                return ChallengeLandingHeaderScreenPreviewKt.showGroupChallengeHeaderPreview(this.theme, this.variant, composer, intValue);
            case 1:
                return ChallengeLandingHeaderScreenPreviewKt.showSoloChallengeHeaderPreview(this.theme, this.variant, composer, intValue);
            case 2:
                // Cases 2 to 8 cover seven group-header states, and each locale block that follows
                // covers the same seven states in its own order.
                return GroupChallengesHeaderPreviewKt.invokeChallengeCompleteUserCompletedAllActivitiesPreview(this.theme, this.variant, composer, intValue);
            case 3:
                return GroupChallengesHeaderPreviewKt.invokeSignUpPeriodNotStartedPreview(this.theme, this.variant, composer, intValue);
            case 4:
                return GroupChallengesHeaderPreviewKt.invokeSignUpPeriodStartedOrEndedUserJoinedPreview(this.theme, this.variant, composer, intValue);
            case 5:
                return GroupChallengesHeaderPreviewKt.invokeChallengeActiveUserJoinedPreview(this.theme, this.variant, composer, intValue);
            case 6:
                return GroupChallengesHeaderPreviewKt.invokeSignUpPeriodStartedUserNotJoinedPreview(this.theme, this.variant, composer, intValue);
            case 7:
                return GroupChallengesHeaderPreviewKt.invokeChallengeEndedUserNotCompletedAllActivitiesPreview(this.theme, this.variant, composer, intValue);
            case 8:
                return GroupChallengesHeaderPreviewKt.invokeSignUpPeriodPassedUserNotJoinedPreview(this.theme, this.variant, composer, intValue);
            case 9:
                // In the EN_AU block, for example, the ended-not-completed state comes first at 9
                // and the completed state last at 15. A selector's meaning therefore cannot be
                // derived from its offset in another block.
                return GroupChallengesHeaderPreview_EN_AUKt.invokeChallengeEndedUserNotCompletedAllActivities_EN_AU(this.theme, this.variant, composer, intValue);
            case 10:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeSignUpPeriodStartedOrEndedUserJoined_EN_AU(this.theme, this.variant, composer, intValue);
            case 11:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeSignUpPeriodPassedUserNotJoined_EN_AU(this.theme, this.variant, composer, intValue);
            case 12:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeChallengeActiveUserJoined_EN_AU(this.theme, this.variant, composer, intValue);
            case 13:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeSignUpPeriodStartedUserNotJoined_EN_AU(this.theme, this.variant, composer, intValue);
            case 14:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeSignUpPeriodNotStartedPreview_EN_AU(this.theme, this.variant, composer, intValue);
            case 15:
                return GroupChallengesHeaderPreview_EN_AUKt.invokeChallengeCompleteUserCompletedAllActivities_EN_AU(this.theme, this.variant, composer, intValue);
            case 16:
                // Cases 16 to 22 call the ES methods.
                return GroupChallengesHeaderPreview_ESKt.invokeSignUpPeriodPassedUserNotJoined_ES(this.theme, this.variant, composer, intValue);
            case 17:
                return GroupChallengesHeaderPreview_ESKt.invokeSignUpPeriodNotStartedPreview_ES(this.theme, this.variant, composer, intValue);
            case 18:
                return GroupChallengesHeaderPreview_ESKt.invokeChallengeCompleteUserCompletedAllActivities_ES(this.theme, this.variant, composer, intValue);
            case 19:
                return GroupChallengesHeaderPreview_ESKt.invokeSignUpPeriodStartedUserNotJoined_ES(this.theme, this.variant, composer, intValue);
            case 20:
                return GroupChallengesHeaderPreview_ESKt.invokeChallengeActiveUserJoined_ES(this.theme, this.variant, composer, intValue);
            case 21:
                return GroupChallengesHeaderPreview_ESKt.invokeSignUpPeriodStartedOrEndedUserJoined_ES(this.theme, this.variant, composer, intValue);
            case 22:
                return GroupChallengesHeaderPreview_ESKt.invokeChallengeEndedUserNotCompletedAllActivities_ES(this.theme, this.variant, composer, intValue);
            case 23:
                // Cases 23 to 28 and the default call the FR holder, whose methods end in Content
                // rather than a locale suffix.
                return GroupChallengesHeaderPreview_FRKt.signUpPeriodPassedUserNotJoinedContent(this.theme, this.variant, composer, intValue);
            case 24:
                return GroupChallengesHeaderPreview_FRKt.signUpPeriodStartedOrEndedUserJoinedContent(this.theme, this.variant, composer, intValue);
            case 25:
                return GroupChallengesHeaderPreview_FRKt.challengeCompleteUserCompletedAllActivitiesContent(this.theme, this.variant, composer, intValue);
            case 26:
                return GroupChallengesHeaderPreview_FRKt.challengeEndedUserNotCompletedAllActivitiesContent(this.theme, this.variant, composer, intValue);
            case 27:
                return GroupChallengesHeaderPreview_FRKt.signUpPeriodStartedUserNotJoinedContent(this.theme, this.variant, composer, intValue);
            case 28:
                return GroupChallengesHeaderPreview_FRKt.signUpPeriodNotStartedContent(this.theme, this.variant, composer, intValue);
            default:
                // Any selector outside 0 to 28 reaches this FR active-joined body.
                return GroupChallengesHeaderPreview_FRKt.challengeActiveUserJoinedContent(this.theme, this.variant, composer, intValue);
        }
    }
}
