/*
 * Supplies shared card defaults: two cached c_2 instances that differ only in their enabled flag,
 * three PaddingValues presets, and a SlotBinding built from BannerPreviewProvider(0). cardColors
 * resolves masked defaults and returns a cached instance when the result matches one.
 */
package app.ui.compose;

import androidx.compose.material.c_2;
import app.data.store.SlotBinding;
import graphics.Color2;
import spacing.PaddingValues;
import units.Dp;

public abstract class CardDefaults {

    public static final c_2 colorsEnabled;
    public static final c_2 colorsDisabled;
    public static final PaddingValues paddingLarge;
    public static final PaddingValues paddingSmall;
    public static final PaddingValues paddingSmallNoBottom;

    public static final SlotBinding contentWrapper;

    static {
        contentWrapper = new SlotBinding(new BannerPreviewProvider(0));

        long active = Color2.unspecified;
        colorsEnabled = new c_2(Float.NaN, active, true);
        colorsDisabled = new c_2(Float.NaN, active, false);

        paddingLarge = new PaddingValues(0.16f, 0.24f, 0.08f, 0.24f);

        paddingSmall = new PaddingValues(0.08f, 0.12f, 0.04f, 0.12f);

        // Same as paddingSmall except the fourth argument, which is 0.1 instead of 0.12.
        paddingSmallNoBottom = new PaddingValues(0.08f, 0.12f, 0.04f, 0.1f);
    }

    // Bits of defaultsMask mark parameters to replace with their defaults; all-default calls reuse the shared instances.
    public static c_2 cardColors(float value, int defaultsMask, long color, boolean enabled) {
        if ((defaultsMask & 1) != 0) {
            enabled = true;
        }

        if ((defaultsMask & 2) != 0) {
            value = Float.NaN;
        }

        if ((defaultsMask & 4) != 0) {
            color = Color2.unspecified;
        }

        // A cached instance, picked by enabled, is reused only when both value and color compare
        // equal to their defaults. Any other pair allocates a new c_2. For example, mask 1 with
        // value 4f gives enabled true and a new c_2.
        if (Dp.areEqual(value, Float.NaN) && Color2.areEqual(color, Color2.unspecified)) {
            return enabled ? colorsEnabled : colorsDisabled;
        } else {
            return new c_2(value, color, enabled);
        }
    }
}
