/*
 * A no-argument function that holds a callback and an observable state. It passes both to either
 * the state-change lambda (type 0) or the state-dismiss lambda (any other type) and returns that
 * lambda's result.
 */
package life.league.healthjourney.programs.details;

import life.league.core.observable.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateScreenSupplier
implements Function0 {
    // Selects which lambda this instance runs.
    public final int type;
    public final Function1 callback;
    public final State state;

    public StateScreenSupplier(Function1 callback, State state, int type) {
        this.type = type;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Case 0 is empty, so control leaves the switch and reaches the state-change call.
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.onStateDismissLambda(this.callback, this.state);
            }
            case 0: 
        }
        return HealthProgramScreenKt.onStateChangeLambda(this.callback, this.state);
    }
}
