/*
 * Packages a call to one of two static render methods of MasonryCTACardRenderer as a Function2, so
 * the card can be rendered again later with the same stored renderer, node, controller, modifier
 * and slot. Each invoke supplies only the Composer and the Integer change flags, which are cast
 * and unboxed before they are forwarded.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CtaCardRenderAction implements Function2 {
  /**
   * Only 0 routes to recomposeRenderAgain; every other value, including negatives, routes to
   * recomposeRender.
   */
  public final int caseIndex;
  public final MasonryCTACardRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * The index is the last parameter but is stored first, and callers must pass it as the sixth
   * argument.
   */
  public CtaCardRenderAction(MasonryCTACardRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        return MasonryCTACardRenderer.recomposeRenderAgain(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryCTACardRenderer.recomposeRender(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
