/*
 * Applies one of two HorizontalCarousel functions to a single argument, using two captured objects
 * whose types depend on kind. Kind 0 updates the minimum height from a c_2 and a
 * MinimumHeightState with an l argument. Any other kind builds carousel items from a Function2 and
 * a Modifier with an r_2 argument.
 */
package life.league.genesis.commons.compose.component.carousel;

import k0.r_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import x3.c_2;
import x3.l;

import androidx.compose.ui.Modifier;

public final class CarouselStateFunction implements Function1 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    /**
     * Holds a c_2 for kind 0 and a Function2 for any other kind.
     */
    public final Object $this_rememberSaveable;
    /**
     * Holds a MinimumHeightState for kind 0 and a Modifier for any other kind.
     */
    public final Object $this_rememberMinimumHeightState;

    public CarouselStateFunction(int kind, Object rememberSaveable, Object rememberMinimumHeightState) {
        this.kind = kind;
        this.$this_rememberSaveable = rememberSaveable;
        this.$this_rememberMinimumHeightState = rememberMinimumHeightState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return HorizontalCarouselKt.updateMinimumHeight((c_2) this.$this_rememberSaveable, (MinimumHeightState) this.$this_rememberMinimumHeightState, (l) arg);
            default:
                return HorizontalCarouselKt.carouselItems((Function2) this.$this_rememberSaveable, (Modifier) this.$this_rememberMinimumHeightState, (r_2) arg);
        }
    }
}
