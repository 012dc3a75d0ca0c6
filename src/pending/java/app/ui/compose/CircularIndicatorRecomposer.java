/*
 * Captures the arguments of one circularIndicator call and replays them. The constructor stores
 * them unchanged, and invoke hands them back to circularIndicator together with the composer it
 * receives, then returns Unit.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs circularIndicator with the captured arguments.
 */
public final class CircularIndicatorRecomposer implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final long progressIndex;
    public final float strokeWidth;
    public final long trackColor;
    public final int backgroundColor;
    public final int changed;
    /**
     * defaults reaches circularIndicator as stored, while changed is first altered in invoke.
     */
    public final int defaults;

    public CircularIndicatorRecomposer(androidx.compose.ui.Modifier modifier, long progressIndex, float strokeWidth, long trackColor, int backgroundColor, int changed, int defaults) {
        this.modifier = modifier;
        this.progressIndex = progressIndex;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        // A first argument that is not a Composer throws ClassCastException, and the second must
        // be an Integer even though its value is discarded.
        androidx.compose.runtime.Composer $composer$iv = (androidx.compose.runtime.Composer) obj;
        ((Integer) changedFlags).intValue();
        // Incoming flags are ignored. Bit 0 of the stored flags is set before J. Example: changed
        // 6 becomes 7, and 7 stays 7.
        int value = j1.t_2.J(this.changed | 1);
        // The captured values keep their original order, with the composer placed just before the
        // two flag values.
        CircularIndicatorKt.circularIndicator(modifier, this.progressIndex, this.strokeWidth, this.trackColor, this.backgroundColor, $composer$iv, value, this.defaults);
        return Unit.INSTANCE;
    }
}
