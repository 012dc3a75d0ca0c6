package life.league.genesis.commons.widget.row;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Chained setup for a DetailRow in an Epoxy list. It offers fewer options than ActionRow, adding
 * isHeader and description text. The id must be unique among the models built in one pass, since
 * Epoxy matches rows across updates by id.
 */
public interface DetailRowModelBuilder {

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(long id);

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(long id1, long id2);

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(CharSequence key);

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(CharSequence key, long id);

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(CharSequence key, CharSequence... others);

  /**
   * The identifier for the model.
   */
  DetailRowModelBuilder id(Number... ids);

  /**
   * Title line text
   */
  DetailRowModelBuilder titleText(int titleTextRes);

  /**
   * Title line text
   */
  DetailRowModelBuilder titleText(int titleTextRes, java.lang.Object... args);

  /**
   * Title line text
   */
  DetailRowModelBuilder titleTextQuantityRes(int titleTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Title text
   */
  DetailRowModelBuilder titleText(CharSequence titleText);

  /**
   * Show the row as a header
   */
  DetailRowModelBuilder isHeader(boolean isHeader);

  /**
   * Subtitle line text
   */
  DetailRowModelBuilder bodyText(int bodyTextRes);

  /**
   * Subtitle line text
   */
  DetailRowModelBuilder bodyText(int bodyTextRes, java.lang.Object... args);

  /**
   * Subtitle line text
   */
  DetailRowModelBuilder bodyTextQuantityRes(int bodyTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Subtitle text
   */
  DetailRowModelBuilder bodyText(CharSequence bodText);

  /**
   * Description line text
   */
  DetailRowModelBuilder descriptionText(int descriptionTextRes);

  /**
   * Description line text
   */
  DetailRowModelBuilder descriptionText(int descriptionTextRes, java.lang.Object... args);

  /**
   * Description line text
   */
  DetailRowModelBuilder descriptionTextQuantityRes(int descriptionTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Description text
   */
  DetailRowModelBuilder descriptionText(CharSequence bodySubtitleText);

  /**
   * Show divider
   */
  DetailRowModelBuilder showDivider(boolean showDivider);

  /**
   * Adjust the margin for this item
   * 
   * @param spacingRes The dimen attribute resource for the margin.
   */
  DetailRowModelBuilder marginRes(SpacingAttrRes spacingRes);

  /**
   * Called after the DetailRow view is bound. The listener gets the typed model and view, so no
   * cast is needed.
   */
  DetailRowModelBuilder onBind(
      OnModelBoundListener<DetailRowModel_, DetailRow> listener);

  /**
   * Called as the view leaves this model to be reused. Release anything set up in onBind.
   */
  DetailRowModelBuilder onUnbind(
      OnModelUnboundListener<DetailRowModel_, DetailRow> listener);

  /**
   * This and onVisibilityChanged fire only when an Epoxy visibility tracker is attached to the
   * RecyclerView.
   */
  DetailRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailRowModel_, DetailRow> listener);

  DetailRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailRowModel_, DetailRow> listener);

  /**
   * Set a click listener which will set itself as the OnClickListener for the relevant view(s) of the model after it is bound to a view
   */
  DetailRowModelBuilder onClick(View.OnClickListener listener);

  /**
   * Set a click listener which will set itself as the OnClickListener for the relevant view(s) of the model after it is bound to a view
   */
  DetailRowModelBuilder onClick(
      OnModelClickListener<DetailRowModel_, DetailRow> listener);

  /**
   * Used only under a GridLayoutManager. The callback gets the total span count, the position and
   * the item count, and returns how many spans this row takes.
   */
  DetailRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
