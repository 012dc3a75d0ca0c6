package life.league.healthjourney.programs.details;

import life.league.core.observable.State;

import ol.a_2;
import ol.k_2;

public final class StateScreenSupplier
implements a_2 {
    // Selects which lambda this instance runs.
    public final int type;
    public final k_2 callback;
    public final State state;

    public StateScreenSupplier(k_2 callback, State state, int type) {
        this.type = type;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Type 0 runs the state-change lambda. Every other value runs the dismiss lambda with the
        // same callback and state.
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.onStateDismissLambda(this.callback, this.state);
            }
            case 0: 
        }
        return HealthProgramScreenKt.onStateChangeLambda(this.callback, this.state);
    }
}
