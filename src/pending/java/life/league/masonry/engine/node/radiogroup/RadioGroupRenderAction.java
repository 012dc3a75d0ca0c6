/*
 * Wraps a call to one of three static render methods of MasonryRadioGroupRenderer in a Function2
 * object, so it can be passed wherever a function of a Composer and an Integer is expected. The
 * constructor stores the renderer, node, controller, modifier and slot once. Each invoke forwards
 * those values unchanged, together with the composer and the unboxed change flags. Which method
 * runs is fixed by caseIndex when the object is built.
 */
package life.league.masonry.engine.node.radiogroup;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class RadioGroupRenderAction implements Function2 {
  /**
   * 0 selects renderOnRecomposeFirst and 1 selects renderOnRecompose; any other value, negatives
   * included, falls to renderOnRecomposeLast.
   */
  public final int caseIndex;
  public final MasonryRadioGroupRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  public RadioGroupRenderAction(MasonryRadioGroupRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        // A null changedObject throws NullPointerException on unboxing, and a non-Integer throws
        // ClassCastException.
        int changed = ((Integer) changedObject).intValue();
        return MasonryRadioGroupRenderer.renderOnRecomposeFirst(renderer, node, controller, state, slot, composer, changed);
      }
      case 1: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryRadioGroupRenderer.renderOnRecompose(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryRadioGroupRenderer.renderOnRecomposeLast(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
