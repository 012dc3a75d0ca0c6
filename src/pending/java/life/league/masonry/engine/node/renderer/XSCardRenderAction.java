/*
 * Forwards a two-argument function call to a static MasonryXSCardRenderer method chosen by an
 * index fixed at construction, passing the captured renderer explicitly as the first argument.
 * invoke casts its first argument to a Compose composer and unboxes the second as an int. It
 * returns the chosen method's result unchanged.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Captures an XS card render call. Its final fields are passed in order to whichever entry point
 * caseIndex selects.
 */
public final class XSCardRenderAction implements Function2 {
  public final int caseIndex;
  public final MasonryXSCardRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  /**
   * Nothing is validated here, so a null renderer, node or controller is stored and passed along
   * when invoke runs.
   */
  public XSCardRenderAction(MasonryXSCardRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        // changedObject must be a non-null Integer.
        int changed = ((Integer) changedObject).intValue();
        return MasonryXSCardRenderer.renderRefresh(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        // A null composerObject passes this cast and reaches renderUpdate, while a non-Composer
        // object throws ClassCastException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryXSCardRenderer.renderUpdate(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
