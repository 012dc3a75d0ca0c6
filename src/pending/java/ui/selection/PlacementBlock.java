/*
 * Serves as a one-argument placement callback whose behaviour is picked by the kind number given
 * at construction. Each call casts its argument to a SelectionToggle and places the owning
 * Placeable with it. Most kinds go to one of two shared SelectionToggle placement helpers, two
 * kinds hand off to helpers in other classes and return their result, and kind 5 computes a
 * direction-aware offset itself. Branches with no result of their own return Unit.
 */
package ui.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.graph.components.YAxisKt;
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressKt;

import layout.Placeable;
import layout.SelectionToggle;

import unit.IntOffset;
import unit.LayoutDirection;

public final class PlacementBlock implements Function1 {
    public final int kind;
    public final Placeable owner;

    public PlacementBlock(Placeable placeable, int i) {
        this.kind = i;
        this.owner = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0, 1, 2, 9 and 11 use placeChildren; kinds 3, 4, 6 and 7 and any number outside 0
        // to 11 use placeChildrenAligned. An argument that is not a SelectionToggle fails the cast
        // with a ClassCastException.
        switch (this.kind) {
            case 0:
                SelectionToggle selectionToggle = (SelectionToggle) obj;
                SelectionToggle.placeChildren(0, this.owner, 0, selectionToggle);
                return Unit.INSTANCE;
            case 1:
                SelectionToggle selectionToggle2 = (SelectionToggle) obj;
                SelectionToggle.placeChildren(0, this.owner, 0, selectionToggle2);
                return Unit.INSTANCE;
            case 2:
                SelectionToggle selectionToggle3 = (SelectionToggle) obj;
                SelectionToggle.placeChildren(0, this.owner, 0, selectionToggle3);
                return Unit.INSTANCE;
            case 3:
                SelectionToggle selectionToggle4 = (SelectionToggle) obj;
                SelectionToggle.placeChildrenAligned(0, this.owner, 0, selectionToggle4);
                return Unit.INSTANCE;
            case 4:
                SelectionToggle selectionToggle5 = (SelectionToggle) obj;
                SelectionToggle.placeChildrenAligned(0, this.owner, 0, selectionToggle5);
                return Unit.INSTANCE;
            case 5:
                SelectionToggle selectionToggle6 = (SelectionToggle) obj;
                // Right-to-left layouts place the child against the trailing edge
                if (selectionToggle6.layoutDirection() != LayoutDirection.Ltr && selectionToggle6.width() != 0) {
                    // The x offset is the toggle's width minus the owner's width, so a toggle 300
                    // wide and an owner 120 wide give 180. A toggle of zero width skips this
                    // branch and places at zero.
                    int width = (selectionToggle6.width() - this.owner.width) - ((int) 0);
                    Placeable placeable = this.owner;
                    SelectionToggle.placeAt(placeable, selectionToggle6);
                    // The x value is shifted into the upper 32 bits of the first long given to
                    // IntOffset.of. SelectionToggle.placeAt runs before the owner is placed in
                    // both branches.
                    this.owner.placeAt(IntOffset.of(((long) width) << 32, placeable.placementOffset), 0.0f, null);
                } else {
                    Placeable placeable2 = this.owner;
                    SelectionToggle.placeAt(placeable2, selectionToggle6);
                    // Left-to-right layouts, and any toggle of zero width, use an x of zero.
                    this.owner.placeAt(IntOffset.of(0L, placeable2.placementOffset), 0.0f, null);
                }
                return Unit.INSTANCE;
            case 6:
                SelectionToggle selectionToggle7 = (SelectionToggle) obj;
                SelectionToggle.placeChildrenAligned(0, this.owner, 0, selectionToggle7);
                return Unit.INSTANCE;
            case 7:
                SelectionToggle selectionToggle8 = (SelectionToggle) obj;
                SelectionToggle.placeChildrenAligned(0, this.owner, 0, selectionToggle8);
                return Unit.INSTANCE;
            case 8:
                // Returns whatever the other class's helper returns, not Unit.
                return YAxisKt.placeCentered(this.owner, (SelectionToggle) obj);
            case 9:
                SelectionToggle selectionToggle9 = (SelectionToggle) obj;
                SelectionToggle.placeChildren(0, this.owner, 0, selectionToggle9);
                return Unit.INSTANCE;
            case 10:
                return GoalProgressKt.placeAtOrigin(this.owner, (SelectionToggle) obj);
            case 11:
                SelectionToggle selectionToggle10 = (SelectionToggle) obj;
                SelectionToggle.placeChildren(0, this.owner, 0, selectionToggle10);
                return Unit.INSTANCE;
            default:
                SelectionToggle selectionToggle11 = (SelectionToggle) obj;
                SelectionToggle.placeChildrenAligned(0, this.owner, 0, selectionToggle11);
                return Unit.INSTANCE;
        }
    }
}
