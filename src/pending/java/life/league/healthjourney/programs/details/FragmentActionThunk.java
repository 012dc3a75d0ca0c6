/*
 * A no-argument function bound to the details fragment that runs one of three fragment lambdas,
 * chosen by the type.
 */
package life.league.healthjourney.programs.details;

import kotlin.jvm.functions.Function0;

public final class FragmentActionThunk
implements Function0 {
    // Selects which lambda this instance runs.
    public final int type;
    public final HealthProgramDetailsFragment fragment;

    public FragmentActionThunk(HealthProgramDetailsFragment healthProgramDetailsFragment, int type) {
        this.type = type;
        this.fragment = healthProgramDetailsFragment;
    }

    @Override
    public final Object invoke() {
        // Type 0 falls out of the switch to the action lambda, and type 1 runs the back lambda.
        // Every other value runs the close lambda.
        switch (this.type) {
            default: {
                return HealthProgramDetailsFragment.fragmentCloseLambda(this.fragment);
            }
            case 1: {
                return HealthProgramDetailsFragment.fragmentBackLambda(this.fragment);
            }
            case 0: 
        }
        return HealthProgramDetailsFragment.fragmentActionLambda(this.fragment);
    }
}
