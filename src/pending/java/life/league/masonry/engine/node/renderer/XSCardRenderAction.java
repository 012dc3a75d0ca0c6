package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import ol.n_2;
import z1.s;

/**
 * Captures an XS card render call. Its final fields are passed in order to whichever entry point
 * caseIndex selects.
 */
public final class XSCardRenderAction implements n_2 {
  public final int caseIndex;
  public final MasonryXSCardRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final s state;
  public final int slot;
  public XSCardRenderAction(MasonryXSCardRenderer renderer, MasonryNode node, MasonryController controller, s state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // 0 runs renderRefresh; any other index runs renderUpdate.
    switch (caseIndex) {
      case 0: {
        j1.n_2 composer = (j1.n_2) composerObject;
        // changedObject must be a non-null Integer.
        int changed = ((Integer) changedObject).intValue();
        return MasonryXSCardRenderer.renderRefresh(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryXSCardRenderer.renderUpdate(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
