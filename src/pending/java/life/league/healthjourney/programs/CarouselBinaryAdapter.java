/*
 * Adapts a two-argument Kotlin function to a static EpoxyHealthProgramsCarousel handler chosen by
 * classId. A classId of 0 or 1 passes an index and a HealthProgram, and any other value passes an
 * index and a Challenge.
 */
package life.league.healthjourney.programs;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.challenges.challenge.repository.models.Challenge;
import life.league.healthjourney.programs.models.HealthProgram;

public final class CarouselBinaryAdapter implements Function2 {
    public final int classId;

    public CarouselBinaryAdapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be an Integer. A null fails on unboxing, and any other type
        // fails the cast.
        int index = (Integer) p0;
        switch (this.classId) {
            case 0:
                return EpoxyHealthProgramsCarousel.noopProgramSelect(index, (HealthProgram) p1);
            case 1:
                return EpoxyHealthProgramsCarousel.noopProgramClick(index, (HealthProgram) p1);
            default:
                return EpoxyHealthProgramsCarousel.noopChallengeClick(index, (Challenge) p1);
        }
    }
}
