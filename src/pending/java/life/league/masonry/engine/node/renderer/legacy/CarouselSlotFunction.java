/*
 * Adapts a four-argument callback to MasonryCarouselRenderer.renderSlot, passing the captured item
 * list and scale ahead of the three call-time objects and the int.
 */
package life.league.masonry.engine.node.renderer.legacy;

import i0.j2_2;
import kotlin.jvm.functions.Function4;

import java.util.List;

public final class CarouselSlotFunction implements Function4 {

    public final List items;

    public final float scale;

    public CarouselSlotFunction(float scale, List items) {
        this.items = items;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The fourth argument is unboxed before the other casts, so a null there fails first.
        int intValue = ((Integer) obj4).intValue();
        j2_2 arrangement = (j2_2) obj;
        return MasonryCarouselRenderer.renderSlot(this.items, this.scale, arrangement, (androidx.compose.ui.Modifier) obj2, (androidx.compose.runtime.Composer) obj3, intValue);
    }
}
