/*
 * Defines the chainable setters that configure an AssetBanner as an Epoxy list model. Every method
 * returns the same builder type, so calls can be strung together before the model is added.
 * Content is set through typed resource ids or direct values: background, icon, title,
 * description, overline and two bottom labels. Identity is set through the id overloads, and
 * behaviour through listeners typed on AssetBannerModel_ and AssetBanner. Each text slot offers
 * the same four forms: plain resource, formatted resource, literal CharSequence and plural
 * resource.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.Px;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface AssetBannerModelBuilder {

    /**
     * Takes a drawable resource id rather than a Drawable, so lint flags a colour or string id
     * passed here.
     */
    AssetBannerModelBuilder backgroundImageResource(@DrawableRes int backgroundImageResource);

    /**
     * Annotated as an attribute reference, unlike the drawable id taken by
     * backgroundImageResource, so a plain drawable id here is a resource-type mismatch.
     */
    AssetBannerModelBuilder imageAttr(@AttrRes @IdRes int imageAttr);

    /**
     * Epoxy uses the id to match a model across rebuilds, so it must stay stable and unique among
     * sibling models; the overloads below build that id from two longs, strings or a list of
     * numbers.
     */
    AssetBannerModelBuilder id(long id);

    AssetBannerModelBuilder id(long id1, long id2);

    AssetBannerModelBuilder id(@Nullable CharSequence charSequence);

    AssetBannerModelBuilder id(@Nullable CharSequence charSequence, long id2);

    AssetBannerModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherIds);

    AssetBannerModelBuilder id(@Nullable Number... ids);

    /**
     * The callback receives the total span count, the position and the item count, and returns how
     * many spans this banner takes in a grid.
     */
    AssetBannerModelBuilder spanSizeOverride(@Nullable SpanSizeOverrideCallback spanSizeCallback);

    AssetBannerModelBuilder style(AssetBanner.Style style);

    AssetBannerModelBuilder adjustBounds(boolean adjustBounds);

    AssetBannerModelBuilder titleStyle(@StyleRes int titleStyle);

    /**
     * The next overload fills format arguments, e.g. a resource "%1$s left" with "3" gives "3
     * left".
     */
    AssetBannerModelBuilder titleText(@StringRes int contentRes);

    AssetBannerModelBuilder titleText(@StringRes int contentRes, @Nullable Object... objects);

    AssetBannerModelBuilder titleText(@Nullable CharSequence titleText);

    /**
     * The quantity only picks the plural branch, e.g. 1 may select "one" and 5 "other" in English;
     * it is not inserted into the text unless it is also passed among the objects.
     */
    AssetBannerModelBuilder titleTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    /**
     * Expects a colour resource id, not a resolved ARGB int, so passing an int such as 0xFFFF0000
     * is a resource-type error.
     */
    AssetBannerModelBuilder titleTextColor(@ColorRes int titleTextColor);

    /**
     * The icon can be supplied as a Drawable, a drawable resource, a content id or a URL.
     */
    AssetBannerModelBuilder iconImageSrc(@Nullable Drawable drawable);

    AssetBannerModelBuilder iconImageResource(@DrawableRes int imageDrawable);

    /**
     * Alpha runs from 0.0 (fully transparent) to 1.0 (opaque); 0.5 draws the icon at half opacity.
     */
    AssetBannerModelBuilder iconAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha);

    AssetBannerModelBuilder iconContentId(@Nullable String contentId);

    AssetBannerModelBuilder iconUrl(@Nullable String url);

    AssetBannerModelBuilder descriptionStyle(@StyleRes int descriptionStyle);

    AssetBannerModelBuilder descriptionText(@StringRes int contentRes);

    AssetBannerModelBuilder descriptionText(@StringRes int contentRes, @Nullable Object... objects);

    AssetBannerModelBuilder descriptionText(@Nullable CharSequence descriptionText);

    AssetBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    AssetBannerModelBuilder descriptionTextColor(@ColorRes int descriptionTextColor);

    AssetBannerModelBuilder bottomLeftTextStyle(@StyleRes int bottomLeftTextStyle);

    AssetBannerModelBuilder bottomLeftText(@StringRes int contentRes);

    AssetBannerModelBuilder bottomLeftText(@StringRes int contentRes, @Nullable Object... objects);

    AssetBannerModelBuilder bottomLeftText(@Nullable CharSequence bottomLeftText);

    AssetBannerModelBuilder bottomLeftTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    AssetBannerModelBuilder bottomLeftTextColor(@ColorRes int bottomLeftTextColor);

    /**
     * The label background can be a drawable id or, in the next method, an attribute reference.
     */
    AssetBannerModelBuilder bottomLeftTextBackground(@DrawableRes int bottomLeftTextBackground);

    AssetBannerModelBuilder bottomLeftTextBackgroundAttr(@AttrRes @IdRes int bottomLeftTextBackground);

    /**
     * Lets screen readers announce text other than the visible bottom-left label.
     */
    AssetBannerModelBuilder bottomLeftAccessibilityText(@Nullable CharSequence bottomLeftAccessibilityText);

    AssetBannerModelBuilder bottomRightTextStyle(@StyleRes int bottomRightTextStyle);

    AssetBannerModelBuilder bottomRightText(@StringRes int contentRes);

    AssetBannerModelBuilder bottomRightText(@StringRes int contentRes, @Nullable Object... objects);

    AssetBannerModelBuilder bottomRightText(@Nullable CharSequence bottomRightText);

    AssetBannerModelBuilder bottomRightTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    AssetBannerModelBuilder bottomRightTextColor(@ColorRes int bottomRightTextColor);

    AssetBannerModelBuilder overlineStyle(@StyleRes int overlineStyle);

    AssetBannerModelBuilder overlineText(@StringRes int contentRes);

    AssetBannerModelBuilder overlineText(@StringRes int contentRes, @Nullable Object... objects);

    AssetBannerModelBuilder overlineText(@Nullable CharSequence overlineText);

    AssetBannerModelBuilder overlineTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    AssetBannerModelBuilder overlineTextColor(@ColorRes int overlineTextColor);

    /**
     * Values are raw pixels, not dp; for example, 48dp on a screen with density 2.0 must be passed
     * as 96.
     */
    AssetBannerModelBuilder iconMaxHeight(@Px int iconMaxHeight);

    AssetBannerModelBuilder iconMaxWidth(@Px int iconMaxWidth);

    /**
     * Boxed Boolean, so null can be passed besides true and false.
     */
    AssetBannerModelBuilder iconToWrapContent(@Nullable Boolean iconToWrapContent);

    AssetBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Listeners receive the model and the AssetBanner view, already typed, so no cast is needed.
     */
    AssetBannerModelBuilder onBind(OnModelBoundListener<AssetBannerModel_, AssetBanner> listener);

    AssetBannerModelBuilder onUnbind(OnModelUnboundListener<AssetBannerModel_, AssetBanner> listener);

    AssetBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AssetBannerModel_, AssetBanner> listener);

    AssetBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AssetBannerModel_, AssetBanner> listener);

    /**
     * Epoxy's form receives the model, the parent view, the clicked view and the adapter position;
     * the View.OnClickListener overload below gets only the clicked view.
     */
    AssetBannerModelBuilder onClick(OnModelClickListener<AssetBannerModel_, AssetBanner> listener);

    AssetBannerModelBuilder onClick(@Nullable View.OnClickListener listener);
}
