/*
 * Binds a MasonryLargeCardRenderer render call to a fixed renderer, node, controller, modifier and
 * slot, and exposes it as a Function2 of a Composer and an Integer. Each invoke casts and unboxes
 * those two arguments and forwards them, together with the stored values, to the static method
 * picked by caseIndex.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class LargeCardRenderAction implements Function2 {
  /**
   * Case 0 calls renderNodeWrapper; any other value, including negatives, calls renderNodeAgain.
   */
  public final int caseIndex;
  public final MasonryLargeCardRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  public LargeCardRenderAction(MasonryLargeCardRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        // Both branches receive the same six stored values, so only the target method differs.
        int changed = ((Integer) changedObject).intValue();
        return MasonryLargeCardRenderer.renderNodeWrapper(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryLargeCardRenderer.renderNodeAgain(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
