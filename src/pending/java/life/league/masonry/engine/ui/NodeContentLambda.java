/*
 * Adapts three static node-content entries of MasonryNodeContentKt to a Function3 taking a b0_2
 * scope, a Composer and an Integer. The node and modifier are fixed at construction.
 */
package life.league.masonry.engine.ui;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function3;

import z.b0_2;

import androidx.compose.ui.Modifier;

public final class NodeContentLambda implements Function3 {

    public final MasonryNode node;

    public final Modifier modifier;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public NodeContentLambda(MasonryNode masonryNode, Modifier modifier, int kind) {
        this.kind = kind;
        this.node = masonryNode;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three arguments are cast before the switch, so a wrong type or a null Integer throws
        // for every kind, before a branch is chosen.
        int i = this.kind;
        b0_2 scope = (b0_2) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // 0 selects the visible entry, 1 the first entry, and any other value the second entry.
        switch (i) {
            case 0:
                return MasonryNodeContentKt.staticMasonryNodeVisibleEntry(this.node, this.modifier, scope, composer, intValue);
            case 1:
                return MasonryNodeContentKt.staticMasonryNodeFirstEntry(this.node, this.modifier, scope, composer, intValue);
            default:
                return MasonryNodeContentKt.staticMasonryNodeSecondEntry(this.node, this.modifier, scope, composer, intValue);
        }
    }
}
