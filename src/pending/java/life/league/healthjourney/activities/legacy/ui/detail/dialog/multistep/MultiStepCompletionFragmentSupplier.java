/*
 * Backs three no-argument callbacks with one class. The single captured value is cast according to
 * the selector before the matching static method runs, and that method's result is returned.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep;

import ac.v_2;

import kotlin.jvm.functions.Function0;

/** No-argument callback of the multi-step completion screen; the selector picks which action runs. */
public final class MultiStepCompletionFragmentSupplier implements Function0 {
    public final int selector;
    /**
     * This value must be the completion fragment when the selector is 0 (navigateBack) or 1
     * (dismissFragment), and a v_2 for any other selector. A different type fails the cast only
     * when invoke runs.
     */
    public final Object value;

    public MultiStepCompletionFragmentSupplier(int selector, Object value) {
        this.selector = selector;
        this.value = value;
    }

    @Override // ol.Function0
    public final Object invoke() {
        int selector = this.selector;
        Object value = this.value;
        switch (selector) {
            case 0:
                return MultiStepHealthJourneyItemCompletionFragment.navigateBack((MultiStepHealthJourneyItemCompletionFragment) value);
            case 1:
                return MultiStepHealthJourneyItemCompletionFragment.dismissFragment((MultiStepHealthJourneyItemCompletionFragment) value);
            default:
                return MultiStepHealthJourneyItemCompletionScreenKt$MultiStepHealthJourneyItemScreen$1$1.onDismiss((v_2) value);
        }
    }
}
