/*
 * Mutable per-item state holding a density, packed constraints, a placement holder and a size
 * fraction. Only the density is fixed at construction.
 */
package app.ui.lazy;

import app.dispatch.WelneRia;
import app.holder.ObjectHolder;

import unit.DpConstraints;

public final class ListItemState {
    public final WelneRia density;
    public long constraints;
    public ObjectHolder placement;
    public float sizeFraction;

    public ListItemState(WelneRia density) {
        this.density = density;
        // placement starts as null and sizeFraction starts at 0.
        this.constraints = DpConstraints.of(0, 0, 15);
    }
}
