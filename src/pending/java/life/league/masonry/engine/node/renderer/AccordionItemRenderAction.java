package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import ol.n_2;
import z1.s;

/**
 * Holds the arguments for one accordion item render. All fields are final, so an instance always
 * calls the same entry point with the same values.
 */
public final class AccordionItemRenderAction implements n_2 {
  public final int caseIndex;
  public final MasonryAccordionItemRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final s state;
  public final int slot;
  public AccordionItemRenderAction(MasonryAccordionItemRenderer renderer, MasonryNode node, MasonryController controller, s state, int slot, int index) {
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
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryAccordionItemRenderer.renderNodeAgain(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryAccordionItemRenderer.renderNode(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
