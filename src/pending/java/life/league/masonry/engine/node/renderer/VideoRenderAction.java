/*
 * Forwards a two-argument function call, made with a Compose composer and an Integer changed
 * value, to a static MasonryVideoRenderer method. The captured renderer is passed first, then
 * node, controller, state and slot. The selected method's return value becomes invoke's result.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures a video render call with fixed arguments, and caseIndex selects renderRefresh or
 * renderUpdate.
 */
public final class VideoRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryVideoRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * The constructor only stores its arguments. Because index and slot are both ints, a swapped
   * call still compiles and may change which method runs.
   */
  public VideoRenderAction(MasonryVideoRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
    this.caseIndex = index;
    this.renderer = renderer;
    this.node = node;
    this.controller = controller;
    this.state = state;
    this.slot = slot;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    // Only 0 is matched; every other value runs renderUpdate.
    switch (caseIndex) {
      case 0: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changedObject must be a non-null Integer.
        int changed = ((Integer) changedObject).intValue();
        return MasonryVideoRenderer.renderRefresh(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        // The default branch casts and unboxes exactly as case 0 does, so a null or non-Integer
        // changedObject fails here as well.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryVideoRenderer.renderUpdate(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
