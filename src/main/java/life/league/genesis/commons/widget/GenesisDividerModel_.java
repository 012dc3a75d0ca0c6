/*
 * An Epoxy model that describes one full-width divider row and copies its color, height and margin
 * onto a GenesisDivider view. Fluent setters store each value and set a matching bit in a BitSet.
 * Bind then writes either the stored value or calls the view's no-argument setter to restore its
 * default. When the view last showed another model of this class, the two-argument bind touches
 * only attributes whose value or set state changed. equals and hashCode compare attribute values
 * but only the presence of each listener, and every setter calls onMutation before storing its
 * value.
 */
package life.league.genesis.commons.widget;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class GenesisDividerModel_ extends EpoxyModel<GenesisDivider> implements GeneratedModel<GenesisDivider>, GenesisDividerModelBuilder {
    private OnModelBoundListener<GenesisDividerModel_, GenesisDivider> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Raw attribute values; whether each counts as set is decided only by its bit, so 0 or null
     * here can mean either unset or set to that value.
     */
    private int color_Int;
    private int dividerHeight_Int;
    private SpacingAttrRes marginRes_SpacingAttrRes;
    // Bits mark explicitly set attributes: 0 = color, 1 = dividerHeight, 2 = marginRes
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

    public GenesisDividerModel_() {
        super();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Registers the model with the controller so the later
        // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind have a
        // starting state to compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public GenesisDivider buildView(ViewGroup parent) {
        GenesisDivider v = new GenesisDivider(parent.getContext());
        // MarginLayoutParams gives the view margin fields; the width fills the parent, matching
        // the full span from getSpanSize, and the height follows the view's own measurement.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public GenesisDividerModel_ color(int color) {
        // The bit is what makes bind pass color_Int; for example color(0) makes bind call
        // setColor(0), while an unset color calls setColor() instead.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.color_Int = color;
        return this;
    }

    @Override
    public GenesisDividerModel_ dividerHeight(int dividerHeightDp) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        this.dividerHeight_Int = dividerHeightDp;
        return this;
    }

    @Override
    public GenesisDividerModel_ marginRes(SpacingAttrRes marginRes) {
        // Rejecting null keeps a set bit 2 paired with a non-null value; the unset case is
        // expressed only by a clear bit, which bind turns into setMarginRes().
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }

        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    @Override
    public GenesisDividerModel_ onBind(OnModelBoundListener<GenesisDividerModel_, GenesisDivider> listener) {
        onMutation();
        // Only this listener is stored; handlePostBind calls it after each bind.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public GenesisDividerModel_ onUnbind(OnModelUnboundListener<GenesisDividerModel_, GenesisDivider> listener) {
        onMutation();
        return this;
    }

    @Override
    public GenesisDividerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenesisDividerModel_, GenesisDivider> listener) {
        onMutation();
        return this;
    }

    @Override
    public GenesisDividerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenesisDividerModel_, GenesisDivider> listener) {
        onMutation();
        return this;
    }

    @Override
    public GenesisDividerModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder viewHolder, final GenesisDivider object, final int position) {
        // Runs before bind and throws if the model's state no longer matches the state recorded
        // when it was added to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(GenesisDivider object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so every
        // attribute is written in full.
        if (!(previousModel instanceof GenesisDividerModel_)) {
            bind(object);
            return;
        }
        GenesisDividerModel_ that = (GenesisDividerModel_) previousModel;
        // Example: new color set to 5 and old color 5 means no call; new color unset but old color
        // set means setColor() puts the view back to its default.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (color_Int != that.color_Int) {
                object.setColor(color_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // The margin is applied when the previous model had no margin set or held a value that
            // is not equal by equals; identical margins skip the call.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || !(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (dividerHeight_Int != that.dividerHeight_Int) {
                object.setDividerHeight(dividerHeight_Int);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDividerHeight();
        }
    }

    @Override
    public void bind(GenesisDivider object) {
        // Every attribute is written, with defaults for unset ones, so a reused view keeps no
        // values from the row it showed before.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setColor(color_Int);
        } else {
            object.setColor();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setDividerHeight(dividerHeight_Int);
        } else {
            object.setDividerHeight();
        }
    }

    @Override
    public void unbind(GenesisDivider object) {
    }

    @Override
    public void handlePostBind(final GenesisDivider object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Called after bind with the adapter position; the validation that follows throws if
            // this listener or bind changed the model.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the divider take a whole row in a grid.
        return totalSpanCount;
    }

    @Override
    public GenesisDividerModel_ reset() {
        // After this, every bit is clear and every value is 0 or null, so the next bind restores
        // all three view defaults.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        color_Int = 0;
        dividerHeight_Int = 0;
        marginRes_SpacingAttrRes = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenesisDivider object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeightPx, int visibleWidthPx, GenesisDivider object) {
    }

    @Override
    public GenesisDividerModel_ layout(int layoutRes) {
        // The view is built in code by buildView, so a layout resource has no place to go.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public GenesisDividerModel_ show() {
        super.show();
        return this;
    }

    @Override
    public GenesisDividerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenesisDividerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public GenesisDividerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public GenesisDividerModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenesisDividerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenesisDividerModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenesisDividerModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenesisDividerModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GenesisDividerModel_)) return false;
        GenesisDividerModel_ that = (GenesisDividerModel_) o;
        if (super.equals(o)) {
            // Listeners are compared only by whether they are present, so swapping one listener
            // instance for another keeps two models equal.
            if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            }
            if (color_Int != that.color_Int) {
                return false;
            }
            if (dividerHeight_Int != that.dividerHeight_Int) {
                return false;
            }
            // Null-safe comparison: two null margins are equal, and otherwise
            // SpacingAttrRes.equals decides.
            if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals: each listener adds only 1 or 0, so models that are equal under equals
        // get the same hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + color_Int;
        result = 31 * result + dividerHeight_Int;
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The model's own fields come first, followed by the superclass text.
        return "GenesisDividerModel_{" +
                "color_Int=" + color_Int +
                ", dividerHeight_Int=" + dividerHeight_Int +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns the raw field; a result of 0 does not tell whether color was set, since only the
     * BitSet records that.
     */
    public int color() {
        return color_Int;
    }

    public int dividerHeight() {
        return dividerHeight_Int;
    }

    /**
     * Null both after reset and before any marginRes call.
     */
    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }
}
