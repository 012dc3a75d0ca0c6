/*
 * Declares a chainable builder for a full informational banner in an Epoxy list, where every
 * setter returns the same builder type. Its lifecycle and click listeners are typed to
 * FullInformationalBannerModel_ and its FullInformationalBanner view, so callbacks can read model
 * state while touching the view. The setters cover an image, three separate text slots (action
 * title, main text and caption), margin spacing, click handling and grid span size.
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

public interface FullInformationalBannerModelBuilder {
    /**
     * Epoxy tells models apart by id when diffing, so each banner in one list needs a distinct id
     * built from one of these number or key forms.
     */
    FullInformationalBannerModelBuilder id(long id);

    FullInformationalBannerModelBuilder id(long id1, long id2);

    FullInformationalBannerModelBuilder id(CharSequence key);

    FullInformationalBannerModelBuilder id(CharSequence key1, long id1);

    FullInformationalBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    FullInformationalBannerModelBuilder id(Number... ids);

    /**
     * Bind and unbind listeners receive the model together with the bound view.
     */
    FullInformationalBannerModelBuilder onBind(OnModelBoundListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

    FullInformationalBannerModelBuilder onUnbind(OnModelUnboundListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

    FullInformationalBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

    FullInformationalBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FullInformationalBannerModel_, FullInformationalBanner> listener);

    /**
     * The image has three alternative sources: a resource id, a ready Drawable, or an int passed
     * to imageAttr, which carries no resource annotation.
     */
    FullInformationalBannerModelBuilder imageResourceId(int imageResourceId);

    FullInformationalBannerModelBuilder imageSrc(Drawable imageSrc);

    FullInformationalBannerModelBuilder imageAttr(int imageAttr);

    /**
     * Each text slot accepts four forms: a string resource, a resource with format arguments,
     * literal text, or a plurals resource where the quantity picks the entry, for example quantity
     * 1 versus 3.
     */
    FullInformationalBannerModelBuilder actionTitle(@StringRes int actionTitleRes);

    FullInformationalBannerModelBuilder actionTitle(@StringRes int actionTitleRes,
                                                    Object... formatArgs);

    FullInformationalBannerModelBuilder actionTitle(CharSequence actionTitle);

    FullInformationalBannerModelBuilder actionTitleQuantityRes(@PluralsRes int actionTitlePluralRes, int quantity,
                                                               Object... formatArgs);

    /**
     * Main text follows the same four forms as the action title.
     */
    FullInformationalBannerModelBuilder text(@StringRes int textRes);

    FullInformationalBannerModelBuilder text(@StringRes int textRes,
                                             Object... formatArgs);

    FullInformationalBannerModelBuilder text(CharSequence text);

    FullInformationalBannerModelBuilder textQuantityRes(@PluralsRes int textPluralRes, int quantity,
                                                        Object... formatArgs);

    /**
     * Caption text repeats the pattern, giving three text slots that are set independently.
     */
    FullInformationalBannerModelBuilder captionText(@StringRes int captionTextRes);

    FullInformationalBannerModelBuilder captionText(@StringRes int captionTextRes,
                                                    Object... formatArgs);

    FullInformationalBannerModelBuilder captionText(CharSequence captionText);

    FullInformationalBannerModelBuilder captionTextQuantityRes(@PluralsRes int captionTextPluralRes, int quantity,
                                                               Object... formatArgs);

    FullInformationalBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The Epoxy listener passes the model and view, while the View.OnClickListener overload passes
     * only the clicked view.
     */
    FullInformationalBannerModelBuilder onClick(OnModelClickListener<FullInformationalBannerModel_, FullInformationalBanner> clickListener);

    FullInformationalBannerModelBuilder onClick(View.OnClickListener clickListener);

    /**
     * In a grid layout, the callback lets this banner take a span count other than the default.
     */
    FullInformationalBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
