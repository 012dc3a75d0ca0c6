package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder class for model NoticeBannerModel_.
 */
public interface NoticeBannerModelBuilder
{
  /**
   * Identifies this model among those built in the same pass so it can be matched across rebuilds;
   * the id must be unique within that pass.
   */
  NoticeBannerModelBuilder id(long id);

  /**
   * Derives one id from a pair of longs.
   */
  NoticeBannerModelBuilder id(long id1, long id2);

  /**
   * Derives the id from a string key; equal keys give equal ids.
   */
  NoticeBannerModelBuilder id(CharSequence key);

  /**
   * Mixes a string key with a number, such as a key plus an index.
   */
  NoticeBannerModelBuilder id(CharSequence key, long id);

  /**
   * Derives the id from several string keys taken together.
   */
  NoticeBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Derives the id from any number of numeric parts taken together.
   */
  NoticeBannerModelBuilder id(Number... ids);

  /**
   * Called after the view is bound; the listener must not change the model, as a change after
   * binding is rejected.
   */
  NoticeBannerModelBuilder onBind(OnModelBoundListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Called when the view is unbound and about to be recycled or released.
   */
  NoticeBannerModelBuilder onUnbind(OnModelUnboundListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Only fires when visibility tracking is attached to the list.
   */
  NoticeBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Reports visible size and percentages, and also needs visibility tracking attached.
   */
  NoticeBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Set a click listener on the highest level view in this layout.
   */
  NoticeBannerModelBuilder onClick(OnModelClickListener<NoticeBannerModel_, NoticeBanner> listener);

  /**
   * Set a click listener on the highest level view in this layout.
   */
  NoticeBannerModelBuilder onClick(View.OnClickListener listener);

  /**
   * Set this if you want to override the span size of this model.
   */
  NoticeBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * @param title The title text in the notice banner.
   */
  NoticeBannerModelBuilder title(CharSequence title);

  /**
   * @param title The title text in the notice banner.
   */
  NoticeBannerModelBuilder title(@StringRes int title);

  /**
   * @param title The title text in the notice banner.
   */
  NoticeBannerModelBuilder title(@StringRes int title, Object... formatArgs);

  /**
   * @param title The title text in the notice banner.
   */
  NoticeBannerModelBuilder titleQuantityRes(@PluralsRes int title, int quantity,
      Object... formatArgs);

  /**
   * @param description The description text in the notice.
   */
  NoticeBannerModelBuilder description(CharSequence description);

  /**
   * @param description The description text in the notice.
   */
  NoticeBannerModelBuilder description(@StringRes int description);

  /**
   * @param description The description text in the notice.
   */
  NoticeBannerModelBuilder description(@StringRes int description, Object... formatArgs);

  /**
   * @param description The description text in the notice.
   */
  NoticeBannerModelBuilder descriptionQuantityRes(@PluralsRes int description, int quantity,
      Object... formatArgs);

  /**
   * @param style NoticeBanner style.
   */
  NoticeBannerModelBuilder noticeBannerStyle(int style);

  /**
   * @param isCompact Flag to set compact style.
   */
  NoticeBannerModelBuilder isCompact(boolean isCompact);

  /**
   * @param image Drawable to show in notice.
   */
  NoticeBannerModelBuilder imageResourceId(@DrawableRes int image);

  /**
   * @param contentDescription Description text of image.
   */
  NoticeBannerModelBuilder imageContentDescription(CharSequence contentDescription);

  /**
   * @param contentDescription Description text of image.
   */
  NoticeBannerModelBuilder imageContentDescription(@StringRes int contentDescription);

  /**
   * @param contentDescription Description text of image.
   */
  NoticeBannerModelBuilder imageContentDescription(@StringRes int contentDescription,
      Object... formatArgs);

  /**
   * @param contentDescription Description text of image.
   */
  NoticeBannerModelBuilder imageContentDescriptionQuantityRes(
      @PluralsRes int contentDescription, int quantity, Object... formatArgs);

  /**
   * @param margin The margin of the banner
   */
  NoticeBannerModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * Sets the image from an already loaded drawable instead of a resource id.
   */
  NoticeBannerModelBuilder imageSrc(Drawable drawable);
}
