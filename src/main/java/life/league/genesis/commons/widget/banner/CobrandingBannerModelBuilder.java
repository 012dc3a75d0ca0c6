/*
 * Declares chainable setters for a cobranding banner Epoxy model, covering the id, an icon, the
 * title text and its line limit, the margin, lifecycle listeners, the span size and click
 * handling. Each method returns the builder so calls can be chained, and the listener types are
 * tied to CobrandingBannerModel_ and CobrandingBanner.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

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

public interface CobrandingBannerModelBuilder {
  /**
   * Epoxy compares these ids when diffing, so keep them distinct among the models of one
   * controller.
   */
  CobrandingBannerModelBuilder id(long id);

  CobrandingBannerModelBuilder id(long id, long id2);

  CobrandingBannerModelBuilder id(CharSequence key);

  CobrandingBannerModelBuilder id(CharSequence key, long id);

  CobrandingBannerModelBuilder id(CharSequence key, CharSequence... id2);

  CobrandingBannerModelBuilder id(Number... ids);

  /**
   * The four icon setters accept a URL, a content id, a drawable or a drawable resource; the
   * annotations show which kind of input each one takes.
   */
  CobrandingBannerModelBuilder iconUrl(@Nullable String value);

  CobrandingBannerModelBuilder iconContentId(@Nullable String value);

  CobrandingBannerModelBuilder iconImageSrc(@Nullable Drawable value);

  CobrandingBannerModelBuilder iconImageResource(@DrawableRes int value);

  CobrandingBannerModelBuilder titleText(@StringRes int value);

  CobrandingBannerModelBuilder titleText(@StringRes int value, Object... formatArgs);

  CobrandingBannerModelBuilder titleText(@Nullable CharSequence value);

  CobrandingBannerModelBuilder titleTextQuantityRes(@PluralsRes int value, int quantity,
      Object... formatArgs);

  /**
   * Takes a boxed Integer, so null is accepted here, unlike the primitive int setters.
   */
  CobrandingBannerModelBuilder titleMaxLines(@Nullable Integer value);

  CobrandingBannerModelBuilder marginRes(@Nullable SpacingAttrRes value);

  CobrandingBannerModelBuilder onBind(
      OnModelBoundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onUnbind(
      OnModelUnboundListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CobrandingBannerModel_, CobrandingBanner> listener);

  CobrandingBannerModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback callback);

  /**
   * The plain listener gets only the clicked view, while the overload below also receives the
   * bound model.
   */
  CobrandingBannerModelBuilder onClick(View.OnClickListener listener);

  CobrandingBannerModelBuilder onClick(OnModelClickListener<CobrandingBannerModel_, CobrandingBanner> listener);
}
