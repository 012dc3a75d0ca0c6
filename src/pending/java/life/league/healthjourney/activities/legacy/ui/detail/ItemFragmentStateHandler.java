/*
 * Pairs a HealthJourneyItemFragment and a d1_2 state with the argument given to invoke. It sends a
 * Boolean to applyStateChange when caseIndex is 0, and an item detail to handleDetailState for any
 * other index.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import app.data.store.d1_2;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function1;

public final class ItemFragmentStateHandler
implements Function1 {

    public final int caseIndex;
    public final HealthJourneyItemFragment fragment;
    public final d1_2 state;

    /**
     * The index comes last here, unlike in ItemComposeHandler and ItemFragmentCallback, where it
     * comes first.
     */
    public ItemFragmentStateHandler(HealthJourneyItemFragment fragment, d1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemFragment.applyStateChange(fragment, state, (Boolean)p1);
            default -> HealthJourneyItemFragment.handleDetailState(fragment, state, (HealthJourneyItemDetail)p1);
        };
    }
}
