/*
 * Declares the chainable setters for configuring a centered banner Epoxy model. Every method
 * returns the builder, so a caller can set an id, the image, the action, the title and description
 * texts, the background, the margin and the lifecycle listeners in one expression. Listener types
 * are parameterized with CenteredBannerModel_ and CenteredBanner, which ties each callback to that
 * model and view pair.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface CenteredBannerModelBuilder {
  /**
   * Epoxy uses this id to diff models between builds, so each banner in one controller needs its
   * own id; the overloads below turn longs, strings or numbers into that single id.
   */
  CenteredBannerModelBuilder id(long id);

  CenteredBannerModelBuilder id(long id, long id2);

  CenteredBannerModelBuilder id(CharSequence key);

  CenteredBannerModelBuilder id(CharSequence key, long id);

  CenteredBannerModelBuilder id(CharSequence key, CharSequence... id2);

  CenteredBannerModelBuilder id(Number... ids);

  /**
   * As the annotations on these three setters show, the image can be given as a theme attribute, a
   * drawable or a drawable resource.
   */
  CenteredBannerModelBuilder imageAttr(@AttrRes int value);

  CenteredBannerModelBuilder imageSrc(@Nullable Drawable value);

  CenteredBannerModelBuilder imageResourceId(@DrawableRes int value);

  /**
   * This form passes the listener the bound model and view, while the View.OnClickListener form
   * below receives only the clicked view.
   */
  CenteredBannerModelBuilder actionOnClickListener(
      @Nullable OnModelClickListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder actionOnClickListener(@Nullable View.OnClickListener listener);

  /**
   * Each text comes in four forms: a string resource, a string resource with format arguments, a
   * literal CharSequence, or a plurals resource chosen by quantity, where in English a quantity of
   * 1 picks the singular entry.
   */
  CenteredBannerModelBuilder actionText(@StringRes int value);

  CenteredBannerModelBuilder actionText(@StringRes int value, Object... formatArgs);

  CenteredBannerModelBuilder actionText(@Nullable CharSequence value);

  CenteredBannerModelBuilder actionTextQuantityRes(@PluralsRes int value, int quantity,
      Object... formatArgs);

  CenteredBannerModelBuilder titleText(@StringRes int value);

  CenteredBannerModelBuilder titleText(@StringRes int value, Object... formatArgs);

  CenteredBannerModelBuilder titleText(@Nullable CharSequence value);

  CenteredBannerModelBuilder titleTextQuantityRes(@PluralsRes int value, int quantity,
      Object... formatArgs);

  CenteredBannerModelBuilder descriptionText(@StringRes int value);

  CenteredBannerModelBuilder descriptionText(@StringRes int value, Object... formatArgs);

  CenteredBannerModelBuilder descriptionText(@Nullable CharSequence value);

  CenteredBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int value, int quantity,
      Object... formatArgs);

  /**
   * Takes a colour resource id, not an already resolved colour value.
   */
  CenteredBannerModelBuilder bodyBackground(@ColorRes int value);

  CenteredBannerModelBuilder marginRes(@Nullable SpacingAttrRes value);

  CenteredBannerModelBuilder onBind(
      OnModelBoundListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder onUnbind(
      OnModelUnboundListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CenteredBannerModel_, CenteredBanner> listener);

  CenteredBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CenteredBannerModel_, CenteredBanner> listener);

  /**
   * The callback only affects a grid layout, where it sets how many spans this banner takes.
   */
  CenteredBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
