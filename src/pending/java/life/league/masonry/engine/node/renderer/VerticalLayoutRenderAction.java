/*
 * Adapts a two-argument function call into one of three static MasonryVerticalLayoutRenderer
 * calls. The captured renderer, node, controller, state and slot are passed in that order,
 * followed by the composer and the unboxed changed value. The index given to the constructor
 * decides once which method runs, and invoke returns that method's result directly.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures one vertical layout render call, and caseIndex chooses between renderRecomposed,
 * renderRestarted and renderUpdated.
 */
public final class VerticalLayoutRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryVerticalLayoutRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * index is the last parameter and is not range-checked. slot, the int just before it, is never
   * consulted when picking the entry point.
   */
  public VerticalLayoutRenderAction(MasonryVerticalLayoutRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Any index other than 0 or 1 reaches renderUpdated.
    switch (caseIndex) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // The cast and unboxing throw if changedObject is null or not an Integer, so nothing is
        // rendered.
        int changed = ((Integer) changedObject).intValue();
        return MasonryVerticalLayoutRenderer.renderRecomposed(renderer, node, controller, state, slot, composer, changed);
      }
      case 1: {
        // Case 1 repeats the same cast and unboxing as case 0, so a bad changedObject fails the
        // same way on every path.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryVerticalLayoutRenderer.renderRestarted(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryVerticalLayoutRenderer.renderUpdated(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
