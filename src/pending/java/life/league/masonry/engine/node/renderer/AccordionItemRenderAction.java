/*
 * Adapts a two-argument Kotlin function call into a call on one of two static
 * MasonryAccordionItemRenderer entry points. The captured renderer goes in as the first argument,
 * followed by node, controller, state and slot, then the composer and the changed value taken from
 * invoke's arguments. The chosen entry point's return value is handed back unchanged.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Holds the arguments for one accordion item render. All fields are final, so an instance always
 * calls the same entry point with the same values.
 */
public final class AccordionItemRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryAccordionItemRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * The index parameter comes last but decides the dispatch. Because slot and index are both ints,
   * swapping them at a call site still compiles and can pick a different entry point.
   */
  public AccordionItemRenderAction(MasonryAccordionItemRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Only 0 selects renderNodeAgain; any other index selects renderNode.
    switch (caseIndex) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryAccordionItemRenderer.renderNodeAgain(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryAccordionItemRenderer.renderNode(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
