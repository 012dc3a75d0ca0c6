/*
 * Adapts a three-argument Kotlin function taking Integer, HealthProgram and String, the shape the
 * model stores for program clicks. A classId of 0 calls
 * EpoxyHealthProgramsCarousels$stateFlow$1.ignoreProgramClick, and any other value calls
 * EpoxyHealthProgramsCarousels.onProgramClick.
 */
package life.league.healthjourney.programs;

import kotlin.jvm.functions.Function3;

import life.league.healthjourney.programs.models.HealthProgram;

public final class CarouselTernaryAdapter implements Function3 {
    public final int classId;

    public CarouselTernaryAdapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // All three casts run before the switch, so a wrongly typed argument fails whatever the
        // classId is.
        int index = (Integer) p0;
        HealthProgram program = (HealthProgram) p1;
        String text = (String) p2;
        switch (this.classId) {
            case 0:
                return EpoxyHealthProgramsCarousels$stateFlow$1.ignoreProgramClick(index, program, text);
            default:
                return EpoxyHealthProgramsCarousels.onProgramClick(index, program, text);
        }
    }
}
