/*
 * Declares a fluent setter contract for an Epoxy model of a provider info block, and every method
 * returns the builder so calls can chain. It configures a main image, an optional heading with its
 * color and style, and a description with its color. It also sets a large image with optional
 * rounded corners, a centered image, a margin, and the usual Epoxy identity, span and lifecycle
 * hooks.
 */
package life.league.genesis.commons.widget.dialog;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface ContentProviderInfoModelBuilder {

  ContentProviderInfoModelBuilder id(long id);

  ContentProviderInfoModelBuilder id(long id1, long id2);

  ContentProviderInfoModelBuilder id(CharSequence key);

  ContentProviderInfoModelBuilder id(CharSequence key, long id);

  ContentProviderInfoModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ContentProviderInfoModelBuilder id(Number... ids);

  /**
   * The main image can come from a resource int, a content id, a URL, a URL passed to
   * imageUrlWithFitCenterScale, or a Drawable.
   */
  ContentProviderInfoModelBuilder imageResource(int imageResource);

  ContentProviderInfoModelBuilder imageContentId(String imageContentId);

  ContentProviderInfoModelBuilder imageUrl(String imageUrl);

  ContentProviderInfoModelBuilder imageUrlWithFitCenterScale(String imageUrl);

  ContentProviderInfoModelBuilder imageSrc(Drawable imageSrc);

  /**
   * isHeadingVisible is a switch kept separate from the heading text. The heading setters receive
   * their values under title-named parameters, and each text comes in resource, formatted
   * resource, literal and quantity-plural forms.
   */
  ContentProviderInfoModelBuilder isHeadingVisible(boolean isHeadingVisible);

  ContentProviderInfoModelBuilder heading(int title);

  ContentProviderInfoModelBuilder heading(int title, Object... titleArgs);

  ContentProviderInfoModelBuilder heading(CharSequence title);

  ContentProviderInfoModelBuilder headingQuantityRes(int titleRes, int quantity,
      Object... titleArgs);

  ContentProviderInfoModelBuilder headingColor(int titleColor);

  ContentProviderInfoModelBuilder headingStyle(int titleStyle);

  ContentProviderInfoModelBuilder description(int description);

  ContentProviderInfoModelBuilder description(int description,
      Object... descriptionArgs);

  ContentProviderInfoModelBuilder description(CharSequence description);

  ContentProviderInfoModelBuilder descriptionQuantityRes(int descriptionRes,
      int quantity, Object... descriptionArgs);

  ContentProviderInfoModelBuilder descriptionColor(int descriptionColor);

  /**
   * The large and centered images each accept a resource int, a content id, a URL or a Drawable.
   * roundLargeImageCorners is a boolean for the large image alone.
   */
  ContentProviderInfoModelBuilder largeImageResource(int largeImageResource);

  ContentProviderInfoModelBuilder largeImageContentId(String largeImageContentId);

  ContentProviderInfoModelBuilder largeImageUrl(String largeImageUrl);

  ContentProviderInfoModelBuilder largeImageSrc(Drawable largeImageSrc);

  ContentProviderInfoModelBuilder roundLargeImageCorners(boolean roundLargeImageCorners);

  ContentProviderInfoModelBuilder centeredImageResource(int centeredImageResource);

  ContentProviderInfoModelBuilder centeredImageContentId(String centeredImageContentId);

  ContentProviderInfoModelBuilder centeredImageUrl(String centeredImageUrl);

  ContentProviderInfoModelBuilder centeredImageSrc(Drawable centeredImageSrc);

  ContentProviderInfoModelBuilder marginRes(SpacingAttrRes marginRes);

  ContentProviderInfoModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The lifecycle hooks are typed to ContentProviderInfoModel_ and the ContentProviderInfo view,
   * so each callback receives both.
   */
  ContentProviderInfoModelBuilder onBind(
      OnModelBoundListener<ContentProviderInfoModel_, ContentProviderInfo> onBind);

  ContentProviderInfoModelBuilder onUnbind(
      OnModelUnboundListener<ContentProviderInfoModel_, ContentProviderInfo> onUnbind);

  ContentProviderInfoModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onVisibilityStateChanged);

  ContentProviderInfoModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ContentProviderInfoModel_, ContentProviderInfo> onVisibilityChanged);
}
