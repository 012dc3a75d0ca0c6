/*
 * Defers a MasonryDividerRenderer render call behind the Function2 interface. Construction stores
 * the renderer, node, controller, modifier, slot and a case number. Each invoke casts its first
 * argument to a Composer, unboxes the second to an int, and passes all of them to one static
 * method.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DividerRenderAction implements Function2 {
  /**
   * Case 0 calls recomposeRenderSecond and every other value calls recomposeRenderFirst, so the
   * case number and the method suffix do not line up.
   */
  public final int caseIndex;
  public final MasonryDividerRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  public DividerRenderAction(MasonryDividerRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (caseIndex) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryDividerRenderer.recomposeRenderSecond(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryDividerRenderer.recomposeRenderFirst(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
