/*
 * Serves as a no-argument click handler for a points pill: invoke forwards the captured callback
 * and Integer to onPointsPillClicked for kind 0, or to onHeaderPointsPillClicked for any other
 * kind.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LandingIntSupplierDispatcher implements Function0 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    public final Function1 callback;
    /**
     * Kept boxed and handed on as an Integer, so this class never unboxes it and a null passes
     * straight through.
     */
    public final Integer argument;

    public LandingIntSupplierDispatcher(Function1 function1, Integer num, int i) {
        this.kind = i;
        this.callback = function1;
        this.argument = num;
    }

    @Override // ol.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JourneyExperienceLandingHeaderKt.onPointsPillClicked(this.callback, this.argument);
            default:
                return JourneyExperienceLandingHeaderKt.onHeaderPointsPillClicked(this.callback, this.argument);
        }
    }
}
