/*
 * Stores the arguments for one of two unrelated render calls and replays them when invoked with a
 * Composer and Integer change flags. The first constructor sets case 0 and stores what
 * MasonryStickyLayoutRenderer.renderLayoutSlot needs. The second sets case 1 and stores what
 * NotificationCardKt.renderNotificationCard needs. The shared fields are typed as Object so that
 * one set can hold either case, and invoke casts them back by caseIndex.
 */
package life.league.masonry.engine.node.renderer;

import i0.a2_2;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.properties.MasonryStickyLayoutRendererProperties;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.events.presentation.notification.NotificationCardKt;
import life.league.rewards.events.presentation.notification.UpdatesUIModel;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class StickyLayoutNotificationRenderAction implements Function2 {
  // Case 0 renders a sticky layout slot, case 1 a notification card; the object fields hold that case's arguments.
  public final int caseIndex;
  public final float padding;
  public final Object model;
  public final float margin;
  public final Object properties;
  /**
   * Holds the Modifier in case 0 and the first Function0 callback in case 1.
   */
  public final Object modifierOrCallback;
  /**
   * Holds the MasonryNode in case 0 and the onClose Function0 in case 1.
   */
  public final Object nodeOrCallback;
  /**
   * Parameters are stored in the same order that renderLayoutSlot receives them, with padding
   * first and model second.
   */
  public StickyLayoutNotificationRenderAction(float padding, a2_2 model, float margin, MasonryStickyLayoutRendererProperties properties, Modifier state, MasonryNode node) {
    this.caseIndex = 0;
    this.padding = padding;
    this.model = model;
    this.margin = margin;
    this.properties = properties;
    this.modifierOrCallback = state;
    this.nodeOrCallback = node;
  }
  /**
   * Parameters follow the order of renderNotificationCard, so invoke forwards model, drawable,
   * callback, padding, margin and onClose unchanged.
   */
  public StickyLayoutNotificationRenderAction(UpdatesUIModel model, InternalRewardsDrawables drawable, kotlin.jvm.functions.Function0 callback, float padding, float margin, kotlin.jvm.functions.Function0 onClose) {
    this.caseIndex = 1;
    this.model = model;
    this.properties = drawable;
    this.modifierOrCallback = callback;
    this.padding = padding;
    this.margin = margin;
    this.nodeOrCallback = onClose;
  }
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    switch (caseIndex) {
      case 0: {
        a2_2 layoutModel = (a2_2) model;
        MasonryStickyLayoutRendererProperties rendererProperties = (MasonryStickyLayoutRendererProperties) properties;
        Modifier state = (Modifier) modifierOrCallback;
        MasonryNode node = (MasonryNode) nodeOrCallback;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return MasonryStickyLayoutRenderer.renderLayoutSlot(padding, layoutModel, margin, rendererProperties, state, node, composer, changed);
      }
      // Only the two constructors set caseIndex, so this branch means case 1, and the casts
      // succeed only because the second constructor stored exactly these types.
      default: {
        UpdatesUIModel updatesModel = (UpdatesUIModel) model;
        InternalRewardsDrawables drawable = (InternalRewardsDrawables) properties;
        kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) modifierOrCallback;
        kotlin.jvm.functions.Function0 onClose = (kotlin.jvm.functions.Function0) nodeOrCallback;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        return NotificationCardKt.renderNotificationCard(updatesModel, drawable, callback, padding, margin, onClose, composer, changed);
      }
    }
  }
}
