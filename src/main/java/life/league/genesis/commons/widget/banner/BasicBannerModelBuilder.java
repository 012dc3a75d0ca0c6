/*
 * Declares the chainable setters for a BasicBanner Epoxy model: a background, one description
 * text, identity and span settings, margins, and lifecycle and click listeners. Each setter
 * returns the builder so calls can be chained.
 */
package life.league.genesis.commons.widget.banner;

import android.view.View;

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

public interface BasicBannerModelBuilder {

    /**
     * The int carries no resource annotation, so lint cannot check whether a colour id, drawable
     * id or other value is passed.
     */
    BasicBannerModelBuilder background(int background);

    /**
     * The description can be given as a resource, a formatted resource, a literal CharSequence or
     * a plural resource.
     */
    BasicBannerModelBuilder descriptionText(@StringRes int contentRes);

    BasicBannerModelBuilder descriptionText(@StringRes int contentRes, @Nullable Object... objects);

    BasicBannerModelBuilder descriptionText(@Nullable CharSequence descriptionText);

    /**
     * The quantity chooses the plural branch, e.g. 1 versus 4; placeholders are filled only from
     * the objects.
     */
    BasicBannerModelBuilder descriptionTextQuantityRes(@PluralsRes int contentRes, int quantity, @Nullable Object... objects);

    /**
     * Epoxy matches models across rebuilds by this id, so it must be stable and unique among
     * siblings.
     */
    BasicBannerModelBuilder id(long id);

    BasicBannerModelBuilder id(long id1, long id2);

    BasicBannerModelBuilder id(@Nullable CharSequence charSequence);

    BasicBannerModelBuilder id(@Nullable CharSequence charSequence, long id2);

    BasicBannerModelBuilder id(@Nullable CharSequence charSequence, @Nullable CharSequence... otherIds);

    BasicBannerModelBuilder id(@Nullable Number... ids);

    BasicBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    BasicBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    BasicBannerModelBuilder onBind(OnModelBoundListener<BasicBannerModel_, BasicBanner> listener);

    BasicBannerModelBuilder onUnbind(OnModelUnboundListener<BasicBannerModel_, BasicBanner> listener);

    BasicBannerModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<BasicBannerModel_, BasicBanner> listener);

    BasicBannerModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<BasicBannerModel_, BasicBanner> listener);

    /**
     * The Epoxy listener also gets the model and adapter position; the next overload gets only the
     * clicked view.
     */
    BasicBannerModelBuilder onClick(OnModelClickListener<BasicBannerModel_, BasicBanner> listener);

    BasicBannerModelBuilder onClick(@Nullable View.OnClickListener listener);
}
