package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import ol.n_2;
import z1.s;

/**
 * Captures a divider render call with its renderer, node, controller, state and slot.
 */
public final class DividerRenderAction implements n_2 {
  public final int caseIndex;
  public final MasonryDividerRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final s state;
  public final int slot;
  public DividerRenderAction(MasonryDividerRenderer renderer, MasonryNode node, MasonryController controller, s state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Index 0 maps to recomposeRenderSecond and every other index maps to recomposeRenderFirst, so
    // the method names do not follow index order.
    switch (caseIndex) {
      case 0: {
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryDividerRenderer.recomposeRenderSecond(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryDividerRenderer.recomposeRenderFirst(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
