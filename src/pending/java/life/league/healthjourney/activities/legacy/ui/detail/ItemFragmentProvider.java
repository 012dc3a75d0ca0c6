/*
 * Defers one argument-free call on HealthJourneyItemFragment with the fragment captured at
 * construction. caseIndex, fixed once, picks among toolbar setup, a detail observer and a retry
 * action.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function0;

public final class ItemFragmentProvider
implements Function0 {

    public final int caseIndex;
    public final HealthJourneyItemFragment fragment;

    /**
     * Takes (fragment, index). The index is never checked, so any int is accepted.
     */
    public ItemFragmentProvider(HealthJourneyItemFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 match exactly. 2, negatives and any larger index all call
        // createRetryAction.
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemFragment.setupToolbar(fragment);
            case 1 -> HealthJourneyItemFragment.createDetailObserver(fragment);
            default -> HealthJourneyItemFragment.createRetryAction(fragment);
        };
    }
}
