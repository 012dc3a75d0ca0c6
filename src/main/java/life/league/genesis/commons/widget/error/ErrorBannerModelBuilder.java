/*
 * Declares the chained setters for an error banner row: a background drawable; title, description
 * and action button texts; the button's style, background and click handler; and the Epoxy
 * lifecycle listeners. Every method returns the builder, so all values can be set in one
 * expression before the model is added to a controller.
 */
package life.league.genesis.commons.widget.error;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ErrorBannerModelBuilder {
    /**
     * The id overloads give the row the stable identity Epoxy uses to match it across updates, so
     * the id should be unique within one controller build.
     */
    ErrorBannerModelBuilder id(long id);

    ErrorBannerModelBuilder id(long id1, long id2);

    ErrorBannerModelBuilder id(CharSequence key);

    ErrorBannerModelBuilder id(CharSequence key, long id1);

    ErrorBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    ErrorBannerModelBuilder id(Number... id);

    ErrorBannerModelBuilder background(@DrawableRes
            int backgroundRes);

    /**
     * The title, description and button texts each accept a literal CharSequence, a string
     * resource with or without format arguments, or a plurals resource chosen by quantity.
     */
    ErrorBannerModelBuilder titleText(@NonNull
            CharSequence text);

    ErrorBannerModelBuilder titleText(@StringRes
            int stringRes, Object... formatArgs);

    ErrorBannerModelBuilder titleText(int stringRes);

    ErrorBannerModelBuilder titleTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    ErrorBannerModelBuilder descriptionText(@NonNull
            CharSequence text);

    ErrorBannerModelBuilder descriptionText(@StringRes
            int stringRes, Object... formatArgs);

    ErrorBannerModelBuilder descriptionText(int stringRes);

    ErrorBannerModelBuilder descriptionTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    ErrorBannerModelBuilder actionButtonText(@NonNull
            CharSequence text);

    ErrorBannerModelBuilder actionButtonText(@StringRes
            int stringRes, Object... formatArgs);

    ErrorBannerModelBuilder actionButtonText(int stringRes);

    ErrorBannerModelBuilder actionButtonTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    /**
     * The style and background are resource ids, checked by the StyleRes and DrawableRes
     * annotations at lint time rather than at runtime.
     */
    ErrorBannerModelBuilder actionButtonStyle(@StyleRes
            int styleRes);

    ErrorBannerModelBuilder actionButtonBackground(@DrawableRes
            int backgroundRes);

    /**
     * The Epoxy click listener also receives the model and the row's position, while the
     * View.OnClickListener form receives only the clicked view.
     */
    ErrorBannerModelBuilder actionButtonOnClick(
            OnModelClickListener<ErrorBannerModel_, ErrorBanner> listener);

    ErrorBannerModelBuilder actionButtonOnClick(
            View.OnClickListener listener);

    ErrorBannerModelBuilder onBind(
            OnModelBoundListener<ErrorBannerModel_, ErrorBanner> listener);

    ErrorBannerModelBuilder onUnbind(OnModelUnboundListener<ErrorBannerModel_, ErrorBanner> listener);

    ErrorBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ErrorBannerModel_, ErrorBanner> listener);

    ErrorBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ErrorBannerModel_, ErrorBanner> listener);

    /**
     * Passing null removes any span size override.
     */
    ErrorBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
