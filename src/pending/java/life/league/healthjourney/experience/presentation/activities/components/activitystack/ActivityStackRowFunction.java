/*
 * Replays a stored activity-stack render call when Compose invokes it with a Composer and an int.
 * The captured renderer, node, controller, modifier and index are passed unchanged to one of two
 * static ActivityStackRenderer methods chosen by id.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ActivityStackRowFunction implements Function2 {
  // selects which merged lambda body invoke() runs
  public final int id;
  public final ActivityStackRenderer renderer0;
  public final MasonryNode node1;
  public final MasonryController controller2;
  public final Modifier modifier3;
  public final int index4;

  public ActivityStackRowFunction(ActivityStackRenderer renderer0, MasonryNode node1, MasonryController controller2, Modifier modifier3, int index4, int id) {
    this.id = id;
    this.renderer0 = renderer0;
    this.node1 = node1;
    this.controller2 = controller2;
    this.modifier3 = modifier3;
    this.index4 = index4;
  }

  /**
   * p2 is unboxed from Integer, so a null value throws NullPointerException before either render
   * method runs.
   */
  @Override public final Object invoke(Object p1, Object p2) {
    switch(this.id) {
      case 0:
        androidx.compose.runtime.Composer p11 = (androidx.compose.runtime.Composer)p1;
        int p22 = (java.lang.Integer)p2;
        // Id 0 alone routes to updateRenderRetry.
        return ActivityStackRenderer.updateRenderRetry(this.renderer0, this.node1, this.controller2, this.modifier3, this.index4, p11, p22);
      default:
        p11 = (androidx.compose.runtime.Composer)p1;
        p22 = (java.lang.Integer)p2;
        // Any id other than 0 routes here, with the same argument order as the retry path.
        return ActivityStackRenderer.updateRender(this.renderer0, this.node1, this.controller2, this.modifier3, this.index4, p11, p22);
    }
  }
}
