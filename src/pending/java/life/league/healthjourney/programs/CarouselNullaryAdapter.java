/*
 * Adapts a no-argument Kotlin function to one of four static handlers chosen by classId. Values 0,
 * 1 and 2 select fixed targets, and any other value, including negative ones, falls through to
 * EpoxyHealthProgramsCarousels.onViewAllClick.
 */
package life.league.healthjourney.programs;

import kotlin.jvm.functions.Function0;

public final class CarouselNullaryAdapter implements Function0 {
    public final int classId;

    public CarouselNullaryAdapter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return EpoxyHealthProgramsCarousels$stateFlow$1.ignoreViewAllClick();
            case 1:
                return EpoxyHealthProgramsCarousel.noopViewAllClick();
            case 2:
                return EpoxyHealthProgramsCarousel.noopAction();
            default:
                return EpoxyHealthProgramsCarousels.onViewAllClick();
        }
    }
}
