/*
 * Captures a renderer, node, controller, modifier and changed value, so that one of three
 * RichTextRenderer re-render entry points can run later when invoke receives a Composer and
 * integer flags. The classId fixed at construction picks the target. All fields are final and read
 * on every invoke, so repeated calls pass the same captured arguments.
 */
package rendering.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.albertahealth.features.privacypolicy.renderer.RichTextRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

public final class RichTextFunction implements Function2 {
    public final int classId;
    public final int changed;
    public final RichTextRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;

    public RichTextFunction(RichTextRenderer richTextRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.renderer = richTextRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.classId;
        int changedValue = this.changed;
        // The order differs from ConsentManagementFunction: here 0 is the once variant, 1 the
        // retry variant, and any other value the plain re-render.
        switch (id) {
            case 0:
                return RichTextRenderer.rerenderRichTextNodeOnce(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
            case 1:
                return RichTextRenderer.rerenderRichTextNodeRetry(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
            default:
                return RichTextRenderer.rerenderRichTextNode(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
        }
    }
}
