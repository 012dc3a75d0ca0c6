/*
 * Captures an empty-state model and a Context so that a three-argument callback can draw either
 * the empty-state title or the body. invoke casts its arguments and forwards them, together with
 * the captured values, to HistoryViewKt.
 */
package life.league.healthjourney.history.presentation.view;

import android.content.Context;

import i0.b0_2;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.history.contract.EmptyStateUi;

import kotlin.jvm.functions.Function3;

public final class EmptyStateInvoker implements Function3 {
    public final Context context;
    // Selects which empty-state part invoke() forwards to
    public final int variant;
    public final EmptyStateUi emptyState;

    public EmptyStateInvoker(EmptyStateUi emptyState, Context context, int i) {
        this.variant = i;
        this.emptyState = emptyState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return HistoryViewKt.EmptyStateTitle(this.emptyState, this.context, (b0_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
            // Variant 0 selects the title, and any other value, not only 1, selects the body.
            default:
                return HistoryViewKt.EmptyStateBody(this.emptyState, this.context, (b0_2) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
