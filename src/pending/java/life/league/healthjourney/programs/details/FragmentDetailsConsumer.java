/*
 * A one-argument function bound to the details fragment. It casts the received value to program
 * details and passes it to one of three fragment lambdas.
 */
package life.league.healthjourney.programs.details;

import life.league.healthjourney.programs.models.HealthProgramDetails;

import kotlin.jvm.functions.Function1;

public final class FragmentDetailsConsumer
implements Function1 {
    // Selects which lambda this instance runs.
    public final int type;
    public final HealthProgramDetailsFragment fragment;

    public FragmentDetailsConsumer(HealthProgramDetailsFragment healthProgramDetailsFragment, int type) {
        this.type = type;
        this.fragment = healthProgramDetailsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Type 0 falls through to the observer lambda, type 1 goes to the action lambda, and any
        // other value goes to the update lambda. In each case, a non-null value that is not
        // program details fails the cast with a ClassCastException.
        switch (this.type) {
            default: {
                return HealthProgramDetailsFragment.detailsUpdateLambda(this.fragment, (HealthProgramDetails)value);
            }
            case 1: {
                return HealthProgramDetailsFragment.detailsActionLambda(this.fragment, (HealthProgramDetails)value);
            }
            case 0: 
        }
        return HealthProgramDetailsFragment.detailsObserverLambda(this.fragment, (HealthProgramDetails)value);
    }
}
