/*
 * Composable callback that recomposes the debug wrapper around a node. It captures the node, a
 * Modifier, the next Function2 content and two offsets, then forwards them with the Composer and
 * the unboxed p2. Index 0 takes the recompose entry and any other index the reinvoke entry, with
 * identical arguments.
 */
package life.league.masonry.engine.core.debug.inspector;

import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class NodeOffsetBiFunction implements Function2 {
    public final Function2 next;
    public final int caseIndex;
    public final Modifier scope;
    public final MasonryNode node;
    public final int offsetX;
    public final int offsetY;
    /**
     * The offsets and the case index are the last three ints, in that order.
     */
    public NodeOffsetBiFunction(MasonryNode node, Modifier scope, Function2 next, int offsetX, int offsetY, int caseIndex) {
        this.caseIndex = caseIndex;
        this.node = node;
        this.scope = scope;
        this.next = next;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return MasonryDebugWrapperKt.recomposeMasonryDebugWrapper(this.node, this.scope, this.next, this.offsetX, this.offsetY, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return MasonryDebugWrapperKt.reinvokeMasonryDebugWrapper(this.node, this.scope, this.next, this.offsetX, this.offsetY, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
