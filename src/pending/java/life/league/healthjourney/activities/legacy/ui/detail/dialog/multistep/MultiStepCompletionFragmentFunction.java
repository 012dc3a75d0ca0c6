/*
 * Serves as a one-argument callback for the multi-step completion fragment. The type the argument
 * must have depends on the selector.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep;

import app.backpress.t_2;

import kotlin.jvm.functions.Function1;

/** One-argument callback of the multi-step completion fragment; the selector picks which action runs. */
public final class MultiStepCompletionFragmentFunction implements Function1 {
    /**
     * 0 passes the argument, cast to t_2, to handleBackPress; any other value treats it as a step
     * index for onStepSelected.
     */
    public final int selector;
    public final MultiStepHealthJourneyItemCompletionFragment fragment;

    public MultiStepCompletionFragmentFunction(MultiStepHealthJourneyItemCompletionFragment multiStepHealthJourneyItemCompletionFragment, int selector) {
        this.selector = selector;
        this.fragment = multiStepHealthJourneyItemCompletionFragment;
    }

    @Override // ol.Function1
    public final Object invoke(Object p1) {
        int selector = this.selector;
        switch (selector) {
            case 0:
                return MultiStepHealthJourneyItemCompletionFragment.handleBackPress(this.fragment, (t_2) p1);
            default:
                // Unboxing requires a non-null Integer. A null argument throws
                // NullPointerException before the fragment is reached.
                int intValue = ((Integer) p1).intValue();
                return MultiStepHealthJourneyItemCompletionFragment.onStepSelected(this.fragment, intValue);
        }
    }
}
