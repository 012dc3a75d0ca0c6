/*
 * Turns a number fixed at construction into a call to one preview lambda and hands back that
 * lambda's result untouched. The constructor only stores kind, and invoke reads it on every call,
 * so one instance keeps reaching the same target because kind is final. No state is shared between
 * instances, and nothing needs to happen before invoke except construction. The type of the
 * returned Object depends on which preview lambda kind selects, so callers must know what their
 * chosen index produces.
 */
package life.league.healthjourney.challenges.challenge.landing.details;

import life.league.healthjourney.challenges.challenge.landing.footer.ComposableSingletons$ChallengeLandingFooterScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeHeaderPreviewUtilsKt;
import life.league.healthjourney.challenges.challenge.landing.header.ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt;
import life.league.healthjourney.challenges.challenge.landing.leaderboard.ComposableSingletons$ChallengeLandingLeaderboardScreenKt;
import life.league.healthjourney.challenges.challenge.landing.settings.ComposableSingletons$ChallengeSettingsBottomSheetScreenKt;

import kotlin.jvm.functions.Function0;

// No-argument preview callback; kind selects which preview lambda is invoked.
public final class PreviewSupplier implements Function0 {
    /**
     * kind indexes the switch below. 0–14 are details previews, 15–22 footer, 23 header utility,
     * 24–25 header, 26 leaderboard, and 27 onward the settings bottom sheet.
     */
    public final int kind;

    /**
     * Accepts any int without checking it, so a bad index is not detected when the object is built
     * and only shows up through the switch in invoke.
     */
    public PreviewSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Each call runs the switch again and calls the target again, so no result is cached between
     * calls and any side effect of a target repeats on every call.
     */
    @Override
    public final Object invoke() {
        // Callers pick a preview by number, so inserting or renumbering a case changes which
        // lambda every later index reaches. Adding at the end keeps existing numbers valid.
        switch (this.kind) {
            case 0:
                // Each pair of cases targets two lambdas of one preview, in the order they appear
                // there.
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlNoBadgeEnabled$lambda1$lambda0();
            case 1:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlNoBadgeEnabled$lambda3$lambda2();
            // Worked example: new PreviewSupplier(2).invoke() skips cases 0 and 1 and returns
            // exactly what previewHtmlSomeDisabled$lambda11$lambda10 returns.
            case 2:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlSomeDisabled$lambda11$lambda10();
            case 3:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlSomeDisabled$lambda13$lambda12();
            case 4:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewPlainNoBadgeDisabled$lambda15$lambda14();
            case 5:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewPlainAllEnabled$lambda17$lambda16();
            case 6:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewPlainAllEnabled$lambda19$lambda18();
            case 7:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlAllEnabled$lambda5$lambda4();
            case 8:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlAllEnabled$lambda7$lambda6();
            case 9:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlTrailingOff$lambda9$lambda8();
            // Cases 9 and 10 both call into previewHtmlTrailingOff, and kind 10 reaches the
            // higher-numbered of its two lambdas.
            case 10:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlTrailingOff$lambda11$lambda10();
            case 11:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlNoLinkDisabled$lambda1$lambda0();
            case 12:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlNoLinkDisabled$lambda3$lambda2();
            case 13:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlBadgeOff$lambda5$lambda4();
            case 14:
                return ComposableSingletons$ChallengeLandingDetailsScreenPreviewKt.previewHtmlBadgeOff$lambda7$lambda6();
            // Footer previews start at 15. The first three use lambdas named after property
            // getters, and 18 to 22 use plain numbered lambdas from the same holder.
            case 15:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt._get_usChallengeCompletedPreviewOff_$lambda1$lambda0();
            case 16:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt._get_userRankPreviewOff_$lambda3$lambda2();
            case 17:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt._get_signUpButtonPreviewOff_$lambda5$lambda4();
            case 18:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.lambda7$lambda6();
            case 19:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.lambda9$lambda8();
            case 20:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.lambda11$lambda10();
            case 21:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.lambda13$lambda12();
            case 22:
                return ComposableSingletons$ChallengeLandingFooterScreenPreviewKt.lambda15$lambda14();
            case 23:
                // This is the only case backed by a utility class rather than a singletons holder.
                return ChallengeHeaderPreviewUtilsKt.emptyPreviewContent$lambda0();
            // Header previews take two indices: 24 calls the group preview's click lambda and 25
            // the solo preview's.
            case 24:
                return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt.groupPreviewOnClick$lambda1$lambda0();
            case 25:
                return ComposableSingletons$ChallengeLandingHeaderScreenPreviewKt.soloPreviewOnClick$lambda3$lambda2();
            // The leaderboard holder is reached through this single index, so it has no second
            // lambda here.
            case 26:
                return ComposableSingletons$ChallengeLandingLeaderboardScreenKt.lambda1$lambda0();
            // Indices 27 and 28 and the default branch each call a different lambda of the
            // settings bottom sheet holder, in rising lambda number.
            case 27:
                return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.lambda1$lambda0();
            case 28:
                return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.lambda2$lambda1();
            // Handles 29 and also any larger or negative kind. An out-of-range index therefore
            // yields the last settings preview instead of failing.
            default:
                return ComposableSingletons$ChallengeSettingsBottomSheetScreenKt.lambda3$lambda2();
        }
    }
}
