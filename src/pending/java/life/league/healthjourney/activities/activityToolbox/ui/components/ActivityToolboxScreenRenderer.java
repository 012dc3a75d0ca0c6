/*
 * Adapts a Compose-style two-argument callback, taking a Composer and a boxed int, into a call to
 * one of thirty preview functions. The constructor stores theme, changed and variant in final
 * fields, so an instance keeps the same target for its whole life. Each invoke unboxes its
 * arguments, adds the captured theme and changed in front of them, and returns the chosen
 * function's result unchanged as an Object. No state is shared or modified between calls, so an
 * instance can be invoked any number of times in any order.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxPageControlsKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ActivityDeletedDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.ExitActivityDialogKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.MoreBottomSheetKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;
import life.league.healthjourney.activities.legacy.ui.detail.HealthJourneyItemScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.completion.CompleteBannerKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitScreenKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.leave.LeaveActivityConfirmationScreenKt;
import life.league.healthjourney.activities.legacy.ui.removal.HealthJourneyRemovalConfirmationBottomSheetDialogKt;
import life.league.healthjourney.carelibrary.components.recommendedcontentcard.RecommendedContentCardPreviewsKt;
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreenKt;

import androidx.compose.runtime.Composer;

/**
 * Shared renderer for many preview functions, all with the signature GDSTheme, int, Composer, int.
 * Each instance calls exactly one of them, chosen by variant.
 */
public final class ActivityToolboxScreenRenderer implements Function2 {
    /**
     * Fixed at construction. Nothing checks its range, so an out-of-range value is not rejected
     * and simply selects the default target.
     */
    public final int variant;
    /**
     * Passed as the first argument to every target without a null check, so a null theme reaches
     * the preview function as it is.
     */
    public final GDSTheme theme;
    /**
     * Captured at construction and passed through unchanged. It is separate from the int that
     * arrives as the second invoke argument.
     */
    public final int changed;

    /**
     * The argument order is theme, changed, variant, which differs from the field order. Swapping
     * the two ints compiles silently and changes which preview runs.
     */
    public ActivityToolboxScreenRenderer(GDSTheme theme, int changed, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.changed = changed;
    }

    /**
     * For example, an instance built with variant 13 turns invoke(composer, 0) into
     * DelightDialogKt.screenUiPreview(theme, changed, composer, 0).
     */
    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts and unboxing run before the switch. A non-Composer first argument or a null
        // second argument throws whatever the variant.
        int variant = this.variant;
        // A null first argument passes this cast and is handed on to the target as null.
        Composer composer = (Composer) obj;
        // The int that arrives here is passed as the fourth argument, after the captured changed.
        // The two values are never combined or compared.
        int intValue = ((Integer) obj2).intValue();
        // Variants 0 to 28 each map to one function. Every other value, including 29 and
        // negatives, falls to ChallengeChooseAvatarScreenKt.callPreviewLambda. Existing callers
        // depend on these numbers, so renumbering or reusing a case changes what those instances
        // render. A new case needs an unused number.
        switch (variant) {
            // Variants 0 to 2 go to input previews. Variants 1 and 2 both target the weight
            // component, in its error and normal forms.
            case 0:
                return ActivityToolboxInputTimeComponentKt.showErrorPreview(this.theme, this.changed, composer, intValue);
            case 1:
                return ActivityToolboxInputWeightComponentKt.recomposeErrorPreview(this.theme, this.changed, composer, intValue);
            case 2:
                return ActivityToolboxInputWeightComponentKt.recomposePreview(this.theme, this.changed, composer, intValue);
            // Variants 3 to 9 target single component previews. The progress tracker takes three
            // consecutive numbers, 6 to 8.
            case 3:
                return ActivityToolboxLinkOutComponentKt.previewActivityToolboxLinkComponent(this.theme, this.changed, composer, intValue);
            case 4:
                return ActivityToolboxListComponentKt.previewActivityToolboxListComponent(this.theme, this.changed, composer, intValue);
            case 5:
                return ActivityToolboxProgramProgressComponentKt.previewProgramProgressComponent(this.theme, this.changed, composer, intValue);
            case 6:
                return ActivityToolboxProgressTrackerComponentKt.invokeProgressTrackerPreview(this.theme, this.changed, composer, intValue);
            case 7:
                return ActivityToolboxProgressTrackerComponentKt.invokePreviewManualInputWithError(this.theme, this.changed, composer, intValue);
            case 8:
                return ActivityToolboxProgressTrackerComponentKt.invokeManualInputPreview(this.theme, this.changed, composer, intValue);
            case 9:
                return ActivityToolboxRichTextComponentKt.updatePreviewRichTextComponent(this.theme, this.changed, composer, intValue);
            // Variants 10 to 16 cover the details screen, its pager controls and its dialogs.
            // Variants 14 and 15 both use ExitActivityDialogKt, with the default and custom
            // message previews.
            case 10:
                return ActivityToolboxDetailsScreenKt.previewDetailsScreen(this.theme, this.changed, composer, intValue);
            case 11:
                return ActivityToolboxPageControlsKt.renderPreviewPagerControls(this.theme, this.changed, composer, intValue);
            case 12:
                return ActivityDeletedDialogKt.deletedDialogPreviewContent(this.theme, this.changed, composer, intValue);
            case 13:
                return DelightDialogKt.screenUiPreview(this.theme, this.changed, composer, intValue);
            case 14:
                return ExitActivityDialogKt.previewExitActivityDialog(this.theme, this.changed, composer, intValue);
            case 15:
                return ExitActivityDialogKt.previewExitActivityDialogCustomMessage(this.theme, this.changed, composer, intValue);
            case 16:
                return MoreBottomSheetKt.recomposeMoreBottomSheetPreview(this.theme, this.changed, composer, intValue);
            // Variants 17 to 19 all go to GoalProgressKt, one number per preview lambda.
            case 17:
                return GoalProgressKt.dialogPreviewLambda(this.theme, this.changed, composer, intValue);
            case 18:
                return GoalProgressKt.goalProgressPreviewLambda(this.theme, this.changed, composer, intValue);
            case 19:
                return GoalProgressKt.multiStepGoalPreviewLambda(this.theme, this.changed, composer, intValue);
            // Variants 20 to 25 target the legacy detail screen, its completion, delight and leave
            // dialogs, and the removal sheet.
            case 20:
                return HealthJourneyItemScreenKt.showThemePreview(this.theme, this.changed, composer, intValue);
            case 21:
                return CompleteBannerKt.invokeCompleteBannerPreview(this.theme, this.changed, composer, intValue);
            case 22:
                return DelightWaitScreenKt.invokeDelightWaitScreenUIJustDataPreview(this.theme, this.changed, composer, intValue);
            case 23:
                return LeaveActivityConfirmationScreenKt.invokeCustomMessagePreview(this.theme, this.changed, composer, intValue);
            case 24:
                return LeaveActivityConfirmationScreenKt.invokePreview(this.theme, this.changed, composer, intValue);
            case 25:
                return HealthJourneyRemovalConfirmationBottomSheetDialogKt.previewRemovalConfirmationBanner(this.theme, this.changed, composer, intValue);
            // Variants 26 to 28 choose among the three RecommendedContentCardPreviewsKt previews:
            // the regular, override and compact forms.
            case 26:
                return RecommendedContentCardPreviewsKt.previewContent(this.theme, this.changed, composer, intValue);
            case 27:
                return RecommendedContentCardPreviewsKt.overridePreviewContent(this.theme, this.changed, composer, intValue);
            case 28:
                return RecommendedContentCardPreviewsKt.compactPreviewContent(this.theme, this.changed, composer, intValue);
            // This is the only branch reached by more than one value, so a mistyped variant still
            // renders here rather than failing.
            default:
                return ChallengeChooseAvatarScreenKt.callPreviewLambda(this.theme, this.changed, composer, intValue);
        }
    }
}
