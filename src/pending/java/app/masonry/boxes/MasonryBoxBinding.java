/*
 * Adapts two static MasonryBoxRenderer entry points to the two-argument Function2 shape that
 * Compose passes for composable content, so one class serves both. The constructor captures the
 * renderer, node, controller, modifier and a mask. invoke casts its arguments to a Composer and an
 * int mask, then forwards everything to the body picked by $id.
 */
package app.masonry.boxes;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.box.MasonryBoxRenderer;

import androidx.compose.ui.Modifier;

/**
 * Shares one Function2 between renderBox and renderBoxBody. $id decides which runs, and both
 * receive the same captured node, controller, modifier and mask.
 */
public final class MasonryBoxBinding implements Function2 {
    public final int $id;
    public final MasonryBoxRenderer this$0;
    public final MasonryNode $node;
    public final MasonryController $controller;
    public final Modifier $modifier;
    /**
     * Mask captured from the enclosing call. It is always passed as the fifth argument, separate
     * from the mask that invoke receives.
     */
    public final int $$changed;

    public MasonryBoxBinding(MasonryBoxRenderer this$0, MasonryNode node, MasonryController controller, Modifier modifier, int changed, int id) {
        super();
        this.$id = id;
        this.this$0 = this$0;
        this.$node = node;
        this.$controller = controller;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $this$, Object $changed) {
        // Only id 0 renders the box. Every other value goes to renderBoxBody.
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) $this$;
                // Unboxing throws NullPointerException if $changed is null, and ClassCastException
                // if it is not an Integer.
                int intValue = (Integer) $changed;
                return MasonryBoxRenderer.renderBox(this.this$0, this.$node, this.$controller, this.$modifier, this.$$changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) $this$;
                int intValue = (Integer) $changed;
                return MasonryBoxRenderer.renderBoxBody(this.this$0, this.$node, this.$controller, this.$modifier, this.$$changed, composer, intValue);
            }
        }
    }
}
