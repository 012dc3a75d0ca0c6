/*
 * Placement callback that places up to two measured children, top and bottom, each at its own
 * stored offset.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import placement.Placeable;
import placement.PlacementScope;

public final class OptionalPairDrawer implements Function1 {

    public final Placeable bottom;

    /**
     * topOffset pairs with top and bottomOffset with bottom, and the constructor takes them in the
     * order top, topOffset, bottom, bottomOffset.
     */
    public final int bottomOffset;
    public final Placeable top;

    public final int topOffset;

    public OptionalPairDrawer(Placeable top, int topOffset, Placeable bottom, int bottomOffset) {
        this.top = top;
        this.topOffset = topOffset;
        this.bottom = bottom;
        this.bottomOffset = bottomOffset;
    }

    /**
     * Either placeable may be null and is then skipped. Both are placed at x 0 at their own
     * offset, top before bottom.
     */
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a PlacementScope, and any other type fails the cast with a
        // ClassCastException.
        PlacementScope placementScope = (PlacementScope) obj;
        Placeable topPlaceable = top;
        if (topPlaceable != null) {
            PlacementScope.place(0, topPlaceable, topOffset, placementScope);
        }
        Placeable bottomPlaceable = bottom;
        if (bottomPlaceable != null) {
            PlacementScope.place(0, bottomPlaceable, bottomOffset, placementScope);
        }
        return Unit.INSTANCE;
    }

}
