/*
 * Adapts one of two program-details composable lambdas to a two-argument function that takes a
 * Composer and an Integer change mask. It forwards the stored details and flags to the chosen
 * lambda.
 */
package life.league.healthjourney.programs.details;

import life.league.healthjourney.programs.models.HealthProgramDetails;

import kotlin.jvm.functions.Function2;

public final class DetailsIndexedFunction
implements Function2 {
    // Selects which lambda this instance runs.
    public final int type;
    public final HealthProgramDetails details;
    public final int flags;

    public DetailsIndexedFunction(HealthProgramDetails healthProgramDetails, int flags, int type) {
        this.type = type;
        this.details = healthProgramDetails;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int type = this.type;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
        // The boxed Integer is unboxed here, so a null second argument throws before either lambda
        // runs.
        int changed = (Integer)second;
        // Type 0 leaves the switch and draws the content lambda. Any other value draws the header
        // lambda.
        switch (type) {
            default: {
                return HealthProgramScreenKt.detailsHeaderLambda(this.details, this.flags, composer, changed);
            }
            case 0: 
        }
        return HealthProgramScreenKt.detailsContentLambda(this.details, this.flags, composer, changed);
    }
}
