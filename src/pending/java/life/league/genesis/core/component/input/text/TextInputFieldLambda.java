/*
 * Captures a text field's enabled and error flags, interaction source, shape, border width,
 * colors, and leading and trailing content. When invoked with a Composer and a boxed int, it
 * replays them into one of two composable box bodies. Variant 0 selects the bordered box and any
 * other value the outlined box, and both receive identical arguments in identical order.
 */
package life.league.genesis.core.component.input.text;

import g0.MutableInteractionSource;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.text.params.GenesisTextInputColors;

import kotlin.jvm.functions.Function2;

import q0.CornerShape;

public final class TextInputFieldLambda implements Function2 {
    // Selects which box body is invoked.
    public final int variant;
    public final boolean isEnabled;
    public final boolean isError;
    public final MutableInteractionSource interactionSource;
    public final CornerShape shape;
    public final float borderWidth;
    public final GenesisTextInputColors colors;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    /**
     * The variant is the last constructor parameter. The rest follow the exact order the box
     * bodies take, so the constructor and both calls must be changed together.
     */
    public TextInputFieldLambda(boolean isEnabled, boolean isError, MutableInteractionSource interactionSource,
            CornerShape shape, float borderWidth, GenesisTextInputColors colors, Function2 leadingContent,
            Function2 trailingContent, int variant) {
        this.variant = variant;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.borderWidth = borderWidth;
        this.colors = colors;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The casts sit in each branch, so a bad argument fails only in the branch actually
        // reached. For example, a null second argument throws NullPointerException on unboxing.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.borderBoxContent(isEnabled, isError, interactionSource, shape,
                            borderWidth, colors, leadingContent, trailingContent, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.outlineBoxContent(isEnabled, isError, interactionSource, shape,
                            borderWidth, colors, leadingContent, trailingContent, composer, intValue);
                }
        }
    }
}
