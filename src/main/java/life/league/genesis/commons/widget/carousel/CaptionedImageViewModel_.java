/*
 * Epoxy model that builds a CaptionedImageView in code, with no layout resource, and pushes an
 * image, a caption and a click listener onto it. Setters store values and mark a BitSet that
 * records which image source and whether a click listener were assigned. A full bind uses those
 * bits to pick which view setter to call, while a bind against the previous model calls only the
 * setters whose values changed. equals and hashCode compare values, but only the presence of
 * listeners, which is what Epoxy diffing relies on. Each setter calls onMutation first, and the
 * bind hooks check that the model was not changed after it was added to a controller.
 */
package life.league.genesis.commons.widget.carousel;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

public class CaptionedImageViewModel_ extends EpoxyModel<CaptionedImageView> implements GeneratedModel<CaptionedImageView>, CaptionedImageViewModelBuilder {
    private OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> onModelVisibilityChangedListener_epoxyGeneratedModel;

    /**
     * Bit 0 means a Drawable image was set, bit 1 means a content id was set, and bit 3 means a
     * click listener was set, even a null one. Caption sets no bit, so bind always pushes it, null
     * included.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    private Drawable imageSrc_Drawable = null;
    private String imageContentId_String = null;
    private String caption_String = null;
    private View.OnClickListener onClick_OnClickListener = null;


    @Override
    public void addTo(EpoxyController controller) {
        // The base class registers the model first, and then the library's debug-validating add
        // path hands it to the controller.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public CaptionedImageView buildView(ViewGroup parent) {
        // The view is built directly from the parent's context with wrap_content in both
        // directions, which is why layout and getDefaultLayout throw.
        CaptionedImageView view = new CaptionedImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, CaptionedImageView object, int position) {
        // Runs before bind, so a setter called after the model was added is caught here with its
        // own message rather than surfacing as a stale view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(CaptionedImageView object, int position) {
        // The bound listener runs after the view setters have been applied. The check that follows
        // catches a listener that changes the model from inside the bind.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CaptionedImageViewModel_ onBind(OnModelBoundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        // onMutation comes before each assignment so the base class can check that the model may
        // still be changed.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CaptionedImageViewModel_ onUnbind(OnModelUnboundListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        return this;
    }

    @Override
    public CaptionedImageViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        return this;
    }

    @Override
    public CaptionedImageViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        onMutation();
        return this;
    }

    /**
     * Register a modification call to {@link #caption} attribute
     *
     * @param caption Command that modifies {@link #caption} attribute
     * @return this model instance
     */
    @Override
    public CaptionedImageViewModel_ caption(String caption) {
        // No assignment bit is set here; a null caption is still passed on to setCaption by bind.
        onMutation();
        this.caption_String = caption;
        return this;
    }

    /**
     * @return current value of {@link #caption} attribute
     */
    public String caption() {
        return caption_String;
    }

    /**
     * Register a modification call to {@link #imageContentId} attribute
     *
     * @param imageContentId Command that modifies {@link #imageContentId} attribute
     * @return this model instance
     */
    @Override
    public CaptionedImageViewModel_ imageContentId(String imageContentId) {
        // Marks the content id as the image source and drops any earlier Drawable so that only one
        // source stays assigned. For example, imageSrc(d) followed by imageContentId("x") leaves
        // bits {1} and a null drawable, and bind then calls setImageContentId("x").
        assignedAttributes_epoxyGeneratedModel.set(1);
        assignedAttributes_epoxyGeneratedModel.clear(0);
        imageSrc_Drawable = null;
        onMutation();
        this.imageContentId_String = imageContentId;
        return this;
    }

    /**
     * @return current value of {@link #imageContentId} attribute
     */
    public String imageContentIdString() {
        return imageContentId_String;
    }

    // Setting the image drawable clears a previously set content id, and vice versa.
    @Override
    public CaptionedImageViewModel_ imageSrc(Drawable imageSrc) {
        // Sets bit 0 and clears bit 1 so that bind's first branch is taken.
        assignedAttributes_epoxyGeneratedModel.set(0);
        assignedAttributes_epoxyGeneratedModel.clear(1);
        imageContentId_String = null;
        onMutation();
        this.imageSrc_Drawable = imageSrc;
        return this;
    }

    public Drawable imageSrcDrawable() {
        return imageSrc_Drawable;
    }

    /**
     * Sets the {@link android.view.View.OnClickListener} for this model.
     *
     * @return this model instance
     */
    @Override
    public CaptionedImageViewModel_ onClick(View.OnClickListener listener) {
        // Bit 3 is set even for a null listener, so bind calls setOnClick(null) instead of the
        // no-argument setOnClick() used when no listener was ever assigned.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        this.onClick_OnClickListener = listener;
        return this;
    }

    /**
     * @return current value of {@link android.view.View.OnClickListener} for this model
     */
    public View.OnClickListener onClick() {
        return onClick_OnClickListener;
    }

    /**
     * Sets the {@link com.airbnb.epoxy.OnModelClickListener} for this model.
     *
     * @return this model instance
     */
    @Override
    public CaptionedImageViewModel_ onClick(OnModelClickListener<CaptionedImageViewModel_, CaptionedImageView> listener) {
        // Shares the field and bit 3 with the View.OnClickListener overload. A non-null listener
        // is adapted by WrappedEpoxyModelClickListener, and null clears the slot.
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        if (listener == null) {
            onClick_OnClickListener = null;
        } else {
            onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CaptionedImageViewModel_)) {
            return false;
        }
        // super.equals covers the base model state, such as the id. The fields below are compared
        // only after that passes.
        if (!super.equals(o)) {
            return false;
        }
        CaptionedImageViewModel_ that = (CaptionedImageViewModel_) o;
        // Listeners count only by whether they are null, so a model rebuilt with a fresh but
        // equivalent lambda is still equal and causes no rebind.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (imageSrc_Drawable != null ? !imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable != null) {
            return false;
        }
        if (imageContentId_String != null ? !imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String != null) {
            return false;
        }
        if (caption_String != null ? !caption_String.equals(that.caption_String) : that.caption_String != null) {
            return false;
        }
        // The click listener is compared by presence only, the same as the bound listener.
        return (onClick_OnClickListener == null) == (that.onClick_OnClickListener == null);
    }

    /**
     * Listeners only contribute whether they are set, not their identity.
     */
    @Override
    public int hashCode() {
        // Mirrors equals: the bound and click listeners add only 1 or 0, so equal models hash
        // alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        // 29791 is 31³, which gives the same result as three more 31 * result steps that each add
        // 0.
        result = 29791 * result;
        result = 31 * result + (imageSrc_Drawable != null ? imageSrc_Drawable.hashCode() : 0);
        result = 31 * result + (imageContentId_String != null ? imageContentId_String.hashCode() : 0);
        result = 31 * result + (caption_String != null ? caption_String.hashCode() : 0);
        result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(CaptionedImageView object) {
        // The image source is picked in priority order: the Drawable if bit 0 is set, otherwise
        // the content id if bit 1 is set, otherwise the no-argument setImageSrc(). The caption is
        // always set, and the click listener falls back to the no-argument setOnClick() when bit 3
        // is clear.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setImageSrc(imageSrc_Drawable);
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageContentId(imageContentId_String);
        } else {
            object.setImageSrc();
        }
        object.setCaption(caption_String);
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick(onClick_OnClickListener);
        } else {
            object.setOnClick();
        }
    }

    @Override
    public void bind(CaptionedImageView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to compare, so everything is
        // pushed.
        if (!(previousModel instanceof CaptionedImageViewModel_)) {
            bind(object);
            return;
        }
        CaptionedImageViewModel_ that = (CaptionedImageViewModel_) previousModel;
        // A Drawable is pushed when the previous model also used a Drawable and the two differ by
        // equals, or when the previous model used some other source. For example, if the previous
        // model had content id "a" and this one has Drawable d, the inner test fails and
        // setImageSrc(d) runs.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
                if (!(imageSrc_Drawable != null ? imageSrc_Drawable.equals(that.imageSrc_Drawable) : that.imageSrc_Drawable == null)) {
                    object.setImageSrc(imageSrc_Drawable);
                }
            } else {
                object.setImageSrc(imageSrc_Drawable);
            }
        } else if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            // This branch applies the same rule as the Drawable branch to the content id,
            // comparing with String.equals.
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                if (!(imageContentId_String != null ? imageContentId_String.equals(that.imageContentId_String) : that.imageContentId_String == null)) {
                    object.setImageContentId(imageContentId_String);
                }
            } else {
                object.setImageContentId(imageContentId_String);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)
                || that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setImageSrc();
        }
        // The caption is compared null-safely and pushed only when it differs, including a change
        // to or from null.
        if (!(caption_String != null ? caption_String.equals(that.caption_String) : that.caption_String == null)) {
            object.setCaption(caption_String);
        }
        // setOnClick runs only when the assignment bit differs from the previous model or when the
        // listener went between null and non-null, the same presence test that equals uses.
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
                    || (onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
                object.setOnClick(onClick_OnClickListener);
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setOnClick();
        }
    }

    @Override
    public void unbind(CaptionedImageView object) {
        // Clearing the click listener on unbind stops a recycled view from keeping this model's
        // listener.
        object.setOnClick(null);
    }


    @Override
    public CaptionedImageViewModel_ show() {
        // show() and hide() route through show(boolean) so that each returns this model's own type
        // for chaining.
        show(true);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public CaptionedImageViewModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ layout(int layoutRes) {
        // Layout resources cannot apply, because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public CaptionedImageViewModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return this;
    }

    /**
     * Clears every stored value and all assignment bits before the base reset, so that a following
     * bind takes the default branches.
     */
    @Override
    public CaptionedImageViewModel_ reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        imageSrc_Drawable = null;
        imageContentId_String = null;
        caption_String = null;
        onClick_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CaptionedImageView object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CaptionedImageView object) {
    }

    @Override
    public String toString() {
        // Lists the stored values but not the assignment bits, so a null caption and an unset
        // caption print the same way.
        return "CaptionedImageViewModel_{" +
                "imageSrc_Drawable=" + imageSrc_Drawable +
                ", imageContentId_String=" + imageContentId_String +
                ", caption_String=" + caption_String +
                ", onClick_OnClickListener=" + onClick_OnClickListener +
                "}" + super.toString();
    }

    /**
     * The item takes the whole row. For example, with totalSpanCount 3 it returns 3 whatever the
     * position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Each id overload delegates to the base class and returns this, so the builder's chained
     * calls keep the concrete type.
     */
    @Override
    public CaptionedImageViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence id1, CharSequence... idN) {
        super.id(id1, idN);
        return this;
    }

    @Override
    public CaptionedImageViewModel_ id(CharSequence id1, long id2) {
        super.id(id1, id2);
        return this;
    }
}
