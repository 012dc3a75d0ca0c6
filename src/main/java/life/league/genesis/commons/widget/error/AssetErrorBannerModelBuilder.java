/*
 * Declares the chained setters for an asset error banner row: its identity, the four Epoxy
 * lifecycle listeners and a span size override, with no content values of its own.
 */
package life.league.genesis.commons.widget.error;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AssetErrorBannerModelBuilder {
    /**
     * The id overloads mirror Epoxy's own, and each returns the builder for chaining. The id
     * should be unique within one controller build.
     */
    AssetErrorBannerModelBuilder id(long id);

    AssetErrorBannerModelBuilder id(long id1, long id2);

    AssetErrorBannerModelBuilder id(CharSequence key);

    AssetErrorBannerModelBuilder id(CharSequence key, long id1);

    AssetErrorBannerModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AssetErrorBannerModelBuilder id(Number... id);

    AssetErrorBannerModelBuilder onBind(
            OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onUnbind(OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    AssetErrorBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener);

    /**
     * Passing null removes a span size override.
     */
    AssetErrorBannerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
