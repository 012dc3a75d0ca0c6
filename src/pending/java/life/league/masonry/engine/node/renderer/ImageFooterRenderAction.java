/*
 * Lets a two-argument function call, given a Compose composer and an Integer changed value, reach
 * one of two static MasonryImageFooterRenderer methods. The captured renderer is passed explicitly
 * as the first argument. The chosen method's return value is returned unchanged.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures an image footer render call. Renderer, node, controller, state and slot are fixed at
 * construction.
 */
public final class ImageFooterRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryImageFooterRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * Neither index nor slot is range-checked here. Since both are ints, swapping them at a call
   * site still compiles.
   */
  public ImageFooterRenderAction(MasonryImageFooterRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // 0 runs renderFooterContentAgain; any other index, including a negative one, runs
    // renderFooterContent.
    switch (caseIndex) {
      case 0: {
        // composerObject is cast but not null-checked, so a null composer passes the cast and
        // reaches the renderer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Unboxing throws if changedObject is null.
        int changed = ((Integer) changedObject).intValue();
        return MasonryImageFooterRenderer.renderFooterContentAgain(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryImageFooterRenderer.renderFooterContent(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
