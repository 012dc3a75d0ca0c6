/*
 * Holds the arguments of one renderSelectable call so it can be run again later. Each run reuses
 * them with the composer passed in as p1 and returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Single-purpose restart lambda: every stored field is forwarded to CardRenderer.renderSelectable
 * in constructor order.
 */
public final class ComposeDelegateLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean checked;
    public final MutableInteractionSource interactionSource;
    public final long activeColor;
    public final long inactiveColor;
    public final ComposableLambdaImpl shape;
    /**
     * Changed mask of the original call. invoke sets bit 0 before passing it through
     * updateChangedFlags, so a stored 4 is sent as updateChangedFlags(5).
     */
    public final int changed;

    public ComposeDelegateLambda(boolean enabled, Function0 onClick, Modifier modifier, boolean checked, MutableInteractionSource interactionSource, long activeColor, long inactiveColor, ComposableLambdaImpl shape, int changed) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed only so a null or non-Number value fails. The changed mask comes from the
        // stored changed with bit 0 set, never from the caller.
        Composer composer = (Composer)p1;
        ((Number)p2).intValue();
        // Only the composer comes from the caller. Every other argument is the value captured at
        // construction, so the call is rerun with the same inputs.
        CardRenderer.renderSelectable(
                this.enabled,
                this.onClick,
                this.modifier,
                this.checked,
                this.interactionSource,
                this.activeColor,
                this.inactiveColor,
                this.shape,
                composer,
                ComposerUpdater.updateChangedFlags(this.changed | 1)
        );
        // Unit is returned on every successful run, since the Function2 contract needs an object
        // result.
        return Unit.INSTANCE;
    }
}
