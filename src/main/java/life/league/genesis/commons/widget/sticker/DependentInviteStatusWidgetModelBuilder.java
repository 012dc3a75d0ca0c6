/*
 * Declares the chained setter contract for a model that shows a DependentInviteStatusWidget in an
 * Epoxy list. The id, lifecycle listener and span hooks each return the builder so calls can be
 * chained, and status carries the DependentInviteStatus value for the widget.
 */
package life.league.genesis.commons.widget.sticker;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface DependentInviteStatusWidgetModelBuilder {
  DependentInviteStatusWidgetModelBuilder id(long id);

  DependentInviteStatusWidgetModelBuilder id(long id1, long id2);

  DependentInviteStatusWidgetModelBuilder id(CharSequence key);

  DependentInviteStatusWidgetModelBuilder id(CharSequence key, long id);

  DependentInviteStatusWidgetModelBuilder id(CharSequence key, CharSequence... otherKeys);

  DependentInviteStatusWidgetModelBuilder id(Number... ids);

  DependentInviteStatusWidgetModelBuilder onBind(OnModelBoundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onUnbind(OnModelUnboundListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DependentInviteStatusWidgetModel_, DependentInviteStatusWidget> listener);

  DependentInviteStatusWidgetModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Takes the DependentInviteStatus for the widget; like the other methods here, it returns the
   * builder so it can sit anywhere in a chain.
   */
  DependentInviteStatusWidgetModelBuilder status(DependentInviteStatus status);
}
