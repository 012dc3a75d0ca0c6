/*
 * Turns a HealthProgramDetails into a two-argument function that takes a Composer and an Integer,
 * so that one class can stand for two rendering lambdas. The constructor fixes the details and a
 * selector, and invoke passes both call arguments, with the details, to one of two
 * HealthProgramExtKt render methods.
 */
package life.league.healthjourney.programs.models.ext;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.programs.models.HealthProgramDetails;

public final class HealthProgramDetailsFunction implements Function2 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final HealthProgramDetails details;

    /**
     * The details come first and the selector last.
     */
    public HealthProgramDetailsFunction(HealthProgramDetails healthProgramDetails, int i) {
        this.classId = i;
        this.details = healthProgramDetails;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return HealthProgramExtKt.renderDetails(this.details, (Composer) obj, (Integer) obj2);
            // Any selector other than 0 reaches the alternative renderer, not just 1.
            default:
                return HealthProgramExtKt.renderDetailsAlternative(this.details, (Composer) obj, (Integer) obj2);
        }
    }
}
