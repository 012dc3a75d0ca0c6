/*
 * Routes a program click on the library screen to the captured view model. invoke casts its three
 * arguments to a HealthProgram, an Integer index and a String source. It then calls the
 * curated-program handler for switchId 0 or the suggested-program handler for any other value.
 */
package life.league.healthjourney.programs.library;

import life.league.healthjourney.programs.models.HealthProgram;

import kotlin.jvm.functions.Function3;

public final class HealthProgramLibraryFunction implements Function3 {
    public final int switchId;
    public final HealthProgramLibraryViewModel model;

    public HealthProgramLibraryFunction(HealthProgramLibraryViewModel model, int switchId) {
        this.switchId = switchId;
        this.model = model;
    }

    @Override
    public final Object invoke(Object programObj, Object indexObj, Object sourceObj) {
        int switchId = this.switchId;
        HealthProgram program = (HealthProgram) programObj;
        // Unboxing throws NullPointerException if the index argument is null.
        int intValue = (Integer) indexObj;
        String source = (String) sourceObj;
        switch (switchId) {
            case 0:
                return HealthProgramLibraryScreenKt.curatedProgramClick(model, program, intValue, source);
            default:
                return HealthProgramLibraryScreenKt.suggestedProgramClick(model, program, intValue, source);
        }
    }
}
