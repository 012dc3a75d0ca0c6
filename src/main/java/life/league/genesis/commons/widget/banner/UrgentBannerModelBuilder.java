/*
 * Declares the chainable setters for an Epoxy model, UrgentBannerModel_, that drives an
 * UrgentBanner view; every method returns the builder. It shares the topic banner builder's
 * identity, lifecycle, title, description, action, margin and click calls. It has no images,
 * overline, chevron or card colour, and adds a title drawable and a body background.
 */
package life.league.genesis.commons.widget.banner;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface UrgentBannerModelBuilder {

    /**
     * Ids let Epoxy match models across rebuilds, so keep them stable for the same banner.
     */
    UrgentBannerModelBuilder id(long id);

    UrgentBannerModelBuilder id(long id1, long id2);

    UrgentBannerModelBuilder id(CharSequence key);

    UrgentBannerModelBuilder id(CharSequence key1, long id2);

    UrgentBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    UrgentBannerModelBuilder id(Number... ids);

    UrgentBannerModelBuilder onBind(OnModelBoundListener<UrgentBannerModel_, UrgentBanner> listener);

    UrgentBannerModelBuilder onUnbind(OnModelUnboundListener<UrgentBannerModel_, UrgentBanner> listener);

    UrgentBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<UrgentBannerModel_, UrgentBanner> listener);

    UrgentBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<UrgentBannerModel_, UrgentBanner> listener);

    UrgentBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes only a drawable resource id; unlike the text setters, it has no CharSequence or
     * format-argument form.
     */
    UrgentBannerModelBuilder titleDrawableStart(int drawableRes);

    /**
     * Each text slot accepts a string resource, a resource with format arguments, a CharSequence,
     * or a plural resource with a quantity that picks the plural form.
     */
    UrgentBannerModelBuilder titleText(int stringRes);

    UrgentBannerModelBuilder titleText(int stringRes,
            Object... formatArgs);

    UrgentBannerModelBuilder titleText(CharSequence text);

    UrgentBannerModelBuilder titleTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    UrgentBannerModelBuilder descriptionText(int stringRes);

    UrgentBannerModelBuilder descriptionText(int stringRes, Object... formatArgs);

    UrgentBannerModelBuilder descriptionText(CharSequence text);

    UrgentBannerModelBuilder descriptionTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    UrgentBannerModelBuilder actionText(int stringRes);

    UrgentBannerModelBuilder actionText(int stringRes, Object... formatArgs);

    UrgentBannerModelBuilder actionText(CharSequence text);

    UrgentBannerModelBuilder actionTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    UrgentBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The Epoxy overload also gets the model and the bound view.
     */
    UrgentBannerModelBuilder onClick(
            OnModelClickListener<UrgentBannerModel_, UrgentBanner> listener);

    UrgentBannerModelBuilder onClick(View.OnClickListener listener);

    /**
     * Takes a resource id, not a colour value; besides marginRes it is the only styling setter
     * here.
     */
    UrgentBannerModelBuilder bodyBackground(int backgroundRes);
}
