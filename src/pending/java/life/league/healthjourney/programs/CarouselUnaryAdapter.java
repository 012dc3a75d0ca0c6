/*
 * Adapts a one-argument Kotlin function taking a String, the shape of the model's challenge
 * callback. A classId of 0 calls ignoreChallengeClick, and any other value calls
 * EpoxyHealthProgramsCarousels.onChallengeClick.
 */
package life.league.healthjourney.programs;

import kotlin.jvm.functions.Function1;

public final class CarouselUnaryAdapter implements Function1 {
    public final int classId;

    public CarouselUnaryAdapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object p0) {
        String text = (String) p0;
        switch (this.classId) {
            case 0:
                return EpoxyHealthProgramsCarousels$stateFlow$1.ignoreChallengeClick(text);
            default:
                return EpoxyHealthProgramsCarousels.onChallengeClick(text);
        }
    }
}
