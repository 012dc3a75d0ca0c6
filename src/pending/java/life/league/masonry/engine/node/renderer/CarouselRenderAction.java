/*
 * Turns a call made with a Compose composer and an integer changed value into a call to one of
 * three static MasonryCarouselRenderer methods. Every case passes the captured renderer first,
 * then node, controller, state and slot. invoke does no work of its own beyond casting and
 * unboxing its two arguments, and it returns whatever the chosen method returns.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures one carousel render call. Renderer, node, controller, state and slot go in the same
 * order to whichever entry point caseIndex selects.
 */
public final class CarouselRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryCarouselRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * Construction only stores values and checks nothing, so a null renderer or node is passed on as
   * is when invoke runs.
   */
  public CarouselRenderAction(MasonryCarouselRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // 0 and 1 are matched exactly; any other index runs recomposeRenderAlt.
    switch (caseIndex) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Unboxing throws if changedObject is null.
        int changed = ((Integer) changedObject).intValue();
        return MasonryCarouselRenderer.recomposeRender(renderer, node, controller, state, slot, composer, changed);
      }
      case 1: {
        // Index 1 goes to recomposeRenderFirst while index 0 goes to recomposeRender, so the
        // method names do not follow index order.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryCarouselRenderer.recomposeRenderFirst(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryCarouselRenderer.recomposeRenderAlt(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
