/*
 * Placement callback that lays out five captured lists of measured children in one pass. Every
 * list is placed in full, in a fixed group order. The second place argument is computed per group
 * from the captured values: startPadding for start items, 0 for center, endOffset minus spacing
 * for end, endOffset minus centerOffset for overlay, and endOffset minus footerPadding for footer.
 * Each group is placed only after the previous group is done.
 */
package app.ui.compose;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import placement.Placeable;
import placement.PlacementScope;

public final class PlacementLambda implements Function1 {
    /**
     * Each list is read by index up to a size taken once before its loop, and every element must
     * be a Placeable or the cast fails.
     */
    public final ArrayList centerItems;
    public final Integer centerOffset;
    public final ArrayList endItems;
    public final int endOffset;
    public final ArrayList footerItems;
    /**
     * Only its value field is read, and only as the first argument of footer placements.
     */
    public final CodeMapper footerOffset;
    public final Integer footerPadding;
    public final ArrayList overlayItems;
    public final ArrayList startItems;
    public final int startPadding;
    public final int spacing;

    /**
     * All five lists come first, then the three ints, then centerOffset, the mapper and
     * footerPadding. Those last three may be null.
     */
    public PlacementLambda(ArrayList startItems, ArrayList centerItems, ArrayList endItems, ArrayList overlayItems, ArrayList footerItems, int startPadding, int endOffset, int spacing, Integer centerOffset, CodeMapper footerOffset, Integer footerPadding) {
        this.startItems = startItems;
        this.centerItems = centerItems;
        this.endItems = endItems;
        this.overlayItems = overlayItems;
        this.footerItems = footerItems;
        this.startPadding = startPadding;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.centerOffset = centerOffset;
        this.footerOffset = footerOffset;
        this.footerPadding = footerPadding;
    }

    /**
     * Placement order is start, center, end, overlay, footer. Only footer items get a non-zero x.
     * Any null list throws.
     */
    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        ArrayList arrayList = this.startItems;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            PlacementScope.place(0, (Placeable) arrayList.get(i), this.startPadding, placementScope);
        }
        ArrayList arrayList2 = this.centerItems;
        int size2 = arrayList2.size();
        for (int i = 0; i < size2; i++) {
            PlacementScope.place(0, (Placeable) arrayList2.get(i), 0, placementScope);
        }
        ArrayList arrayList3 = this.endItems;
        int size3 = arrayList3.size();
        for (int i = 0; i < size3; i++) {
            // For example, endOffset 100 and spacing 8 place end items at 92.
            PlacementScope.place(0, (Placeable) arrayList3.get(i), this.endOffset - this.spacing, placementScope);
        }
        ArrayList overlayItems = this.overlayItems;
        int size4 = overlayItems.size();
        for (int i = 0; i < size4; i++) {
            Placeable placeable = (Placeable) overlayItems.get(i);
            int endOffset = this.endOffset;
            Integer centerOffset = this.centerOffset;
            // A null centerOffset counts as 0, which places overlay items at endOffset itself, for
            // example 100.
            PlacementScope.place(0, placeable, endOffset - (centerOffset != null ? centerOffset.intValue() : 0), placementScope);
        }
        ArrayList footerItems = this.footerItems;
        int footerItemsSize = footerItems.size();
        for (int i = 0; i < footerItemsSize; i++) {
            Placeable placeable = (Placeable) footerItems.get(i);
            CodeMapper footerMapper = this.footerOffset;
            // A null mapper gives x 0. A null footerPadding likewise puts footer items at
            // endOffset.
            int left = footerMapper != null ? footerMapper.value : 0;
            int endOffset = this.endOffset;
            Integer padding = this.footerPadding;
            // For example, mapper value 12, endOffset 100 and footerPadding 20 place a footer item
            // with first argument 12 and second argument 80.
            PlacementScope.place(left, placeable, endOffset - (padding != null ? padding.intValue() : 0), placementScope);
        }
        return Unit.INSTANCE;
    }
}
