/*
 * Turns a click on an activity stack into a call on ActivityStackRenderer, carrying the
 * controller, unwrap info, coroutine scope and node captured at construction. The single argument
 * differs by id: id 0 expects a String header value, and any other id expects a
 * HealthActivityCardUiModel.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack;

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActivityStackItemFunction implements Function1 {
  // selects which merged lambda body invoke() runs
  public final int id;
  public final ActivityStackRenderer renderer;
  public final MasonryController controller;
  public final MasonryUnwrapInfo unwrapInfo;
  public final CoroutineScope scope;
  public final MasonryNode node;

  public ActivityStackItemFunction(ActivityStackRenderer renderer, MasonryController controller, MasonryUnwrapInfo unwrapInfo, CoroutineScope scope, MasonryNode node, int id) {
    this.id = id;
    this.renderer = renderer;
    this.controller = controller;
    this.unwrapInfo = unwrapInfo;
    this.scope = scope;
    this.node = node;
  }

  /**
   * The argument is cast according to the id only. Passing a card model to an id-0 instance, or a
   * String to any other id, throws ClassCastException.
   */
  @Override public final Object invoke(Object p1) {
    switch(this.id) {
      case 0:
        // The captured values keep their constructor order, and the clicked value is appended
        // last.
        return ActivityStackRenderer.onHeaderClicked(this.renderer, this.controller, this.unwrapInfo, this.scope, this.node, (String)p1);
      default:
        // Uses the same five captured values as the header path, so one set of fields serves both
        // kinds of click.
        return ActivityStackRenderer.onActivityCardClicked(this.renderer, this.controller, this.unwrapInfo, this.scope, this.node, (HealthActivityCardUiModel)p1);
    }
  }
}
