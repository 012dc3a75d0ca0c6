/*
 * Dispatches one-argument calls by caseIndex to item view model and fragment handlers and to item
 * screen builders, and holds nothing but the index.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import android.content.Context;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function1;

import s8.a1_2;
import s8.n0_2;

public final class ItemViewModelMapper
implements Function1 {

    public final int caseIndex;

    public ItemViewModelMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1) {
        return switch (caseIndex) {
            // Expects the ActivityVerificationProgressResponse type nested in
            // HealthJourneyItemDetail, not the response-package class with the same simple name.
            case 0 -> HealthJourneyItemViewModel$markHelpfulTipAsRead$1.onMarkTipReadSucceeded((HealthJourneyItemDetail.ActivityVerificationProgressResponse)p1);
            case 1 -> HealthJourneyItemFragment.handlePointer((n0_2)p1);
            case 2 -> HealthJourneyItemFragment.showCompletionScreen((HealthJourneyItemCompletionScreen)p1);
            case 3 -> HealthJourneyItemFragment.showAction((a1_2)p1);
            // Cases 4 to 7 all cast to HealthJourneyItemDetail, so a wrong index among them runs a
            // different builder without any cast error.
            case 4 -> HealthJourneyItemScreenKt.showItemBody((HealthJourneyItemDetail)p1);
            case 5 -> HealthJourneyItemScreenKt.showInitialDetailPreview((HealthJourneyItemDetail)p1);
            case 6 -> HealthJourneyItemScreenKt.healthJourneyItemPreview((HealthJourneyItemDetail)p1);
            case 7 -> HealthJourneyItemScreenKt.showDetailStatePreview((HealthJourneyItemDetail)p1);
            // Only this branch takes a Context. It covers 8 and every unlisted index, so an item
            // detail sent with such an index fails the cast.
            default -> HealthJourneyItemScreenKt.createHelpfulTipImageView((Context)p1);
        };
    }
}
