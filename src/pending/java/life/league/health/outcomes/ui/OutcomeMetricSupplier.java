/*
 * Exposes one of three animationProgress functions as a Function0, each fed the same owner.
 * Selector 0 uses the outcome suggestions version, 1 the delight dialog one, and any other value
 * the delight wait screen one.
 */
package life.league.health.outcomes.ui;

import ab.h_2;
import ab.o_2;

import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitScreenKt;

import kotlin.jvm.functions.Function0;

public final class OutcomeMetricSupplier implements Function0 {
    public final int selector;
    public final o_2 owner;

    public OutcomeMetricSupplier(final h_2 owner, final int selector) {
        this.selector = selector;
        // The h_2 argument is stored in an o_2 field, which compiles only because h_2 is
        // assignable to o_2.
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return switch (this.selector) {
            case 0 -> OutcomeSuggestionsFragmentKt.animationProgress(this.owner);
            case 1 -> DelightDialogKt.animationProgress(this.owner);
            default -> DelightWaitScreenKt.animationProgress(this.owner);
        };
    }
}
