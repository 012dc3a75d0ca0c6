/*
 * Holds the Epoxy model for the asset error banner. It builds the banner view in code, has no
 * content to push into it, and forwards bind, unbind and visibility events to optional listeners.
 * The listeners are set through chained setters that call onMutation first. The model is then
 * added to a controller, bound, and later unbound or reset. The validation around adding and
 * binding compares the model's hash, which covers only whether a bound listener is present.
 */
package life.league.genesis.commons.widget.error;

import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AssetErrorBannerModel_ extends EpoxyModel<AssetErrorBanner> implements GeneratedModel<AssetErrorBanner>, AssetErrorBannerModelBuilder {
    /**
     * Each listener is null until its setter runs and is cleared again by reset. Every callback
     * site checks for null first.
     */
    private OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the model's state at add time under debug validation, so the checks before and
        // after binding can detect later changes.
        addWithDebugValidation(controller);
    }

    @Override
    public AssetErrorBanner buildView(ViewGroup parent) {
        AssetErrorBanner v = new AssetErrorBanner(parent.getContext());
        // MarginLayoutParams lets a parent apply margins. The banner fills the row width and takes
        // the height of its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AssetErrorBanner object,
            final int position) {
        // Runs before bind and fails if the model changed after it was added, for example through
        // a setter call made outside the controller's build pass.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Empty because the model carries no view properties.
     */
    @Override
    public void bind(AssetErrorBanner object) {
    }

    // Binds fully only when the previous model was of a different type.
    @Override
    public void bind(AssetErrorBanner object, EpoxyModel<?> previouslyBoundModel) {
        // Since bind(object) sets nothing, both branches leave the view as it was.
        if (!(previouslyBoundModel instanceof AssetErrorBannerModel_)) {
            bind(object);
        }
    }

    @Override
    public void handlePostBind(final AssetErrorBanner object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // The bound listener runs after the view is bound. The check that follows catches a
            // listener or bind step that changes this model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(AssetErrorBanner object) {
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final AssetErrorBanner object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final AssetErrorBanner object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row in a grid, for example 2 of 2 spans, unless a span size override
        // callback is set.
        return totalSpanCount;
    }

    @Override
    public AssetErrorBannerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(long id) {
        // Each id overload, and the show and hide methods, delegates to the base model and returns
        // this concrete type, so chained calls keep these setters in reach.
        super.id(id);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ id(CharSequence key, long id1) {
        super.id(key, id1);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ onBind(
            OnModelBoundListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        // onMutation runs Epoxy's check against changing an already added model before the
        // listener is stored. The three setters below keep the same order.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AssetErrorBannerModel_ onUnbind(
            OnModelUnboundListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AssetErrorBannerModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AssetErrorBannerModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AssetErrorBannerModel_, AssetErrorBanner> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public AssetErrorBannerModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        // The listeners are cleared before the base state, so a reset model forwards no events.
        super.reset();
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so any request for a layout resource throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public AssetErrorBannerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AssetErrorBannerModel_ layout(int viewRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public AssetErrorBannerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AssetErrorBannerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public String toString() {
        // The braces are empty because the model has no properties of its own.
        return "AssetErrorBannerModel_{"
                + "}"
                + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AssetErrorBannerModel_)) return false;
        if (!super.equals(o)) return false;
        AssetErrorBannerModel_ that = (AssetErrorBannerModel_) o;
        // Two models are equal when their base parts match and both have, or both lack, a bound
        // listener. The listener objects themselves are not compared, and neither are the other
        // three listeners.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // Worked example: a base hash of 10 with a bound listener gives 31 * 10 + 1 = 311, then
        // 311 * 29791 = 9265001. Larger values wrap under int overflow.
        result = 29791 * result;
        return result;
    }

    @Override
    public int getViewType() {
        // Returns 0 instead of a layout id, since the layout accessors here throw.
        return 0;
    }
}
