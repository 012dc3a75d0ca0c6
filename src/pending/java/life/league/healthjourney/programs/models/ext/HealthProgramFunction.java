/*
 * Turns a HealthProgram into a two-argument Compose function that takes a Composer and an Integer.
 * The selector set at construction decides whether invoke renders the program through
 * renderProgram (0) or through renderProgramAlternative (any other value).
 */
package life.league.healthjourney.programs.models.ext;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.programs.models.HealthProgram;

public final class HealthProgramFunction implements Function2 {
    // Selects which lambda body invoke runs.
    public final int classId;
    public final HealthProgram program;

    /**
     * The selector comes first here, unlike the details variant. Because int and HealthProgram
     * differ in type, swapped arguments fail to compile.
     */
    public HealthProgramFunction(int i, HealthProgram healthProgram) {
        this.classId = i;
        this.program = healthProgram;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                return HealthProgramExtKt.renderProgram(this.program, (Composer) obj, (Integer) obj2);
            default:
                return HealthProgramExtKt.renderProgramAlternative(this.program, (Composer) obj, (Integer) obj2);
        }
    }
}
