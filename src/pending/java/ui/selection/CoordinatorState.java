/*
 * Holds a layout coordinator paired with a text layout holder; instances never change, and copy
 * builds a new pair from an old one and replacement values.
 */
package ui.selection;

import androidx.compose.ui.node.NodeCoordinator;

import layout.LayoutCoordinates;

import text.TextLayoutHolder;

public final class CoordinatorState {
    public static final CoordinatorState EMPTY = new CoordinatorState(null, null);
    public final LayoutCoordinates coordinator;
    public final TextLayoutHolder selectionState;

    public CoordinatorState(TextLayoutHolder info, LayoutCoordinates coordinator) {
        this.coordinator = coordinator;
        this.selectionState = info;
    }

    /**
     * Bit 1 of i keeps the old coordinator and bit 2 the old holder; otherwise the arguments are
     * used, so i = 2 takes the new coordinator and keeps the old holder.
     */
    public static CoordinatorState copy(CoordinatorState state, NodeCoordinator coordinator, TextLayoutHolder info, int i) {
        LayoutCoordinates newCoordinator = (i & 1) != 0 ? state.coordinator : coordinator;
        TextLayoutHolder newInfo = (i & 2) != 0 ? state.selectionState : info;
        return new CoordinatorState(newInfo, newCoordinator);
    }
}
