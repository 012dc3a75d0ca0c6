/*
 * Holds a renderer, node, controller, modifier and changed value so they can be passed on later
 * when the object is invoked as a two-argument function of a Composer and an Integer. The variant
 * number picks which of three static entry points on
 * CampaignOverviewToggleEnrollmentButtonRenderer receives the saved values followed by that
 * composer and integer.
 */
package life.league.healthjourney.campaignoverview.components.enrolButton.masonry2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CampaignOverviewToggleEnrollmentRenderFunction implements Function2 {
    /**
     * Fixed at construction; 0 and 1 each select their own renderer method, and any other value
     * selects recomposeRenderOnChange.
     */
    public final int variant;
    public final CampaignOverviewToggleEnrollmentButtonRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    /**
     * Passed through unchanged to whichever renderer method runs, placed after the captured
     * objects and before the composer.
     */
    public final int changed;

    /**
     * The last argument is the variant and the one before it is the changed value, the reverse of
     * the field order above, so swapping them at a call site silently routes to the wrong method.
     */
    public CampaignOverviewToggleEnrollmentRenderFunction(CampaignOverviewToggleEnrollmentButtonRenderer campaignOverviewToggleEnrollmentButtonRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = campaignOverviewToggleEnrollmentButtonRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts the first argument to Composer and unboxes the second as an Integer; a
        // null second argument throws NullPointerException at intValue before any renderer runs.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CampaignOverviewToggleEnrollmentButtonRenderer.recomposeRender(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CampaignOverviewToggleEnrollmentButtonRenderer.recomposeRenderOnUpdate(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CampaignOverviewToggleEnrollmentButtonRenderer.recomposeRenderOnChange(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
        }
    }
}
