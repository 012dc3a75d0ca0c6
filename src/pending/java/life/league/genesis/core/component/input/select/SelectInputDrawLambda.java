/*
 * Adapts a one-argument Kotlin function to one of four modifier-drawing helpers. Each helper gets
 * the same captured color, stroke width and corner radius, plus the Modifier passed to invoke. The
 * variant chosen at construction fixes which helper runs for the life of the instance, and no
 * field changes after the constructor.
 */
package life.league.genesis.core.component.input.select;

import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicatorKt;
import life.league.genesis.core.component.input.switch_.GenesisSwitchKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class SelectInputDrawLambda implements Function1 {
    // Selects which component's modifier body is invoked.
    public final int variant;
    public final long color;
    public final float strokeWidth;
    public final float cornerRadius;

    /**
     * Parameters arrive as color, stroke width, radius, variant. The helpers take color, stroke
     * width, radius, modifier, so only the last slot differs between the two orders.
     */
    public SelectInputDrawLambda(long color, float strokeWidth, float cornerRadius, int variant) {
        this.variant = variant;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final Object invoke(Object o) {
        // Variant 0 draws the select-input border, 1 the radio indicator and 2 the text action.
        // Any other value, for example 3 or -1, falls to the switch helper. The argument is cast
        // to Modifier inside every branch, so a non-Modifier input throws ClassCastException
        // whatever the variant.
        switch (variant) {
            case 0:
                {
                    float cornerRadius = this.cornerRadius;
                    Modifier modifier = (Modifier) o;
                    return GenesisSelectInputKt.drawBorderModifier(color, strokeWidth, cornerRadius, modifier);
                }
            case 1:
                {
                    float cornerRadius = this.cornerRadius;
                    Modifier modifier = (Modifier) o;
                    return GenesisRadioIndicatorKt.drawIndicatorModifier(color, strokeWidth, cornerRadius, modifier);
                }
            case 2:
                {
                    float cornerRadius = this.cornerRadius;
                    Modifier modifier = (Modifier) o;
                    return GenesisTextActionKt.drawActionModifier(color, strokeWidth, cornerRadius, modifier);
                }
            default:
                {
                    float cornerRadius = this.cornerRadius;
                    Modifier modifier = (Modifier) o;
                    return GenesisSwitchKt.drawSwitchModifier(color, strokeWidth, cornerRadius, modifier);
                }
        }
    }
}
