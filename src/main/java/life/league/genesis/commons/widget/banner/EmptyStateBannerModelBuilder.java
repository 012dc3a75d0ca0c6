/*
 * Declares a chainable builder for an empty-state banner in an Epoxy list, where every setter
 * returns the same builder type. Its listeners are typed to EmptyStateBannerModel_ and its
 * EmptyStateBanner view. The setters cover an icon, title, description, margin, click handling and
 * description gravity.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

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

public interface EmptyStateBannerModelBuilder {
    /**
     * Epoxy tells models apart by id when diffing list updates, so each banner in a list needs a
     * distinct id, given as numbers, string keys or a mix.
     */
    EmptyStateBannerModelBuilder id(long id);

    EmptyStateBannerModelBuilder id(long id1, long id2);

    EmptyStateBannerModelBuilder id(CharSequence key);

    EmptyStateBannerModelBuilder id(CharSequence key1, long id1);

    EmptyStateBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    EmptyStateBannerModelBuilder id(Number... ids);

    /**
     * Bind and unbind listeners receive both the model and the view.
     */
    EmptyStateBannerModelBuilder onBind(OnModelBoundListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

    EmptyStateBannerModelBuilder onUnbind(OnModelUnboundListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

    EmptyStateBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

    EmptyStateBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyStateBannerModel_, EmptyStateBanner> listener);

    /**
     * The icon has four alternative sources: a resource id, a Drawable, a URL or a content
     * identifier.
     */
    EmptyStateBannerModelBuilder iconImageResource(int iconImageResource);

    EmptyStateBannerModelBuilder iconImageSrc(Drawable iconImageSrc);

    EmptyStateBannerModelBuilder iconUrl(String iconUrl);

    EmptyStateBannerModelBuilder iconContentId(String iconContentId);

    /**
     * Title takes a string resource, a resource with format arguments, literal text, or a plurals
     * resource where quantity 1 and quantity 3 can select different entries.
     */
    EmptyStateBannerModelBuilder title(@StringRes int titleRes);

    EmptyStateBannerModelBuilder title(@StringRes int titleRes,
                                       Object... formatArgs);

    EmptyStateBannerModelBuilder title(CharSequence title);

    EmptyStateBannerModelBuilder titleQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                  Object... formatArgs);

    /**
     * Description takes the same four text forms as the title.
     */
    EmptyStateBannerModelBuilder desc(@StringRes int descRes);

    EmptyStateBannerModelBuilder desc(@StringRes int descRes,
                                      Object... formatArgs);

    EmptyStateBannerModelBuilder desc(CharSequence desc);

    EmptyStateBannerModelBuilder descQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                 Object... formatArgs);

    EmptyStateBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * This click listener gets the model and view, while the View.OnClickListener overload gets
     * only the clicked view.
     */
    EmptyStateBannerModelBuilder onClick(OnModelClickListener<EmptyStateBannerModel_, EmptyStateBanner> clickListener);

    EmptyStateBannerModelBuilder onClick(View.OnClickListener clickListener);

    EmptyStateBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Takes a plain int with no resource annotation, unlike the text setters.
     */
    EmptyStateBannerModelBuilder descriptionGravity(int descriptionGravity);
}
