/*
 * Captures an arc's color, start angle, sweep angle and stroke width as a one-argument function.
 * When it is called with a draw scope, it passes them to one of two arc-drawing functions in
 * CircularProgressBarKt, chosen by variant. The argument is cast to e_2, so calling it with any
 * other type throws ClassCastException.
 */
package life.league.genesis.commons.compose.component.progress;

import i2.e_2;

import kotlin.jvm.functions.Function1;

public final class CircularProgressLambda implements Function1 {

    // Selects which arc invoke draws
    public final int variant;
    public final long color;
    public final float startAngle;
    public final float sweepAngle;
    public final float strokeWidth;

    public CircularProgressLambda(long color, float startAngle, float sweepAngle, float strokeWidth, int variant) {
        this.variant = variant;
        this.color = color;
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 draws the background arc, and every other value, not just 1, draws the
        // progress arc.
        switch (this.variant) {
            case 0:
                {
                    float strokeWidth = this.strokeWidth;
                    e_2 scope = (e_2) obj;
                    return CircularProgressBarKt.drawBackgroundArc(this.color, this.startAngle, this.sweepAngle, strokeWidth, scope);
                }
            default:
                {
                    float strokeWidth = this.strokeWidth;
                    e_2 scope = (e_2) obj;
                    return CircularProgressBarKt.drawProgressArc(this.color, this.startAngle, this.sweepAngle, strokeWidth, scope);
                }
        }
    }
}
