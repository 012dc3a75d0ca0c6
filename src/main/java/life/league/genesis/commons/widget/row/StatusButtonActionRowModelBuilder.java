package life.league.genesis.commons.widget.row;

import android.view.View;

import androidx.annotation.Nullable;

import life.league.genesis.commons.widget.sticker.DependentInviteStatus;

/**
 * A builder interface to generate {@link com.airbnb.epoxy.EpoxyModel EpoxyModels} from {@link StatusButtonActionRow}.
 */
public interface StatusButtonActionRowModelBuilder {


  /**
   * @param model the unique id for this model.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(long model);

  /**
   * @param model1 the unique id for this model.
   * @param model2 the unique id for this model.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(long model1, long model2);

  /**
   * @param model a unique string key that will be hashed to produce an id for this model.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(CharSequence model);

  /**
   * @param key a unique string key that will be hashed to produce an id for this model.
   * @param model Used in addition to the key to generate a hash code for the id.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(CharSequence key, long model);

  /**
   * @param key1 a unique string key that will be hashed to produce an id for this model.
   * @param model2 used in addition to the key to generate an id.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(CharSequence key1, CharSequence... model2);

  /**
   * @param model Used to generate the id.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder id(Number... model);

  /**
   * @param spanSizeCallback A callback that allows you to set the span size of this model when used
   * in a grid layout.
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder spanSizeOverride(
      @Nullable()
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);


  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder badgeStatus(DependentInviteStatus badgeStatus);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder badgeVisibility(Boolean badgeVisibility);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonOnClick(View.OnClickListener buttonOnClick);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonOnClick(
      com.airbnb.epoxy.OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> buttonOnClick);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonText(int buttonText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonText(int buttonText, Object... formatArgs);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonText(CharSequence buttonText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonTextQuantityRes(int buttonText, int quantity,
      Object... formatArgsArray);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder buttonVisibility(Boolean buttonVisibility);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodySubtitleText(int actionRowBodySubtitleText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodySubtitleText(int actionRowBodySubtitleText,
      Object... formatArgs);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodySubtitleText(
      CharSequence actionRowBodySubtitleText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodySubtitleTextQuantityRes(
      int actionRowBodySubtitleText, int quantity, Object... formatArgsArray);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodyText(int actionRowBodyText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodyText(int actionRowBodyText, Object... formatArgs);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodyText(CharSequence actionRowBodyText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowBodyTextQuantityRes(int actionRowBodyText, int quantity,
      Object... formatArgsArray);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowClick(View.OnClickListener actionRowClick);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowClick(
      com.airbnb.epoxy.OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> actionRowClick);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowIcon(int actionRowIcon);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowTitleText(int actionRowTitleText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowTitleText(int actionRowTitleText, Object... formatArgs);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowTitleText(CharSequence actionRowTitleText);

  /**
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder actionRowTitleTextQuantityRes(int actionRowTitleText,
      int quantity, Object... formatArgsArray);

  /**
   * Set a OnModelBoundListener to listen for when this model is bound to a view.
   *
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder onBind(
      com.airbnb.epoxy.OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

  /**
   * Set a OnModelUnboundListener to listen for when this model is unbound from a view.
   *
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder onUnbind(
      com.airbnb.epoxy.OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

  /**
   * Set a OnModelVisibilityChangedListener to listen for when this model's visibility changes.
   *
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder onVisibilityChanged(
      com.airbnb.epoxy.OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);

  /**
   * Set a OnModelVisibilityStateChangedListener to listen for when this model's visibility state
   * changes.
   *
   * @return {@link StatusButtonActionRowModelBuilder}.
   */
  StatusButtonActionRowModelBuilder onVisibilityStateChanged(
      com.airbnb.epoxy.OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener);
}
