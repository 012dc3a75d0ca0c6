/*
 * Declares the chainable setters for an Epoxy model, TopicBannerModel_, that drives a TopicBanner
 * view; every method returns the builder, so calls can be strung together. The calls cover Epoxy
 * identity and lifecycle hooks, then banner content (images and four text slots), then look
 * (chevron, card colour, margin), then click handling.
 */
package life.league.genesis.commons.widget.banner;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface TopicBannerModelBuilder {

    /**
     * Epoxy diffs models by id, so the same banner should get the same id on every rebuild; the
     * multi-argument overloads combine several keys into one id.
     */
    TopicBannerModelBuilder id(long id);

    TopicBannerModelBuilder id(long id1, long id2);

    TopicBannerModelBuilder id(CharSequence key);

    TopicBannerModelBuilder id(CharSequence key1, long id2);

    TopicBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    TopicBannerModelBuilder id(Number... ids);

    TopicBannerModelBuilder onBind(OnModelBoundListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onUnbind(OnModelUnboundListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The four image setters differ only in list element type: Image objects, URL strings, content
     * id strings, or drawable resource ids.
     */
    TopicBannerModelBuilder images(List<? extends Image> images);

    TopicBannerModelBuilder imageUrls(List<String> imageUrls);

    TopicBannerModelBuilder imageContentIds(List<String> imageContentIds);

    TopicBannerModelBuilder imageResources(List<Integer> imageResources);

    /**
     * Each text slot (overline, title, description, action) takes a string resource, a resource
     * with format arguments, a ready CharSequence, or a plural resource with a quantity.
     */
    TopicBannerModelBuilder overlineText(int stringRes);

    TopicBannerModelBuilder overlineText(int stringRes,
            Object... formatArgs);

    TopicBannerModelBuilder overlineText(CharSequence text);

    TopicBannerModelBuilder overlineTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TopicBannerModelBuilder titleText(int stringRes);

    TopicBannerModelBuilder titleText(int stringRes, Object... formatArgs);

    TopicBannerModelBuilder titleText(CharSequence text);

    TopicBannerModelBuilder titleTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TopicBannerModelBuilder descriptionText(int stringRes);

    TopicBannerModelBuilder descriptionText(int stringRes, Object... formatArgs);

    TopicBannerModelBuilder descriptionText(CharSequence text);

    TopicBannerModelBuilder descriptionTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TopicBannerModelBuilder actionText(int stringRes);

    TopicBannerModelBuilder actionText(int stringRes, Object... formatArgs);

    TopicBannerModelBuilder actionText(CharSequence text);

    TopicBannerModelBuilder actionTextQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    TopicBannerModelBuilder chevronVisibility(boolean visible);

    /**
     * All three colour setters take an int: a resolved colour, a theme attribute id or a colour
     * resource id. Passing one kind to the wrong overload still compiles.
     */
    TopicBannerModelBuilder cardBackgroundColor(int color);

    TopicBannerModelBuilder cardBackgroundColorAttr(int attrRes);

    TopicBannerModelBuilder cardBackgroundColorRes(int colorRes);

    TopicBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The Epoxy listener receives the model and the view, while the View.OnClickListener overload
     * receives only the clicked view.
     */
    TopicBannerModelBuilder onClick(
            OnModelClickListener<TopicBannerModel_, TopicBanner> listener);

    TopicBannerModelBuilder onClick(View.OnClickListener listener);
}
