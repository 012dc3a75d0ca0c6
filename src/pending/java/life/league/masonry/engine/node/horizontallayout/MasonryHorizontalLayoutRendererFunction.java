/*
 * Wraps the horizontal-layout properties in a Function1 that calls one of two static
 * MasonryHorizontalLayoutRenderer callbacks. The expected argument type depends on branch: a
 * SemanticsScope for 0, and a Modifier for any other value.
 */
package life.league.masonry.engine.node.horizontallayout;

import semantics.SemanticsScope;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects the semantics or the modifier callback.
public final class MasonryHorizontalLayoutRendererFunction implements Function1 {
    public final int branch;
    public final MasonryHorizontalLayoutRendererProperties properties;

    public MasonryHorizontalLayoutRendererFunction(MasonryHorizontalLayoutRendererProperties properties, int i) {
        this.branch = i;
        this.properties = properties;
    }

    @Override
    public final Object invoke(Object obj) {
        // A branch-0 instance given a Modifier, or any other branch given a SemanticsScope, throws
        // ClassCastException.
        switch (branch) {
            case 0:
                return MasonryHorizontalLayoutRenderer.applyRowSemantics(properties, (SemanticsScope) obj);
            default:
                return MasonryHorizontalLayoutRenderer.applySemanticList(properties, (Modifier) obj);
        }
    }
}
