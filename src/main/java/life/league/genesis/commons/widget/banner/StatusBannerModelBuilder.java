package life.league.genesis.commons.widget.banner;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder class for model StatusBannerModel_.
 */
public interface StatusBannerModelBuilder
{
  /**
   * Identifies this model among those built in the same pass; the id must be unique within it,
   * whichever overload is used.
   */
  StatusBannerModelBuilder id(long id);

  StatusBannerModelBuilder id(long id1, long id2);

  StatusBannerModelBuilder id(CharSequence key);

  StatusBannerModelBuilder id(CharSequence key, long id);

  StatusBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StatusBannerModelBuilder id(Number... ids);

  /**
   * Called after the view is bound; the listener must not change the model.
   */
  StatusBannerModelBuilder onBind(OnModelBoundListener<StatusBannerModel_, StatusBanner> listener);

  StatusBannerModelBuilder onUnbind(OnModelUnboundListener<StatusBannerModel_, StatusBanner> listener);

  /**
   * Only fires when visibility tracking is attached to the list.
   */
  StatusBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusBannerModel_, StatusBanner> listener);

  /**
   * Needs visibility tracking attached, like the state callback.
   */
  StatusBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StatusBannerModel_, StatusBanner> listener);

  /**
   * Set this if you want to override the span size of this model.
   */
  StatusBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback p0);

  /**
   * @param descriptionTextStyle Text style of the description
   */
  StatusBannerModelBuilder descriptionTextStyle(@StyleRes int descriptionTextStyle);

  /**
   * @param icon Resource id for icon drawable
   */
  StatusBannerModelBuilder icon(@DrawableRes int icon);

  /**
   * @param margin The margin of the banner
   */
  StatusBannerModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * @param descriptionText Text to display in the description field
   */
  StatusBannerModelBuilder descriptionText(CharSequence descriptionText);

  /**
   * @param descriptionText Text to display in the description field
   */
  StatusBannerModelBuilder descriptionText(@StringRes int descriptionText);

  /**
   * @param descriptionText Text to display in the description field
   */
  StatusBannerModelBuilder descriptionText(@StringRes int descriptionText,
      Object... formatArgs);

  /**
   * @param descriptionText Text to display in the description field
   */
  StatusBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionText,
      int quantity, Object... formatArgs);
}
