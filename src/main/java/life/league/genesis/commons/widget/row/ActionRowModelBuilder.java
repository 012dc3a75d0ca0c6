package life.league.genesis.commons.widget.row;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Chained setup for an ActionRow in an Epoxy list. Every call returns the same builder type, so
 * all options can be set in one expression. Each row needs an id that is unique among the models
 * built in one pass, because Epoxy matches rows across updates by id and a duplicate breaks that
 * matching. Most text options take a string resource, a formatted resource with arguments, a
 * plural resource with a quantity, or a plain CharSequence.
 */
public interface ActionRowModelBuilder {

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(long id);

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(long id1, long id2);

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(CharSequence key);

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(CharSequence key, long id);

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(CharSequence key, CharSequence... others);

  /**
   * The identifier for the model.
   */
  ActionRowModelBuilder id(Number... ids);

  /**
   * Overline line text
   */
  ActionRowModelBuilder overlineText(int overlineTextRes);

  /**
   * Overline line text
   */
  ActionRowModelBuilder overlineText(int overlineTextRes, java.lang.Object... args);

  /**
   * Overline line text
   */
  ActionRowModelBuilder overlineTextQuantityRes(int overlineTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Overline text
   */
  ActionRowModelBuilder overlineText(CharSequence overlineText);

  /**
   * Title line text
   */
  ActionRowModelBuilder titleText(int titleTextRes);

  /**
   * Title line text
   */
  ActionRowModelBuilder titleText(int titleTextRes, java.lang.Object... args);

  /**
   * Title line text
   */
  ActionRowModelBuilder titleTextQuantityRes(int titleTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Title text
   */
  ActionRowModelBuilder titleText(CharSequence titleText);

  /**
   * Style of title TextView
   */
  ActionRowModelBuilder titleStyleAttr(int titleStyleAttr);

  /**
   * Title text color
   */
  ActionRowModelBuilder titleColor(int titleColor);

  /**
   * Indicator drawable for title
   */
  ActionRowModelBuilder titleIndicatorSrc(Drawable titleIndicatorSrc);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodyText(int bodyTextRes);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodyText(int bodyTextRes, java.lang.Object... args);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodyTextQuantityRes(int bodyTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Subtitle text
   */
  ActionRowModelBuilder bodyText(CharSequence bodText);

  /**
   * Subtitle text color
   */
  ActionRowModelBuilder bodyColor(int bodyColor);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodySubtitleText(int bodySubtitleTextRes);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodySubtitleText(int bodySubtitleTextRes, java.lang.Object... args);

  /**
   * Subtitle line text
   */
  ActionRowModelBuilder bodySubtitleTextQuantityRes(int bodySubtitleTextRes, int quantity,
      java.lang.Object... args);

  /**
   * Subtitle text
   */
  ActionRowModelBuilder bodySubtitleText(CharSequence bodySubtitleText);

  /**
   * Subtitle color
   */
  ActionRowModelBuilder bodySubtitleColor(int bodySubtitleColor);

  /**
   * Icon image URL
   */
  ActionRowModelBuilder iconUrl(String iconUrl);

  /**
   * Icon image drawable resource id
   */
  ActionRowModelBuilder iconImageResource(int iconImageResource);

  /**
   * Icon image Drawable
   */
  ActionRowModelBuilder iconImageSrc(Drawable iconImageSrc);

  /**
   * Icon content identifier
   */
  ActionRowModelBuilder iconContentId(String iconContentId);

  /**
   * Predefined size of icon
   */
  ActionRowModelBuilder iconSize(ActionRow.IconSize iconSize);

  /**
   * Show divider
   */
  ActionRowModelBuilder showDivider(boolean showDivider);

  /**
   * Show chevron
   */
  ActionRowModelBuilder showChevron(boolean showChevron);

  /**
   * Adjust the margin for this item
   * 
   * @param spacingRes The dimen attribute resource for the margin.
   */
  ActionRowModelBuilder marginRes(SpacingAttrRes spacingRes);

  /**
   * Set the minimum height of inner layout
   */
  ActionRowModelBuilder innerLayoutMinHeight(Integer paddingBot);

  /**
   * The listener gets the concrete ActionRowModel_ and its bound ActionRow view, so it can use the
   * view without a cast. It runs after binding finishes.
   */
  ActionRowModelBuilder onBind(
      OnModelBoundListener<ActionRowModel_, ActionRow> listener);

  /**
   * Runs when the ActionRow view is detached from this model, before the view is reused for
   * another row. Undo anything set up in onBind here.
   */
  ActionRowModelBuilder onUnbind(
      OnModelUnboundListener<ActionRowModel_, ActionRow> listener);

  /**
   * Fires only when an Epoxy visibility tracker is attached to the RecyclerView. Without one, this
   * listener is never called.
   */
  ActionRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ActionRowModel_, ActionRow> listener);

  /**
   * Also needs a visibility tracker. The listener receives how much of the view is visible, both
   * as percentages and as pixel sizes.
   */
  ActionRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ActionRowModel_, ActionRow> listener);

  /**
   * Set a click listener which will set itself as the OnClickListener for the relevant view(s) of the model after it is bound to a view
   */
  ActionRowModelBuilder onClick(View.OnClickListener listener);

  /**
   * Set a click listener which will set itself as the OnClickListener for the relevant view(s) of the model after it is bound to a view
   */
  ActionRowModelBuilder onClick(OnModelClickListener<ActionRowModel_, ActionRow> listener);

  ActionRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverride);
}
