/*
 * Adapts a six-argument callback into a selection update on owner. Both packed positions are
 * converted against the same coordinates, the owner's active flag is set from the first argument,
 * and the result of owner.updateSelection is returned as is.
 */
package app.dispatch;

import geometry.PackedOffset;
import kotlin.jvm.functions.Function6;
import layout.Coordinates;

public final class CombinedRangeSelector implements Function6 {
    public final SelectionOwner owner;

    public CombinedRangeSelector(SelectionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        boolean booleanVal = (boolean) (Boolean) p1;
        Coordinates coordinates = (Coordinates) p2;
        PackedOffset startPosition = (PackedOffset) p3;
        PackedOffset endPosition = (PackedOffset) p4;
        boolean booleanVal2 = (boolean) (Boolean) p5;
        HitResult hitResult = (HitResult) p6;

        // Start and end both go through convertPosition with the one coordinates object, so the
        // two ends are converted relative to the same layout before the update.
        long startLocation = startPosition.packedValue;
        long start = this.owner.convertPosition(coordinates, startLocation);
        long endLocation = endPosition.packedValue;
        long end = this.owner.convertPosition(coordinates, endLocation);
        this.owner.setActive(booleanVal);

        return this.owner.updateSelection(start, end, booleanVal2, hitResult);
    }
}
