/*
 * Holds the attributes for one GenericEmptyState view in an Epoxy list and applies them to that
 * view on bind. Each setter records its value, marks its slot in the assignedAttributes bit set
 * and calls onMutation. bind then calls the matching view setter for each marked slot and the
 * no-argument default setter for each unmarked one. When a view is rebound from another model of
 * this class, the two-argument bind compares the two models attribute by attribute and pushes only
 * the values that differ. Views are built in code at full width and height, so layout resources
 * are rejected, and the model spans every column of a grid.
 */
package life.league.genesis.commons.widget.emptystate;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy model for {@link GenericEmptyState}.
 */
public class GenericEmptyStateModel_ extends EpoxyModel<GenericEmptyState>
        implements GeneratedModel<GenericEmptyState>, GenericEmptyStateModelBuilder {

    private OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * One bit per attribute: 0 imageSrc, 1 imageResourceId, 2 imageAttr, 3 descriptionTextColor, 4
     * marginRes, 5 titleText, 6 descriptionText. A set bit means the caller chose a value, so bind
     * uses it instead of the view's default.
     */
    private final BitSet assignedAttributes = new BitSet(7);
    private Drawable imageSrc = null;
    private int imageResourceId = 0;
    private int imageAttr = 0;
    private int descriptionTextColor;
    private SpacingAttrRes marginRes;
    /**
     * Stores either a literal string or a string or plural resource with arguments. It is resolved
     * to text only when needed, using a Context passed in at that time.
     */
    private StringAttributeData titleText = new StringAttributeData();
    private StringAttributeData descriptionText = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo adds the model to the controller. addWithDebugValidation then records the
        // model's state at add time, so the validate calls in the bind hooks can detect later
        // changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final GenericEmptyState dataBindingHolder, final int position) {
        // Runs before bind and throws if the model differs from its state when added, naming the
        // adapter position. Models must stay unchanged once handed to a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
        
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     * <p>
     * Note: This observable will be called every time a model is bound, so it may be called multiple times for the same view holder.
     * <p>
     * You should generally not keep a reference to these objects because it can leak the view holder.
     */
    @Override
    public GenericEmptyStateModel_ onBind(OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
        // Every setter calls onMutation before writing a field, so changing a model after it has
        // been added to a controller is rejected instead of silently altering what was diffed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePostBind(final GenericEmptyState object, int position) {
        // handlePostBind runs after bind, so the listener sees the view with all attributes
        // applied. The validation after it catches a listener that modified the model during the
        // callback.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        
    }

    @Override
    public GenericEmptyStateModel_ onUnbind(OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
        onMutation();
        return this;
    }

    /**
     * Nothing is released on unbind, so the view keeps its last values until the next bind
     * overwrites them.
     */
    @Override
    public void unbind(GenericEmptyState object) {
    }

    @Override
    public GenericEmptyStateModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, GenericEmptyState object) {
    }

    @Override
    public GenericEmptyStateModel_ onVisibilityChanged(OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, GenericEmptyState object) {
    }

    @Override
    public GenericEmptyStateModel_ imageSrc(Drawable imageSrc) {
        // Choosing a drawable clears the resource-id and attribute slots and zeroes their values,
        // so bind's if/else chain, equals and hashCode see a single image source. Example:
        // imageResourceId(5) followed by imageSrc(d) leaves bit 1 clear and imageResourceId at 0.
        assignedAttributes.set(0);
        assignedAttributes.clear(1);
        imageResourceId = 0;
        assignedAttributes.clear(2);
        imageAttr = 0;
        onMutation();
        this.imageSrc = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc;
    }

    @Override
    public GenericEmptyStateModel_ imageResourceId(int imageResourceId) {
        // Mirrors imageSrc. It drops any drawable or attribute so that only the resource id is
        // bound.
        assignedAttributes.set(1);
        assignedAttributes.clear(0);
        imageSrc = null;
        assignedAttributes.clear(2);
        imageAttr = 0;
        onMutation();
        this.imageResourceId = imageResourceId;
        return this;
    }

    public int imageResourceIdInt() {
        return imageResourceId;
    }

    @Override
    public GenericEmptyStateModel_ imageAttr(int imageAttr) {
        // Same exclusivity rule as the other two image setters: bits 0 and 1 are cleared and their
        // values reset.
        assignedAttributes.set(2);
        assignedAttributes.clear(0);
        imageSrc = null;
        assignedAttributes.clear(1);
        imageResourceId = 0;
        onMutation();
        this.imageAttr = imageAttr;
        return this;
    }

    public int imageAttrInt() {
        return imageAttr;
    }

    @Override
    public GenericEmptyStateModel_ descriptionTextColor(int descriptionTextColor) {
        // The color is stored as a plain int. The bit, not the value, decides whether bind applies
        // it, so a color of 0 still counts as assigned.
        assignedAttributes.set(3);
        onMutation();
        this.descriptionTextColor = descriptionTextColor;
        return this;
    }

    public int descriptionTextColor() {
        return descriptionTextColor;
    }

    @Override
    public GenericEmptyStateModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected here. To fall back to the view's default margin, leave this attribute
        // unset (or call reset) so that bind calls setMarginRes() with no argument.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes.set(4);
        onMutation();
        this.marginRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes;
    }

    @Override
    public GenericEmptyStateModel_ titleText(int stringRes) {
        onMutation();
        assignedAttributes.set(5);
        // A null format-argument array stores a plain resource lookup with nothing to format.
        this.titleText.setValue(stringRes, null);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ titleText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);
        this.titleText.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ titleText(CharSequence string) {
        onMutation();
        assignedAttributes.set(5);
        if (string == null) {
            throw new IllegalArgumentException("titleText cannot be null");
        }
        this.titleText.setValue(string);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ titleTextQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(5);
        // Stores a plural resource. When resolved, the quantity picks the plural form and
        // formatArgs fill its placeholders, e.g. quantity 1 selects the singular string.
        this.titleText.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored title with the given Context, returning the literal string as is or the
     * looked-up and formatted resource.
     */
    public CharSequence getTitleText(Context context) {
        return titleText.toString(context);
    }

    @Override
    public GenericEmptyStateModel_ descriptionText(int stringRes) {
        onMutation();
        assignedAttributes.set(6);
        this.descriptionText.setValue(stringRes, null);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ descriptionText(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.descriptionText.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ descriptionText(CharSequence string) {
        onMutation();
        assignedAttributes.set(6);
        if (string == null) {
            throw new IllegalArgumentException("descriptionText cannot be null");
        }
        this.descriptionText.setValue(string);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ descriptionTextQuantityRes(int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        assignedAttributes.set(6);
        this.descriptionText.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    public CharSequence getDescriptionText(Context context) {
        return descriptionText.toString(context);
    }

    @Override
    public GenericEmptyState buildView(ViewGroup parent) {
        // The view is created in code from the parent's Context and sized MATCH_PARENT in both
        // directions. This is why layout() and getDefaultLayout() throw.
        GenericEmptyState v = new GenericEmptyState(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public void bind(GenericEmptyState object) {
        // Image slots are checked in order 0, 1, 2. Because each image setter leaves at most one
        // of these bits set, at most one branch applies; with none set, the no-argument
        // setImageSrc() restores the view's default.
        if (assignedAttributes.get(0)) {
            object.setImageSrc(imageSrc);
        } else if (assignedAttributes.get(1)) {
            object.setImageResourceId(imageResourceId);
        } else if (assignedAttributes.get(2)) {
            object.setImageAttr(imageAttr);
        } else {
            object.setImageSrc();
        }
        if (assignedAttributes.get(5)) {
            // Text resources are resolved with the view's own Context at bind time, not when the
            // setter was called.
            object.setTitleText(titleText.toString(object.getContext()));
        } else {
            object.setTitleText();
        }
        if (assignedAttributes.get(3)) {
            object.setDescriptionTextColor(descriptionTextColor);
        } else {
            object.setDescriptionTextColor();
        }
        if (assignedAttributes.get(4)) {
            object.setMarginRes(marginRes);
        } else {
            object.setMarginRes();
        }
        if (assignedAttributes.get(6)) {
            object.setDescriptionText(descriptionText.toString(object.getContext()));
        } else {
            object.setDescriptionText();
        }
    }

    @Override
    public void bind(GenericEmptyState object, EpoxyModel previousModel) {
        // A previous model of another class says nothing about the view's current values, so every
        // attribute is applied in full.
        if (!(previousModel instanceof GenericEmptyStateModel_)) {
            bind(object);
            return;
        }
        GenericEmptyStateModel_ that = (GenericEmptyStateModel_) previousModel;
        if (assignedAttributes.get(0)) {
            if (that.assignedAttributes.get(0)) {
                // A drawable is pushed only when the previous model also used a drawable and the
                // two are not equal. If the previous model used another image source, the drawable
                // is pushed unconditionally.
                if (!(imageSrc == null ? that.imageSrc == null : imageSrc.equals(that.imageSrc))) {
                    object.setImageSrc(imageSrc);
                }
            } else {
                object.setImageSrc(imageSrc);
            }
        } else if (assignedAttributes.get(1)) {
            // The previous model's id is compared directly. If it used a drawable instead, its
            // imageResourceId was reset to 0, so a nonzero id differs and is applied. Example:
            // previous imageSrc(d), current imageResourceId(7): 7 != 0, so setImageResourceId(7)
            // runs.
            if (!(imageResourceId == that.imageResourceId)) {
                object.setImageResourceId(imageResourceId);
            }
        } else if (assignedAttributes.get(2)) {
            if (!(imageAttr == that.imageAttr)) {
                object.setImageAttr(imageAttr);
            }
        } else if (that.assignedAttributes.get(0) || that.assignedAttributes.get(1) || that.assignedAttributes.get(2)) {
            object.setImageSrc();
        }
        // Each remaining attribute follows the same pattern: apply it when newly assigned or
        // changed, reset the view to its default when only the previous model assigned it, and
        // otherwise leave the view as is. Title comparison uses StringAttributeData equality, so
        // an unchanged source is not resolved again.
        if (assignedAttributes.get(5)) {
            if (that.assignedAttributes.get(5)) {
                if (!(titleText == null ? that.titleText == null : titleText.equals(that.titleText))) {
                    object.setTitleText(titleText.toString(object.getContext()));
                }
            } else {
                object.setTitleText(titleText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(5)) {
            object.setTitleText();
        }
        if (assignedAttributes.get(3)) {
            // Colors are compared as ints. If the previous model never assigned one, its field
            // holds 0, so a nonzero color is pushed.
            if (!(descriptionTextColor == that.descriptionTextColor)) {
                object.setDescriptionTextColor(descriptionTextColor);
            }
        } else if (that.assignedAttributes.get(3)) {
            object.setDescriptionTextColor();
        }
        if (assignedAttributes.get(4)) {
            if (that.assignedAttributes.get(4)) {
                if (!(marginRes == null ? that.marginRes == null : marginRes.equals(that.marginRes))) {
                    object.setMarginRes(marginRes);
                }
            } else {
                object.setMarginRes(marginRes);
            }
        } else if (that.assignedAttributes.get(4)) {
            object.setMarginRes();
        }
        if (assignedAttributes.get(6)) {
            if (that.assignedAttributes.get(6)) {
                if (!(descriptionText == null ? that.descriptionText == null : descriptionText.equals(that.descriptionText))) {
                    object.setDescriptionText(descriptionText.toString(object.getContext()));
                }
            } else {
                object.setDescriptionText(descriptionText.toString(object.getContext()));
            }
        } else if (that.assignedAttributes.get(6)) {
            object.setDescriptionText();
        }
    }

    @Override
    public GenericEmptyStateModel_ show() {
        show(true);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public GenericEmptyStateModel_ layout(int layoutRes) {
        // Views come only from buildView, so no layout resource can apply. Both layout methods
        // throw rather than return a value.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public GenericEmptyStateModel_ id(long id) {
        // Each id override calls the base method and returns this model's own type, so id calls
        // can be chained with the setters here.
        super.id(id);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public GenericEmptyStateModel_ reset() {
        // Clears the bound listener, every attribute bit and every value, including fresh
        // StringAttributeData objects. super.reset() then clears the base state, so the model
        // binds as if nothing had been set.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes.clear();
        imageSrc = null;
        imageResourceId = 0;
        imageAttr = 0;
        descriptionTextColor = 0;
        marginRes = null;
        titleText = new StringAttributeData();
        descriptionText = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public String toString() {
        // Lists every attribute value followed by the base model's description.
        return "GenericEmptyStateModel_{" +
                "imageSrc_Drawable=" + imageSrc +
                ", imageResourceId_Int=" + imageResourceId +
                ", imageAttr_Int=" + imageAttr +
                ", descriptionTextColor_Int=" + descriptionTextColor +
                ", marginRes_SpacingAttrRes=" + marginRes +
                ", titleText_StringAttributeData=" + titleText +
                ", descriptionText_StringAttributeData=" + descriptionText +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GenericEmptyStateModel_)) return false;
        if (!super.equals(o)) return false;
        GenericEmptyStateModel_ that = (GenericEmptyStateModel_) o;
        // Listeners count only by presence, not identity, so two models built with different
        // listener instances but equal attributes compare equal and do not trigger a rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
        if (imageSrc != null ? !imageSrc.equals(that.imageSrc) : that.imageSrc != null) return false;
        if (imageResourceId != that.imageResourceId) return false;
        if (imageAttr != that.imageAttr) return false;
        if (descriptionTextColor != that.descriptionTextColor) return false;
        if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) return false;
        if (titleText != null ? !titleText.equals(that.titleText) : that.titleText != null) return false;
        if (descriptionText != null ? !descriptionText.equals(that.descriptionText) : that.descriptionText != null) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field into the hash with the usual multiplier of 31, starting from the base
        // hash. Listeners contribute 1 or 0 according to presence, in line with equals.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (imageSrc != null ? imageSrc.hashCode() : 0);
        result = 31 * result + imageResourceId;
        result = 31 * result + imageAttr;
        result = 31 * result + descriptionTextColor;
        result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
        result = 31 * result + (titleText != null ? titleText.hashCode() : 0);
        result = 31 * result + (descriptionText != null ? descriptionText.hashCode() : 0);
        return result;
    }
}
