/*
 * Always forwards to the trailing-icon composable with the captured expanded flag, container
 * color, corner radius and int flag, followed by the Composer and unboxed int it is invoked with.
 * Unlike its sibling classes, it has no variant switch.
 */
package life.league.genesis.core.component.input.select;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SelectInputStateLambda implements Function2 {
    public final boolean isExpanded;
    public final long containerColor;
    public final float cornerRadius;
    public final int changed;

    /**
     * Constructor order (radius, flag, color, expanded) differs from the call order (expanded,
     * color, radius, flag). Each argument must be matched by name, not by position.
     */
    public SelectInputStateLambda(float cornerRadius, int changed, long containerColor, boolean isExpanded) {
        this.isExpanded = isExpanded;
        this.containerColor = containerColor;
        this.cornerRadius = cornerRadius;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        return GenesisSelectInputKt.trailingIconCompat(isExpanded, containerColor, cornerRadius, changed, composer,
                intValue);
    }
}
