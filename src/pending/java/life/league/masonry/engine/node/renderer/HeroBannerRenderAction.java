/*
 * Holds a renderer, node, controller, Modifier and slot, so a later call that supplies only a
 * Composer and a changed Integer can render with them. invoke casts those two arguments and passes
 * them, after the stored values, to a static MasonryHeroBannerRenderer method.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures a hero banner render call. The index passed last to the constructor fixes which entry
 * point runs.
 */
public final class HeroBannerRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryHeroBannerRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * slot comes before index here, so swapping these two ints still compiles but changes both the
   * slot passed on and the method chosen.
   */
  public HeroBannerRenderAction(MasonryHeroBannerRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        // A non-Composer argument throws ClassCastException before any render method runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // Unboxing throws if changedObject is null.
        int changed = ((Integer) changedObject).intValue();
        return MasonryHeroBannerRenderer.renderHeroContent(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The arguments and their order match case 0; only the method called differs.
        return MasonryHeroBannerRenderer.renderHeroContentAgain(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
