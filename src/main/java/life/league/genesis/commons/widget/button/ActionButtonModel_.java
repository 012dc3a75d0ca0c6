/*
 * Describes one ActionButton row for an Epoxy controller. Fluent setters store values and mark
 * them in a six-bit BitSet. bind copies only the marked attributes onto the view and uses the
 * view's no-argument defaults for the rest. The three image setters form one group where the last
 * call wins. When a recycled view is rebound, the two-argument bind compares against the previous
 * model and calls a setter only for attributes that changed, were newly set or were unset. equals
 * and hashCode cover the same fields, and the bind hooks use them to detect changes made after the
 * model was added.
 */
package life.league.genesis.commons.widget.button;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A {@link EpoxyModel} whose view is a {@link ActionButton}.
 */
public class ActionButtonModel_ extends EpoxyModel<ActionButton> implements GeneratedModel<ActionButton>, ActionButtonModelBuilder {
    /**
     * handlePostBind calls this after each bind. equals and hashCode only look at whether it is
     * null, so swapping one listener for another leaves model identity unchanged.
     */
    private OnModelBoundListener<ActionButtonModel_, ActionButton> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ActionButtonModel_, ActionButton> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Bits: 0 imageSrc, 1 imageResourceId, 2 imageContentId, 3 marginRes, 4 text, 5 onClick. A
     * clear bit makes bind call the view's default setter, so a field holding null or 0 is not the
     * same as unset.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    private Drawable imageSrc_Drawable = null;
    private int imageResourceId_Int = 0;
    private String imageContentId_String = null;
    private SpacingAttrRes marginRes_SpacingAttrRes = null;
    /**
     * Keeps the text as a CharSequence, a string resource with format arguments, or a plural
     * resource; it becomes a string only when bind resolves it with the view's Context.
     */
    private StringAttributeData text_StringAttributeData = new StringAttributeData();
    private View.OnClickListener onClick_OnClickListener = null;

    /**
     * The callback is ignored, so the full-width answer from getSpanSize always applies.
     */
    @Override
    public ActionButtonModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        // no op
        return this;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the model's state at the moment it is added;
        // handlePreBind and handlePostBind later compare against it.
        addWithDebugValidation(controller);
    }

    @Override
    public void bind(ActionButton object) {
        // The image setters clear each other's bits, so at most one of these branches applies.
        // With none set, the no-argument setImageSrc restores the view's default.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageResourceId(imageResourceId_Int);
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageContentId(imageContentId_String);
        } else {
            object.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes(marginRes_SpacingAttrRes);
        } else {
            object.setMarginRes();
        }
        // If bit 5 is set but the listener is null, this still calls setOnClick(null), not the
        // default setOnClick().
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // A resource id or plural is turned into a string only here, using the view's own
            // Context.
            object.setText(text_StringAttributeData.toString(object.getContext()));
        } else {
            object.setText();
        }
    }

    /**
     * Used when a view that showed previousModel is rebound. An attribute is pushed only if it is
     * set now and was unset or different before. It is reset to its default only if it was set
     * before and is not set now. Attributes unset in both models are left alone. A previous model
     * of another class cannot be compared, so it gets a full bind.
     */
    @Override
    public void bind(ActionButton object, EpoxyModel previousModel) {
        if (!(previousModel instanceof ActionButtonModel_)) {
            bind(object);
            return;
        }
        ActionButtonModel_ that = (ActionButtonModel_) previousModel;
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(0) || (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null)) {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (imageResourceId_Int != that.imageResourceId_Int) {
                object.setImageResourceId(imageResourceId_Int);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null)) {
                object.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
                    || that.assignedAttributes_epoxyGeneratedModel.get(1)
                    || that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setImageSrc();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
                object.setMarginRes(marginRes_SpacingAttrRes);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setMarginRes();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            // As in equals, listeners are compared only by null-ness, so replacing one non-null
            // listener with another does not push the new one to the view.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setOnClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null)) {
                object.setText(text_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setText();
        }
    }

    @Override
    public void unbind(ActionButton object) {
        // Drops the click listener so a recycled view no longer points at this model's handler.
        object.setOnClick(null);
    }

    public void onVisibilityStateChanged(int visibilityState, ActionButton object) {
    }

    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ActionButton object) {
    }

    /**
     * Every stored attribute is compared by value, except listeners, which are compared only by
     * whether they are null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionButtonModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ActionButtonModel_ that = (ActionButtonModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageResourceId_Int != that.imageResourceId_Int) {
            return false;
        }
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
            return false;
        }
        if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
            return false;
        }
        if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
            return false;
        }
        if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Must stay consistent with equals. Any attribute that equals compares needs a matching term
     * here, or equal models could hash differently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A non-null bound listener adds 1 and a null one adds 0, which matches the null-only
        // comparison in equals.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + imageResourceId_Int;
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
        result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ActionButtonModel_{" +
                "imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageResourceId_Int=" + imageResourceId_Int +
                ", imageContentId_String=" + imageContentId_String +
                ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
                ", text_StringAttributeData=" + text_StringAttributeData +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        // This model only supports views built in code by buildView, so it has no layout id to
        // return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ActionButton buildView(ViewGroup parent) {
        ActionButton v = new ActionButton(parent.getContext());
        // The view spans the parent's width and wraps its height. MarginLayoutParams is used
        // rather than plain LayoutParams so margins can be set on it.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Always takes every span: in a grid of 3 spans the button fills the whole row.
        return spanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ActionButton object, int i) {
        // Throws if fields were changed between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
                + "and being bound.", i);
    }

    @Override
    public void handlePostBind(ActionButton object, int i) {
        // The listener runs before the post-bind check, so a listener that mutates this model also
        // triggers the error.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public ActionButtonModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ActionButtonModel_ show() {
        super.show(true);
        return this;
    }

    @Override
    public ActionButtonModel_ hide() {
        super.show(false);
        return this;
    }

    /**
     * Clears the resource-id and content-id bits and fields. For example, imageResourceId(5) then
     * imageSrc(d) leaves only bit 0 set, and bind calls setImageSrc(d). A null drawable is
     * accepted and bound as null. onMutation runs before the new value is stored.
     */
    @Override
    public ActionButtonModel_ imageSrc(Drawable imageSrc) {
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        imageResourceId_Int = 0;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    @Override
    public ActionButtonModel_ imageResourceId(int imageResourceId) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(2);
        imageContentId_String = null;
        onMutation();
        this.imageResourceId_Int = imageResourceId;
        return this;
    }

    public int imageResourceIdInt() {
        return imageResourceId_Int;
    }

    @Override
    public ActionButtonModel_ imageContentId(String imageContentId) {
        // Unlike imageSrc, a null id is rejected before any state or bit changes.
        if (imageContentId == null) {
            throw new IllegalArgumentException("imageContentId cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(2);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        imageSrc_Drawable = null;
        assignedAttributes_epoxyGeneratedModel.clear(1);
        imageResourceId_Int = 0;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    public String imageContentIdString() {
        return imageContentId_String;
    }

    @Override
    public ActionButtonModel_ marginRes(SpacingAttrRes marginRes) {
        // Null is rejected. To get the view's default margin, leave marginRes unset or call reset.
        if (marginRes == null) {
            throw new IllegalArgumentException("marginRes cannot be null");
        }
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.marginRes_SpacingAttrRes = marginRes;
        return this;
    }

    public SpacingAttrRes marginRes() {
        return marginRes_SpacingAttrRes;
    }

    @Override
    public ActionButtonModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityStateChanged) {
        onMutation();
        return this;
    }

    @Override
    public ActionButtonModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> onModelVisibilityChanged) {
        onMutation();
        return this;
    }

    @Override
    public ActionButtonModel_ text(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // The cast to Object[] selects the array overload of setValue, meaning no format
        // arguments.
        text_StringAttributeData.setValue(stringRes, (java.lang.Object[]) null);
        return this;
    }

    @Override
    public ActionButtonModel_ text(int stringRes,
                              Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        text_StringAttributeData.setValue(stringRes, formatArgs);
        return this;
    }

    @Override
    public ActionButtonModel_ text(CharSequence text) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (text == null) {
            throw new IllegalArgumentException("text cannot be null");
        }
        text_StringAttributeData.setValue(text);
        return this;
    }

    @Override
    public ActionButtonModel_ textQuantityRes(int pluralRes, int quantity,
                                        Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // quantity chooses the plural form, and formatArgs are applied to the chosen string.
        text_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    /**
     * Resolves the stored text against the given Context, the same way bind does with the view's
     * Context.
     */
    public CharSequence getText(Context context) {
        return text_StringAttributeData.toString(context);
    }

    @Override
    public ActionButtonModel_ onClick(OnModelClickListener<ActionButtonModel_, ActionButton>
                                 listener
    ) {
        // Bit 5 is set even for a null listener, so bind clears any click listener on the view. A
        // non-null listener is wrapped so its callback receives this model and its view.
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        if (listener == null) {
            this.onClick_OnClickListener = null;
        } else {
            this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public ActionButtonModel_ onClick(View.OnClickListener listener) {
        assignedAttributes_epoxyGeneratedModel.set(5);
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    @Override
    public ActionButtonModel_ onBind(OnModelBoundListener<ActionButtonModel_, ActionButton> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ActionButtonModel_ onUnbind(OnModelUnboundListener<ActionButtonModel_, ActionButton> listener) {
        onMutation();
        return this;
    }

    /**
     * Returns the model to its initial state. All bits are cleared and fields go back to their
     * starting values. A fresh StringAttributeData replaces the old one, so no text carries over.
     * super.reset then clears the base model's state.
     */
    @Override
    public ActionButtonModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        imageSrc_Drawable = null;
        imageResourceId_Int = 0;
        imageContentId_String = null;
        marginRes_SpacingAttrRes = null;
        text_StringAttributeData = new StringAttributeData();
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ActionButtonModel_ layout(int View) {
        // Like getDefaultLayout, this fails because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this as ActionButtonModel_, so chained
     * calls keep the concrete type.
     */
    @Override
    public ActionButtonModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ActionButtonModel_ id(CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public ActionButtonModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ActionButtonModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ActionButtonModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ActionButtonModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }
}
