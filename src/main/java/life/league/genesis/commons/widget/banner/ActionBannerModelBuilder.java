/*
 * Declares the chained setters that configure an ActionBanner item model for an Epoxy list: its
 * identity, margin, lifecycle and visibility listeners, icon, title, chevron, click handling and
 * grid span size. Each setter returns the builder, so a model is set up through one chain of
 * calls.
 */
package life.league.genesis.commons.widget.banner;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Fluent builder methods for building ActionBanner models.
 */
public interface ActionBannerModelBuilder {
    /**
     * The id overloads give the model a stable identity that Epoxy uses to match items across list
     * updates.
     */
    ActionBannerModelBuilder id(long id);

    ActionBannerModelBuilder id(long id1, long id2);

    ActionBannerModelBuilder id(CharSequence key);

    ActionBannerModelBuilder id(CharSequence key1, long id2);

    ActionBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ActionBannerModelBuilder id(Number... otherIds);

    ActionBannerModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * The model and the bound ActionBanner view are both passed to this listener.
     */
    ActionBannerModelBuilder onBind(OnModelBoundListener<ActionBannerModel_, ActionBanner> listener);

    ActionBannerModelBuilder onUnbind(OnModelUnboundListener<ActionBannerModel_, ActionBanner> listener);

    ActionBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionBannerModel_, ActionBanner> listener);

    ActionBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionBannerModel_, ActionBanner> listener);

    /**
     * The icon can be supplied four ways: by content id, URL, drawable or resource id.
     */
    ActionBannerModelBuilder iconContentId(String iconContentId);

    ActionBannerModelBuilder iconUrl(String url);

    ActionBannerModelBuilder iconImageSrc(Drawable image);

    ActionBannerModelBuilder iconImageResource(int resId);

    ActionBannerModelBuilder titleText(CharSequence titleText);

    ActionBannerModelBuilder titleText(@StringRes int stringRes);

    ActionBannerModelBuilder titleText(@StringRes int stringRes, Object... args);

    /**
     * The quantity selects the plural form. In English, for example, 1 picks the "one" string and
     * 3 picks "other"; args then fill its placeholders.
     */
    ActionBannerModelBuilder titleTextQuantityRes(int pluralsRes, int quantity, Object... args);

    ActionBannerModelBuilder showChevron(boolean show);

    /**
     * The Epoxy form receives the model and view, while the plain View listener below may be null.
     */
    ActionBannerModelBuilder onClick(OnModelClickListener<ActionBannerModel_, ActionBanner> listener);

    ActionBannerModelBuilder onClick(@Nullable View.OnClickListener listener);

    /**
     * A null callback is accepted here.
     */
    ActionBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
