/*
 * Routes a two-argument function call to one of four static MasonryStickyLayoutRenderer methods,
 * selected by an index fixed at construction. Each call casts the first argument to a Compose
 * composer and unboxes the second as the changed value. It then passes the captured renderer,
 * node, controller, state and slot in that order ahead of them. The selected method's result is
 * returned directly, so no rendering logic lives here.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Binds a sticky layout render call to the renderer, node, controller, state and slot captured at
 * construction, and caseIndex chooses the entry point.
 */
public final class StickyLayoutRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryStickyLayoutRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * No argument is validated during construction. An out-of-range index is not rejected; it only
   * sends invoke to the default case.
   */
  public StickyLayoutRenderAction(MasonryStickyLayoutRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Only 0, 1 and 2 are matched; index 3 and any other value run renderSlotFour.
    switch (caseIndex) {
      case 0: {
        // A null composerObject passes the cast unchanged, and only a non-Composer object throws
        // ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changedObject must be a non-null Integer, or unboxing fails before anything renders.
        int changed = ((Integer) changedObject).intValue();
        return MasonryStickyLayoutRenderer.renderSlotZero(renderer, node, controller, state, slot, composer, changed);
      }
      case 1: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryStickyLayoutRenderer.renderSlotOne(renderer, node, controller, state, slot, composer, changed);
      }
      case 2: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryStickyLayoutRenderer.renderSlotTwo(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryStickyLayoutRenderer.renderSlotFour(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
