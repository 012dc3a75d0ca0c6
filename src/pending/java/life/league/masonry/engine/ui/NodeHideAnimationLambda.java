/*
 * Carries a node, a u_2 value, a MasonryNodeHideAnimation, a modifier and two int masks into one
 * of two entries of MasonryNodeContentKt, asyncMasonryNodeEntry or masonryNodeContentEntry. Unlike
 * the other lambdas here, kind is not a parameter. The two constructors take the same values in
 * different orders, and whichever one is called fixes kind.
 */
package life.league.masonry.engine.ui;

import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.node.theme.MasonryNodeHideAnimation;

import kotlin.jvm.functions.Function2;

import oo.u_2;

import androidx.compose.ui.Modifier;

public final class NodeHideAnimationLambda implements Function2 {

    public final MasonryNode node;

    public final u_2 scope;

    public final MasonryNodeHideAnimation hideAnimation;

    public final Modifier modifier;

    public final int changed;

    public final int defaults;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    /**
     * The order node, scope, hide animation, modifier sets kind 0, so invoke goes to
     * asyncMasonryNodeEntry.
     */
    public NodeHideAnimationLambda(MasonryNode masonryNode, u_2 scope, MasonryNodeHideAnimation masonryNodeHideAnimation, Modifier modifier, int changed, int defaults) {
        this.kind = 0;
        this.node = masonryNode;
        this.scope = scope;
        this.hideAnimation = masonryNodeHideAnimation;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both entries receive the fields in the same order: node, scope, hide animation,
        // modifier, changed, defaults. This holds whichever constructor filled them.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.asyncMasonryNodeEntry(this.node, this.scope, this.hideAnimation, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.masonryNodeContentEntry(this.node, this.scope, this.hideAnimation, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }

    /**
     * The order node, modifier, hide animation, scope sets kind 1 and so leads to
     * masonryNodeContentEntry. Because modifier and scope have different types, argument order
     * alone decides which overload, and so which entry, a caller gets.
     */
    public NodeHideAnimationLambda(MasonryNode masonryNode, Modifier modifier, MasonryNodeHideAnimation masonryNodeHideAnimation, u_2 scope, int changed, int defaults) {
        this.kind = 1;
        this.node = masonryNode;
        this.modifier = modifier;
        this.hideAnimation = masonryNodeHideAnimation;
        this.scope = scope;
        this.changed = changed;
        this.defaults = defaults;
    }
}
