/*
 * Describes one full-width chat row whose view is built in code and shows a single message. The
 * message can be literal text, a string resource with optional format arguments, or a plural
 * resource with a quantity. Each setter calls onMutation() first, stores the value in a string
 * holder and marks bit 0 of a bit set. When the model is bound, that bit decides whether the view
 * gets the resolved text or its no-argument setMessage(). addTo() and the pre- and post-bind
 * checks report a model whose state changes after it was added to a controller.
 */
package life.league.genesis.commons.widget.chat;

import android.content.Context;
import android.view.ViewGroup;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

/**
 * Setters return this same instance with its own type, so calls chain without casts.
 */
public class AgentTypingModel_ extends EpoxyModel<AgentTyping>
        implements GeneratedModel<AgentTyping>, AgentTypingModelBuilder {
    private OnModelBoundListener<AgentTypingModel_, AgentTyping> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AgentTypingModel_, AgentTyping> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Any message setter sets bit 0, and only reset() clears it; bind() uses it to tell a message
     * that was never assigned apart from an assigned one.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Keeps the message unresolved (text, or a resource id with its arguments); it becomes text
     * only when a Context is supplied in bind() or getMessage().
     */
    private StringAttributeData message_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's state at the moment it is added, so handlePreBind and
        // handlePostBind can detect changes made afterwards.
        addWithDebugValidation(controller);
    }

    /**
     * The quantity selects the plural form when the resource is resolved, so quantity 1 and
     * quantity 3 may yield different strings; formatArgs fill that string's placeholders.
     */
    public AgentTypingModel_ messageQuantityRes(
        int pluralRes,
        int quantity,
        Object... formatArgs
    ) {
        // onMutation() runs before any field changes, so a change to a model already added is
        // reported before its state is altered.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        message_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
        return this;
    }


    @Override
    public int getDefaultLayout() {
        // The view comes from buildView(), so there is no layout resource to return and any
        // request for one fails here.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Example: in a grid of 3 spans this row takes all 3, a full row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // No layout id exists here to serve as a view type, so 0 is returned instead.
        return 0;
    }

    /**
     * Register a listener callback to be invoked when this model is bound to a view.
     * <p>
     * If you use this method you must clear the reference to the previous listener if it references
     * a view, when the view is unbound. Otherwise this could cause a memory leak depending on where
     * the listener is stored.
     *
     * @param listener The new listener to set, or null to remove the current listener.
     */
    public AgentTypingModel_ onBind(
            OnModelBoundListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();
        // The stored listener is called in handlePostBind after the message is applied; equals and
        // hashCode look only at whether it is set.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    // The listener is not kept.
    @Override
    public AgentTypingModel_ onUnbind(OnModelUnboundListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();

        return this;
    }

    // The listener is not kept.
    @Override
    public AgentTypingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();

        return this;
    }

    // The listener is not kept.
    @Override
    public AgentTypingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> listener) {
        onMutation();

        return this;
    }

    @Override
    public AgentTypingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AgentTypingModel_ show() {
        // show() and hide() both route through show(boolean), so visibility is handled in one
        // override.
        show(true);
        return this;
    }

    @Override
    public AgentTypingModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public AgentTypingModel_ layout(int layoutRes) {
        // Rejects any layout resource because buildView() supplies the view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // The callback is not kept.
    @Override
    public AgentTypingModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        return this;
    }


    @Override
    public AgentTypingModel_ reset() {
        // Fields are cleared before super.reset(); the message holder is replaced with a fresh
        // instance, which returns the message to its unassigned state.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        message_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final AgentTyping object, final int position) {
        // Compares the current state with the state addTo() recorded; a change between adding and
        // binding is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final AgentTyping object, int position) {
        // The listener runs after bind() has applied the message, and the check that follows
        // catches any change the bind or the listener made to the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final AgentTyping object) {
        // With bit 0 set, the message is resolved against the view's Context, so resource ids
        // become text at this point.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMessage(message_StringAttributeData.toString(object.getContext()));
        } else {
            object.setMessage(); }
    }

    @Override
    public void bind(final AgentTyping object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof AgentTypingModel_)) {
            bind(object);
            return;
        }
        AgentTypingModel_ that = (AgentTypingModel_) previousModel;


        // Example: if the previous model had "Typing" and this one also has "Typing", setMessage
        // is skipped; if the text differs or the previous model had none, the new text is set.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
                || !message_StringAttributeData
                .equals(that.message_StringAttributeData)) {
                object.setMessage(message_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // The view is reset through setMessage() only when the previous model had a message
            // and this one has none; if neither had one, nothing is called.
            object.setMessage(); }
    }

    @Override
    public void unbind(final AgentTyping object) {
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final AgentTyping view) {
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
                                        final int visibleHeight, final int visibleWidth, final AgentTyping object) {
    }

    @Override
    public AgentTyping buildView(ViewGroup parent) {
        AgentTyping v = new AgentTyping(parent.getContext());
        // MATCH_PARENT width with WRAP_CONTENT height lets the row span its parent and grow with
        // its text; the margin-aware params let margins be applied to it.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AgentTypingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AgentTypingModel_ that = (AgentTypingModel_) o;
        // Listeners are compared only by whether each is null, so replacing one non-null listener
        // with another leaves two models equal.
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
        if (message_StringAttributeData != null ? !message_StringAttributeData.equals(that.message_StringAttributeData) : that.message_StringAttributeData != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Example: with a super hash of 7 and only the bind listener set, 7*31+1 = 218, then
        // 218*31 = 6758, 6758*31 = 209498 and 209498*31 = 6494438, before the message hash is
        // added to 31*6494438.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AgentTypingModel_{"
                +"message_StringAttributeData=" + message_StringAttributeData
                + "}"
                + super.toString();
    }


    public CharSequence getMessage(Context context) {
        // Resolves the stored message against the given Context on every call, because resource
        // ids need a Context to produce text.
        return message_StringAttributeData.toString(context); }

    public AgentTypingModel_ message(CharSequence message) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // A null message is rejected with IllegalArgumentException; an absent message is expressed
        // by leaving the message unset.
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        this.message_StringAttributeData.setValue(message);
        return this;
    }

    public AgentTypingModel_ message(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Passes null format arguments, so no formatting values are supplied for this string
        // resource.
        this.message_StringAttributeData.setValue(stringRes,null);
        return this;
    }

    public AgentTypingModel_ message(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        this.message_StringAttributeData.setValue(stringRes,formatArgs);
        return this;
    }

     public AgentTypingModel_ id(long id) {
        // Each id overload forwards to the base model and returns this type, so chained calls keep
        // access to the message setters.
        super.id(id);
        return this;
    }

    public AgentTypingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
    public AgentTypingModel_ id(long id1, long id2) {
        super.id(id1,id2);
        return this;
    }
    public AgentTypingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AgentTypingModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1,key2s);
        return this;
    }

    public AgentTypingModel_ id(CharSequence key, long id) {
        super.id(key,id);
        return this;
    }
}
