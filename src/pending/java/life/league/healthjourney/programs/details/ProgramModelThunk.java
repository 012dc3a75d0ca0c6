/*
 * A no-argument function bound to the details view model that runs its action, refresh or dismiss
 * lambda.
 */
package life.league.healthjourney.programs.details;

import kotlin.jvm.functions.Function0;

public final class ProgramModelThunk
implements Function0 {
    // Selects which lambda this instance runs.
    public final int type;
    public final HealthProgramDetailsViewModel viewModel;

    public ProgramModelThunk(HealthProgramDetailsViewModel healthProgramDetailsViewModel, int type) {
        this.type = type;
        this.viewModel = healthProgramDetailsViewModel;
    }

    @Override
    public final Object invoke() {
        // Type 0 falls out to the action lambda and type 1 runs the refresh lambda. Any other
        // value runs the dismiss lambda.
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.viewModelDismissLambda(this.viewModel);
            }
            case 1: {
                return HealthProgramScreenKt.viewModelRefreshLambda(this.viewModel);
            }
            case 0: 
        }
        return HealthProgramScreenKt.viewModelActionLambda(this.viewModel);
    }
}
