/*
 * Declares the chainable setters for a BrandedPointsBanner Epoxy model. The setters cover a
 * loading flag, a logo, a reward point count, a redeemable-for label and a caption, plus identity,
 * span, margin, lifecycle and click settings. Every setter returns the builder, so a banner is
 * configured in one chained expression.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface BrandedPointsBannerModelBuilder {

    /**
     * A plain boolean flag set alongside the content fields below.
     */
    BrandedPointsBannerModelBuilder loading(boolean loading);

    /**
     * The logo can be supplied as a drawable resource, a Drawable, a content id or a URL.
     */
    BrandedPointsBannerModelBuilder logoImageResource(@DrawableRes int costImageResource);

    BrandedPointsBannerModelBuilder logoImageSrc(@Nullable Drawable drawable);

    BrandedPointsBannerModelBuilder logoContentId(@Nullable String contentId);

    BrandedPointsBannerModelBuilder logoUrl(@Nullable String url);

    /**
     * A plain int, so callers pass the point count itself rather than a resource id.
     */
    BrandedPointsBannerModelBuilder rewardPoints(int rewardPoints);

    /**
     * Only a string resource id is accepted, with no format arguments or plural form, unlike the
     * caption setters.
     */
    BrandedPointsBannerModelBuilder redeemableFor(@StringRes int redeemableForTextRes);

    /**
     * The caption offers four forms: a plain resource, a formatted resource, a literal
     * CharSequence and a plural resource.
     */
    BrandedPointsBannerModelBuilder caption(@StringRes int captionTextRes);

    BrandedPointsBannerModelBuilder caption(@StringRes int contentRes, @Nullable Object... objects);

    BrandedPointsBannerModelBuilder caption(@Nullable CharSequence captionText);

    /**
     * The quantity selects the plural branch, e.g. 1 versus 10; the objects fill the placeholders.
     */
    BrandedPointsBannerModelBuilder captionQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    /**
     * Epoxy matches models across rebuilds by this id, so it must be stable and unique among
     * siblings.
     */
    BrandedPointsBannerModelBuilder id(long id);

    BrandedPointsBannerModelBuilder id(long id1, long id2);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence charSequence);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence charSequence, long id2);

    BrandedPointsBannerModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherIds);

    BrandedPointsBannerModelBuilder id(@Nullable Number... ids);

    BrandedPointsBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BrandedPointsBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    BrandedPointsBannerModelBuilder onBind(OnModelBoundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

    BrandedPointsBannerModelBuilder onUnbind(OnModelUnboundListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

    BrandedPointsBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

    BrandedPointsBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

    /**
     * The Epoxy listener receives the model, the view and the adapter position; the plain
     * View.OnClickListener below receives only the clicked view.
     */
    BrandedPointsBannerModelBuilder onClick(OnModelClickListener<BrandedPointsBannerModel_, BrandedPointsBanner> listener);

    BrandedPointsBannerModelBuilder onClick(@Nullable View.OnClickListener listener);
}
