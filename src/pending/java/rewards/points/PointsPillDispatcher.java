/*
 * Captures seven pill arguments at construction and forwards them, together with the Composer and
 * changed flags given to invoke, to one of two points pill composables. kind picks the target.
 * Both targets receive the same argument list in the same order, so kind changes only which
 * function runs.
 */
package rewards.points;

import androidx.compose.runtime.Composer;

import layout.PillStyle;

import life.league.rewards.events.presentation.toast.ToastUIModel;
import life.league.rewards.events.presentation.views.PointsPillKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Re-invokes one of the points pill composables, chosen by {@code kind}. */
public final class PointsPillDispatcher implements Function2 {
    public final int kind;
    public final float density;
    public final PillStyle style;
    public final ToastUIModel.TextPillUIModel pillModel;
    /**
     * Holds a Modifier despite its name. It is forwarded as the fourth argument, while the real
     * Composer comes from invoke's first argument.
     */
    public final Modifier composer;
    /**
     * Boxed, so it may be null, and it is forwarded as is.
     */
    public final Integer tint;
    public final int minWidth;
    public final int maxWidth;

    /**
     * The constructor takes kind last, although the field is assigned first. Swapping density or
     * the two int bounds at a call site would go unnoticed by the compiler only for the ints.
     */
    public PointsPillDispatcher(float density, PillStyle style, ToastUIModel.TextPillUIModel pillModel, Modifier composer, Integer tint, int minWidth, int maxWidth, int kind) {
        this.kind = kind;
        this.density = density;
        this.style = style;
        this.pillModel = pillModel;
        this.composer = composer;
        this.tint = tint;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Kind 0 calls rerenderPointsPill; every other value calls invokePointsPill.
        return switch (this.kind) {
            // Only this branch reads the captured fields through rerenderPointsPill. A kind of 1
            // or -3 both take the default.
            case 0 -> PointsPillKt.rerenderPointsPill(density, style, pillModel, composer, tint, minWidth, maxWidth, (Composer) object, ((Integer) object2).intValue());
            default -> PointsPillKt.invokePointsPill(density, style, pillModel, composer, tint, minWidth, maxWidth, (Composer) object, ((Integer) object2).intValue());
        };
    }
}
