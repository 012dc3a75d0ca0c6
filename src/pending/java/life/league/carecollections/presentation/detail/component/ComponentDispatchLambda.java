/*
 * Holds two ints and a label and, when Compose invokes it, forwards them with the composer and
 * change flags to one of three content functions chosen by kind. Every branch receives the same
 * values in the order first, label, second, so only kind differs between uses.
 */
package life.league.carecollections.presentation.detail.component;

import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitScreenKt;
import kotlin.jvm.functions.Function2;

// Composable lambda; kind selects which content function receives the stored values.
public final class ComponentDispatchLambda implements Function2 {
    public final int first;
    public final int kind;
    public final String label;
    public final int second;

    /**
     * Fixes kind at 0, so an instance built this way always renders the recommended-solution
     * additional detail.
     */
    public ComponentDispatchLambda(int first, int second, String label) {
        this.kind = 0;
        this.first = first;
        this.label = label;
        this.second = second;
    }

    public ComponentDispatchLambda(String label, int first, int second, int kind) {
        this.kind = kind;
        this.label = label;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        // Any kind other than 0 or 1, for example 2 or 7, falls through to the wait-screen
        // content.
        switch (kind) {
            case 0:
                return CareCollectionRecommendedSolutionKt.invokeRecommendedSolutionAdditionalDetail(first, label, second, composer, intValue);
            case 1:
                return DelightDialogKt.invokeDelightDialogUi(first, label, second, composer, intValue);
            default:
                return DelightWaitScreenKt.invokeDelightWaitScreenUIJustData(first, label, second, composer, intValue);
        }
    }
}
