/*
 * Captures the item, modifier, shape, three colors, elevation and changed flags of a form field,
 * and hands them back to FormFieldRenderer.render each time Compose invokes it with a composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import graphics.TextStyle2;
import androidx.compose.ui.Modifier;

/**
 * Restart lambda. It calls FormFieldRenderer.render again with the captured arguments.
 */
public final class TextLayoutLambda implements Function2 {

    public final long borderColor;
    public final Modifier modifier;
    public final ExpandableItem content;
    public final TextStyle2 shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    /**
     * Flags from the first call. Every restart sends the same value, so repeated invocations never
     * differ in flags.
     */
    public final int flags;

    /**
     * The order of the value arguments matches render: item, modifier, shape, then the container,
     * content and border colors, then elevation.
     */
    public TextLayoutLambda(ExpandableItem expandableItem, Modifier modifier, TextStyle2 shape, long containerColor, long contentColor, long borderColor, float elevation, int flags) {
        this.content = expandableItem;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.elevation = elevation;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set, so 6 becomes 7. The int passed to invoke is only
        // type-checked.
        FormFieldRenderer.render(content, modifier, shape, containerColor, contentColor, this.borderColor, elevation, (Composer) obj, ComposerUpdater.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
