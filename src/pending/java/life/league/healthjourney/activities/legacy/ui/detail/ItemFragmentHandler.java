/*
 * Forwards one callback value to one of nine static handlers on HealthJourneyItemFragment, each
 * given the fragment captured at construction. caseIndex is set once, so each instance always
 * calls the same handler, and the type p1 must have is fixed by that index.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;

import kotlin.jvm.functions.Function1;

public final class ItemFragmentHandler
implements Function1 {

    public final int caseIndex;
    public final HealthJourneyItemFragment fragment;

    public ItemFragmentHandler(HealthJourneyItemFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (caseIndex) {
            // Indexes 0, 1, 2, 4 and 5 all accept a HealthJourneyItemDetail. A wrong index among
            // them runs another handler without any cast error.
            case 0 -> HealthJourneyItemFragment.onDetailLoaded(fragment, (HealthJourneyItemDetail)p1);
            case 1 -> HealthJourneyItemFragment.onDetailRefreshed(fragment, (HealthJourneyItemDetail)p1);
            case 2 -> HealthJourneyItemFragment.onDetailAction(fragment, (HealthJourneyItemDetail)p1);
            // Unboxing makes a null p1 throw NullPointerException here. The other branches' casts
            // let null through.
            case 3 -> HealthJourneyItemFragment.setCloseEnabled(fragment, ((Boolean)p1).booleanValue());
            case 4 -> HealthJourneyItemFragment.onDetailSelected(fragment, (HealthJourneyItemDetail)p1);
            case 5 -> HealthJourneyItemFragment.onDetailUpdated(fragment, (HealthJourneyItemDetail)p1);
            // Index 6 expects a HelpfulTip and 7 a HealthJourneyItemViewModel view state. Passing
            // a HealthJourneyItemDetail to either throws ClassCastException.
            case 6 -> HealthJourneyItemFragment.onHelpfulTipSelected(fragment, (HelpfulTip)p1);
            case 7 -> HealthJourneyItemFragment.renderViewState(fragment, (HealthJourneyItemViewModel.HealthJourneyItemViewState)p1);
            // Indexes 8 and above, and all negatives, reach this branch, which casts p1 to String.
            default -> HealthJourneyItemFragment.onErrorMessage(fragment, (String)p1);
        };
    }
}
