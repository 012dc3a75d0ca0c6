/*
 * Draw callback that paints a full 360-degree track arc in trackColor, then an indicator arc on
 * top whose start and sweep come from four state values read on every call.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final long trackColor;
    public final i2.i_2 drawStyle;
    public final float gapSize;
    public final long indicatorColor;
    public final j1.z2_2 rotationState;
    public final j1.z2_2 headState;
    public final j1.z2_2 tailState;
    public final j1.z2_2 offsetState;

    public ProgressArcDrawer(long trackColor, i2.i_2 strokeStyle, float gapSize, long indicatorColor, a0.k0_2 rotationState, a0.k0_2 headState, a0.k0_2 tailState, a0.k0_2 offsetState) {
        this.trackColor = trackColor;
        this.drawStyle = strokeStyle;
        this.gapSize = gapSize;
        this.indicatorColor = indicatorColor;
        this.rotationState = rotationState;
        this.headState = headState;
        this.tailState = tailState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        i2.e_2 drawScope = (i2.e_2) obj;
        long trackColor = this.trackColor;
        i2.i_2 strokeStyle = this.drawStyle;
        CircularIndicatorKt.drawArc(drawScope, 0.0f, 360.0f, trackColor, strokeStyle);
        // Each rotation step advances 216 degrees, wrapped below 360: a value of 2 gives 432 % 360
        // = 72.
        float currentRotation = (((Number) this.rotationState.getValue()).intValue() * 216.0f) % ((float) 360);
        float sweepAngle = Math.abs(((Number) this.headState.getValue()).floatValue() - ((Number) this.tailState.getValue()).floatValue());
        // Start adds rotation, a -90 offset, the offset state and the tail value; sweep is the
        // head-tail distance, floored at 0.1 when drawn so the arc is never zero-length.
        float startAngle = currentRotation + -90.0f + ((Number) this.offsetState.getValue()).floatValue() + ((Number) this.tailState.getValue()).floatValue();
        float startAngle2 = 0.0f;
        if (strokeStyle.c != 0) {
            // Extra angle so the stroke cap does not overlap the track.
            float f = CircularIndicatorKt.DefaultSize / 2;
            // gapSize over half of DefaultSize is an angle in radians, turned into degrees and
            // halved; gap 4 over radius 20 is 0.2 rad, 11.46 degrees, so 5.73 is added.
            startAngle2 = (this.gapSize / f) * 57.29578f / 2.0f;
        }
        CircularIndicatorKt.drawArc(drawScope, startAngle + startAngle2, Math.max(sweepAngle, 0.1f), this.indicatorColor, strokeStyle);
        return Unit.INSTANCE;
    }
}
