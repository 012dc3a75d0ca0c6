/*
 * Captures a MasonryTabsRenderer together with a node, controller, modifier and slot, and replays
 * one of three static tab render methods each time it is invoked as a Function2. The first
 * argument must be a Composer and the second an Integer of change flags. Both are converted and
 * appended after the stored values.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TabsRenderAction implements Function2 {
  /**
   * 0 calls renderTabs, 1 calls renderTabsAgain, and any other value, negatives included, calls
   * renderTabsLast.
   */
  public final int caseIndex;
  public final MasonryTabsRenderer renderer;
  public final MasonryNode node;
  public final MasonryController controller;
  public final Modifier state;
  public final int slot;
  public TabsRenderAction(MasonryTabsRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int slot, int index) {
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
        // changedObject must be a non-null Integer, or unboxing fails with NullPointerException.
        int changed = ((Integer) changedObject).intValue();
        return MasonryTabsRenderer.renderTabs(renderer, node, controller, state, slot, composer, changed);
      }
      case 1: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryTabsRenderer.renderTabsAgain(renderer, node, controller, state, slot, composer, changed);
      }
      default: {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryTabsRenderer.renderTabsLast(renderer, node, controller, state, slot, composer, changed);
      }
    }
  }
}
