/*
 * Captures a renderer, node, controller, modifier and changed value, so that one of three
 * ConsentManagementRenderer re-render entry points can run later when invoke receives a Composer
 * and integer flags. The classId fixed at construction picks the target: 0 the once variant, 1 the
 * plain one, and any other value the retry variant. All fields are final and read on every invoke,
 * so repeated calls pass the same captured arguments.
 */
package rendering.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.albertahealth.features.privacypolicy.renderer.ConsentManagementRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

public final class ConsentManagementFunction implements Function2 {
    public final int classId;
    /**
     * Passed unchanged as the fifth argument on every invoke, separately from the flags the caller
     * supplies.
     */
    public final int changed;
    public final ConsentManagementRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;

    public ConsentManagementFunction(ConsentManagementRenderer consentManagementRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.renderer = consentManagementRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.classId;
        int changedValue = this.changed;
        // Only 0 and 1 are matched explicitly; every other classId, negatives included, runs the
        // retry variant.
        switch (id) {
            case 0:
                return ConsentManagementRenderer.rerenderConsentNodeOnce(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
            case 1:
                return ConsentManagementRenderer.rerenderConsentNode(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
            default:
                return ConsentManagementRenderer.rerenderConsentNodeRetry(this.renderer, this.node, this.controller, this.modifier, changedValue, (Composer) composer, (Integer) flags);
        }
    }
}
