/*
 * Exposes a MasonryTextActionRenderer render call as a Function2 of a Composer and an Integer. The
 * stored renderer, node, controller, modifier and slot are passed unchanged, after the cast and
 * unboxed arguments, to the static method that caseIndex selects.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TextActionRenderAction implements Function2 {
  /**
   * 0 calls renderRecomposed; any other value calls renderChanged.
   */
  public final int caseIndex;
  public final MasonryTextActionRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * The case number is the last parameter, after slot. Swapping the two int arguments still
   * compiles but sends the call to the wrong branch or slot.
   */
  public TextActionRenderAction(MasonryTextActionRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        return MasonryTextActionRenderer.renderRecomposed(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryTextActionRenderer.renderChanged(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
