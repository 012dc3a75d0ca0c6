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

import life.league.genesis.commons.widget.imagepager.ImageSource;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder class for model NormalImageBannerModel_.
 */
public interface NormalImageBannerModelBuilder
{
  /**
   * Identifies this model among those built in the same pass so the list can match it across
   * rebuilds; the id must be unique within that pass, whichever overload produces it.
   */
  NormalImageBannerModelBuilder id(long id);

  /**
   * Derives one id from a pair of longs, for items keyed by two numbers.
   */
  NormalImageBannerModelBuilder id(long id1, long id2);

  /**
   * Derives the id from a string key, so equal keys collide and must not be reused for different
   * banners.
   */
  NormalImageBannerModelBuilder id(CharSequence key);

  /**
   * Mixes a string key with a number, for example one key per section plus an index.
   */
  NormalImageBannerModelBuilder id(CharSequence key, long id);

  /**
   * Derives the id from several string keys taken together.
   */
  NormalImageBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Derives the id from any number of numeric parts taken together.
   */
  NormalImageBannerModelBuilder id(Number... ids);

  /**
   * Called after the view is bound; the listener must leave the model unchanged, as a change found
   * after binding is rejected.
   */
  NormalImageBannerModelBuilder onBind(OnModelBoundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Called when the view is unbound and about to be recycled or released.
   */
  NormalImageBannerModelBuilder onUnbind(OnModelUnboundListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Only fires when visibility tracking is attached to the list.
   */
  NormalImageBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Reports visible size and percentages; like the state callback, it needs visibility tracking
   * attached.
   */
  NormalImageBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Set a click listener on the highest level view in this layout.
   */
  NormalImageBannerModelBuilder onClick(OnModelClickListener<NormalImageBannerModel_, NormalImageBanner> listener);

  /**
   * Set a click listener on the highest level view in this layout.
   */
  NormalImageBannerModelBuilder onClick(View.OnClickListener listener);

  /**
   * Set this if you want to override the span size of this model.
   */
  NormalImageBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * @param backgroundRes Background of the container
   */
  NormalImageBannerModelBuilder containerBackground(int backgroundRes);

  /**
   * @param backgroundRes Background color
   */
  NormalImageBannerModelBuilder backgroundColor(int backgroundRes);

  /**
   * @param value The bottom swoop arc
   */
  NormalImageBannerModelBuilder bottomSwoopArc(int value);

  /**
   * @param value Whether to show the bottom swoop arc
   */
  NormalImageBannerModelBuilder showBottomSwoopArc(boolean value);

  /**
   * @param margin The margin of the banner
   */
  NormalImageBannerModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * @param title The title text in the banner
   */
  NormalImageBannerModelBuilder titleText(CharSequence title);

  /**
   * @param title The title text in the banner
   */
  NormalImageBannerModelBuilder titleText(@StringRes int title);

  /**
   * @param title The title text in the banner
   */
  NormalImageBannerModelBuilder titleText(@StringRes int title,
      Object... formatArgs);

  /**
   * @param title The title text in the banner
   */
  NormalImageBannerModelBuilder titleTextQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs);

  /**
   * @param description The description text in the banner
   */
  NormalImageBannerModelBuilder descriptionText(CharSequence description);

  /**
   * @param description The description text in the banner
   */
  NormalImageBannerModelBuilder descriptionText(@StringRes int description);

  /**
   * @param description The description text in the banner
   */
  NormalImageBannerModelBuilder descriptionText(@StringRes int description,
      Object... formatArgs);

  /**
   * @param description The description text in the banner
   */
  NormalImageBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int description,
      int quantity, Object... formatArgs);

  /**
   * @param action The action button text in the banner
   */
  NormalImageBannerModelBuilder actionText(CharSequence action);

  /**
   * @param action The action button text in the banner
   */
  NormalImageBannerModelBuilder actionText(@StringRes int action);

  /**
   * @param action The action button text in the banner
   */
  NormalImageBannerModelBuilder actionText(@StringRes int action,
      Object... formatArgs);

  /**
   * @param action The action button text in the banner
   */
  NormalImageBannerModelBuilder actionTextQuantityRes(@PluralsRes int action, int quantity,
      Object... formatArgs);

  /**
   * @param value Content identifier of the image
   */
  NormalImageBannerModelBuilder imageContentId(@Nullable String value);

  /**
   * @param drawableRes Drawable resource to be shown as image drawable
   */
  NormalImageBannerModelBuilder imageResource(@DrawableRes int drawableRes);

  /**
   * @param value External image source to be shown as image
   */
  NormalImageBannerModelBuilder externalImageSource(@Nullable ImageSource value);

  /**
   * @param value External image source to be shown as image with skeleton loading effect
   */
  NormalImageBannerModelBuilder externalImageSourceWithSkeletonEffect(
      @Nullable ImageSource value);

  /**
   * Sets the image from an already loaded drawable, where the other image setters take a resource
   * id or an external source.
   */
  NormalImageBannerModelBuilder imageSrc(Drawable drawable);
}
