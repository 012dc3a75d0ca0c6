/*
 * Defers one of three calls until invoke, using two values captured at construction whose types
 * depend on caseIndex. Both fields are typed Object, so a mismatch between the index and the
 * captured values only shows up as ClassCastException when invoked.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.core.observable.Loaded;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemFragmentLoader
implements Function0 {

    public final int caseIndex;

    public final Object fragment;

    public final Object argument;

    public ItemFragmentLoader(int caseIndex, Object fragment, Object argument) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        return switch (caseIndex) {
            // For 0 and 1 the fragment field holds the HealthJourneyItemFragment. Only the
            // argument type differs: a detail for 0 and a Loaded for 1.
            case 0 -> HealthJourneyItemFragment.bindDetail((HealthJourneyItemFragment)fragment, (HealthJourneyItemDetail)argument);
            case 1 -> HealthJourneyItemFragment.onItemLoaded((HealthJourneyItemFragment)fragment, (Loaded)argument);
            // Any index other than 0 and 1 lands here. Here the field named fragment must hold a
            // Function2, not a HealthJourneyItemFragment.
            default -> HealthJourneyItemScreenKt.showCompletedItemFooter((Function2)fragment, (HealthJourneyItemDetail)argument);
        };
    }
}
