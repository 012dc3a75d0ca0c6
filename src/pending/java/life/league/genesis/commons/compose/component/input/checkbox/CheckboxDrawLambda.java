/*
 * Stores a checkbox's position, size, drawing cache and five colour holders. When invoked with a
 * drawing scope, it passes all of them unchanged, in constructor order, to invokeCanvasDraw.
 */
package life.league.genesis.commons.compose.component.input.checkbox;

import app.animation.u1_2;

import i2.e_2;

import app.data.store.z2_2;

import kotlin.jvm.functions.Function1;

public final class CheckboxDrawLambda implements Function1 {
    public final z2_2 borderColor;
    public final z2_2 checkedColor;
    public final CheckDrawingCache drawingCache;
    public final float left;
    public final float size;
    public final z2_2 strokeColor;
    public final float top;
    public final z2_2 tickColor;
    public final z2_2 uncheckedColor;

    /**
     * The last two parameters are typed u1_2 but stored in z2_2 fields, which compiles only
     * because u1_2 is assignable to z2_2.
     */
    public CheckboxDrawLambda(float f10, float f11, float f12, CheckDrawingCache checkDrawingCache, z2_2 state2, z2_2 state22, z2_2 state23, u1_2 state24, u1_2 state25) {
        this.left = f10;
        this.top = f11;
        this.size = f12;
        this.drawingCache = checkDrawingCache;
        this.checkedColor = state2;
        this.uncheckedColor = state22;
        this.tickColor = state23;
        this.strokeColor = state24;
        this.borderColor = state25;
    }

    @Override
    public final Object invoke(Object obj) {
        return GenesisCheckboxKt.invokeCanvasDraw(this.left, this.top, this.size, this.drawingCache, this.checkedColor, this.uncheckedColor, this.tickColor, this.strokeColor, this.borderColor, (e_2) obj);
    }
}
