/*
 * Binds the multi-step completion fragment and one MultiStep completion method to a callback that
 * receives a step index. The callback then reports that step as completed or skipped through a
 * static fragment method.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep;

import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod;

import kotlin.jvm.functions.Function1;

/** Step index callback of the multi-step completion fragment; the selector picks which action runs. */
public final class MultiStepCompletionStepFunction implements Function1 {
    /**
     * 0 routes to onStepCompleted and any other value to onStepSkipped. Both receive the same
     * fragment, step and index, in that order.
     */
    public final int selector;
    public final MultiStepHealthJourneyItemCompletionFragment fragment;
    public final CompletionMethod.MultiStep step;

    public MultiStepCompletionStepFunction(MultiStepHealthJourneyItemCompletionFragment multiStepHealthJourneyItemCompletionFragment, CompletionMethod.MultiStep multiStep, int selector) {
        this.selector = selector;
        this.fragment = multiStepHealthJourneyItemCompletionFragment;
        this.step = multiStep;
    }

    @Override // ol.Function1
    public final Object invoke(Object p1) {
        int selector = this.selector;
        CompletionMethod.MultiStep multiStep = this.step;
        // The index is unboxed before the switch, so a null or non-Integer argument fails for both
        // selectors before the fragment is called.
        int intValue = ((Integer) p1).intValue();
        switch (selector) {
            case 0:
                return MultiStepHealthJourneyItemCompletionFragment.onStepCompleted(this.fragment, multiStep, intValue);
            default:
                return MultiStepHealthJourneyItemCompletionFragment.onStepSkipped(this.fragment, multiStep, intValue);
        }
    }
}
