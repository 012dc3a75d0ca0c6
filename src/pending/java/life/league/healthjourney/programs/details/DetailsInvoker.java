/*
 * A no-argument function whose stored target is cast only in the branch that uses it. Type 0
 * treats the target as a full-screen content fragment to close. Any other type treats it as a
 * function to invoke through the action lambda.
 */
package life.league.healthjourney.programs.details;

import kotlin.jvm.functions.Function0;

public final class DetailsInvoker
implements Function0 {
    // Selects which lambda this instance runs.
    public final int type;
    public final Object target;

    public DetailsInvoker(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.invokeActionLambda((Function0)this.target);
            }
            case 0: 
        }
        return FullScreenContentFragment.closeLambda((FullScreenContentFragment)this.target);
    }
}
