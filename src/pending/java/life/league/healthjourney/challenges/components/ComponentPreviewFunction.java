/*
 * Acts as a Kotlin two-argument function that is called with a Composer and an int. It forwards
 * both, together with the stored theme and variant, to one of thirty preview functions spread over
 * several view files. The kind fixed at construction picks the target. Nothing changes after the
 * constructor: each call only reads the three final fields and delegates.
 */
package life.league.healthjourney.challenges.components;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsCardViewKt;
import life.league.healthjourney.experience.presentation.achievements.view.AchievementsEmptyCardViewKt;
import life.league.healthjourney.experience.presentation.campaigns.view.CampaignItemDetailsViewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.DetailedHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.SimpleHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.StandardHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.components.healthactivitycard.preview.VerifiableHealthActivityCardPreviewKt;
import life.league.healthjourney.experience.presentation.landing.view.JourneyExperienceLandingHeaderKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarouselWidgetKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;

import kotlin.jvm.functions.Function2;

// Routes a themed preview recomposition to the function selected by kind.
public final class ComponentPreviewFunction implements Function2 {
    /**
     * Selects the target preview. Values 0 through 28 each have their own case, and any other
     * value, negatives included, falls to the default.
     */
    public final int kind;
    /**
     * Handed unchanged to whichever preview kind selects.
     */
    public final GDSTheme theme;
    /**
     * An int passed through to every target alongside the theme; this class never reads or changes
     * it otherwise.
     */
    public final int variant;

    /**
     * Parameters come in the order theme, variant, kind, which differs from the field declaration
     * order, so callers must pass kind last.
     */
    public ComponentPreviewFunction(GDSTheme theme, int variant, int kind) {
        this.kind = kind;
        this.theme = theme;
        this.variant = variant;
    }

    /**
     * Every branch passes the same four values in the same order (theme, variant, composer, int)
     * and returns the target's result as this function's result.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // The casts assume the caller's argument types. A non-Composer first argument throws
        // ClassCastException; a null second argument fails with NullPointerException at the
        // unboxing below, and a non-Integer one throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        int variant = this.variant;
        GDSTheme theme = this.theme;
        // For example, kind 12 calls the detailed card's HighPriorityPreviewRecompose and kind 13
        // its MediumPriorityPreviewRecompose. The priority order differs from one card group to
        // the next, so a kind cannot be worked out from a priority level.
        switch (kind) {
            case 0:
                return PageLoadErrorItemUiKt.invokePageLoadErrorItemWithRetryUiPreviewLambda(theme, variant, composer, intValue);
            case 1:
                return PageSectionKt.invokePageSectionPreview(theme, variant, composer, intValue);
            // Kinds 2 through 6 reach five separate pill previews in the same file, in
            // first-to-fifth order.
            case 2:
                return PillsPreviewKt.recomposeFirstThemedPillsPreview(theme, variant, composer, intValue);
            case 3:
                return PillsPreviewKt.recomposeSecondThemedPillsPreview(theme, variant, composer, intValue);
            case 4:
                return PillsPreviewKt.recomposeThirdThemedPillsPreview(theme, variant, composer, intValue);
            case 5:
                return PillsPreviewKt.recomposeFourthThemedPillsPreview(theme, variant, composer, intValue);
            case 6:
                return PillsPreviewKt.recomposeFifthThemedPillsPreview(theme, variant, composer, intValue);
            case 7:
                return ScreensKt.invokePromptSingleActionScreenPreview(theme, variant, composer, intValue);
            case 8:
                return AchievementsCardViewKt.invokeCardViewPreview(theme, variant, composer, intValue);
            case 9:
                return AchievementsEmptyCardViewKt.invokeEmptyCardViewPreview(theme, variant, composer, intValue);
            case 10:
                return CampaignItemDetailsViewKt.invokeCampaignProgressPreview(theme, variant, composer, intValue);
            // Kinds 11 to 23 cover the four health activity card groups: detailed 11–13, simple
            // 14–16, standard 17–19 and verifiable 20–23, the last group adding a no-progress
            // preview.
            case 11:
                return DetailedHealthActivityCardPreviewKt.LowPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 12:
                return DetailedHealthActivityCardPreviewKt.HighPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 13:
                return DetailedHealthActivityCardPreviewKt.MediumPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 14:
                return SimpleHealthActivityCardPreviewKt.highPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 15:
                return SimpleHealthActivityCardPreviewKt.lowPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 16:
                return SimpleHealthActivityCardPreviewKt.mediumPriorityPreviewRecompose(theme, variant, composer, intValue);
            case 17:
                return StandardHealthActivityCardPreviewKt.invokeStandardMediumPriorityPreview(theme, variant, composer, intValue);
            case 18:
                return StandardHealthActivityCardPreviewKt.invokeStandardHighPriorityPreview(theme, variant, composer, intValue);
            case 19:
                return StandardHealthActivityCardPreviewKt.invokeStandardLowPriorityPreview(theme, variant, composer, intValue);
            case 20:
                return VerifiableHealthActivityCardPreviewKt.lowPriorityPreview(theme, variant, composer, intValue);
            case 21:
                return VerifiableHealthActivityCardPreviewKt.highPriorityPreview(theme, variant, composer, intValue);
            case 22:
                return VerifiableHealthActivityCardPreviewKt.mediumPriorityPreview(theme, variant, composer, intValue);
            case 23:
                return VerifiableHealthActivityCardPreviewKt.noProgressPreview(theme, variant, composer, intValue);
            case 24:
                return JourneyExperienceLandingHeaderKt.recomposeFirstLandingHeaderPreview(theme, variant, composer, intValue);
            case 25:
                return JourneyExperienceLandingHeaderKt.recomposeSecondLandingHeaderPreview(theme, variant, composer, intValue);
            case 26:
                return RewardsProgramCustomGenericCarouselWidgetKt.recomposeCarouselWidgetPreview(theme, variant, composer, intValue);
            case 27:
                return HistoryViewKt.previewHistoryProgramBadge(theme, variant, composer, intValue);
            case 28:
                return HistoryViewKt.previewHistoryCardFooter(theme, variant, composer, intValue);
            // Reached by kind 29 and by any value outside 0 to 28, so an unexpected kind shows the
            // history empty-state preview instead of failing.
            default:
                return HistoryViewKt.previewHistoryEmptyStateWithStartAlignment(theme, variant, composer, intValue);
        }
    }
}
