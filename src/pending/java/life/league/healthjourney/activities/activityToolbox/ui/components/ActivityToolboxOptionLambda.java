/*
 * Holds one untyped value and passes it, with the Composer and int given at call time, to one of
 * four composable helpers picked by variant. The stored value must match the branch: a
 * BadgeComponent.StyleModifiers for 0, an ActivityToolboxSettings for 1, an
 * InputMultiSelectComponent.AnswerOption for 2, and a ProgressContent for any other variant.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import content.ProgressContent;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxSettings;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BadgeComponent;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent;

import androidx.compose.runtime.Composer;

public final class ActivityToolboxOptionLambda implements Function2 {
    public final int variant;
    /**
     * Typed as Object so one class can carry all four kinds. The cast happens only in invoke, so a
     * mismatch shows up as ClassCastException at call time, not at construction.
     */
    public final Object value;

    public ActivityToolboxOptionLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ActivityToolboxBadgeComponentKt.invokeBadgeComponentPreviewContent((BadgeComponent.StyleModifiers) this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ActivityToolboxHeaderComponentKt.invokePreviewContent((ActivityToolboxSettings) this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ActivityToolboxInputMultiSelectComponentKt.checkboxSubtext((InputMultiSelectComponent.AnswerOption) this.value, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ActivityToolboxProgramProgressComponentKt.bodyTextContent((ProgressContent) this.value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
