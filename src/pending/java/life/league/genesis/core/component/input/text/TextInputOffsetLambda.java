/*
 * Wraps a text input's addon content with a captured width, shape, background and content colors,
 * and an int flag, as a composable two-argument function. Variant 0 calls the start-side wrapper
 * and any other value the end-side wrapper, with the same arguments.
 */
package life.league.genesis.core.component.input.text;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import q0.CornerShape;

public final class TextInputOffsetLambda implements Function2 {
    // Selects which addon body is invoked.
    public final int variant;
    public final float width;
    public final CornerShape shape;
    public final long backgroundColor;
    public final long contentColor;
    /**
     * The wrapped content is itself a composable two-argument function. It is not invoked here,
     * only handed to the wrapper.
     */
    public final Function2 content;
    public final int changed;

    /**
     * Background and content colors are adjacent long parameters, so swapping them compiles
     * silently and exchanges the two colors.
     */
    public TextInputOffsetLambda(float width, CornerShape shape, long backgroundColor, long contentColor,
            Function2 content, int changed, int variant) {
        this.variant = variant;
        this.width = width;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.startAddonWrapper(width, shape, backgroundColor, contentColor, content,
                            changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisTextInputKt.endAddonWrapper(width, shape, backgroundColor, contentColor, content,
                            changed, composer, intValue);
                }
        }
    }
}
