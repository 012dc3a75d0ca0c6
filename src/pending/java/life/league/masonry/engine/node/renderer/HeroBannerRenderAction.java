package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import ol.n_2;
import z1.s;

/**
 * Captures a hero banner render call. The index passed last to the constructor fixes which entry
 * point runs.
 */
public final class HeroBannerRenderAction implements n_2 {
  public final int caseIndex;
  public final MasonryHeroBannerRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final s state;
  public final int slot;
  public HeroBannerRenderAction(MasonryHeroBannerRenderer renderer, MasonryNode node, MasonryController controller, s state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // 0 runs renderHeroContent; any other index runs renderHeroContentAgain.
    switch (caseIndex) {
      case 0: {
        j1.n_2 composer = (j1.n_2) composerObject;
        // Unboxing throws if changedObject is null.
        int changed = ((Integer) changedObject).intValue();
        return MasonryHeroBannerRenderer.renderHeroContent(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        j1.n_2 composer = (j1.n_2) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryHeroBannerRenderer.renderHeroContentAgain(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
