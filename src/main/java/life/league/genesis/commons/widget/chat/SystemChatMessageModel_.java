/*
 * Backs a chat row for a system message: a view built in code at full width, showing one message.
 * The message is kept unresolved as text, a string resource with arguments, or a plural resource
 * with a quantity. Setters call onMutation(), store the value and set bit 0 of a bit set. bind()
 * resolves the message against the view's Context when that bit is set; otherwise it calls the
 * view's no-argument setMessage(). When bind() is given the previously bound model, it touches the
 * view only if the message changed. equals() and hashCode() cover the message and whether each
 * listener is present.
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
 * Every setter hands back this same model typed as SystemChatMessageModel_, which keeps chained
 * calls typed.
 */
public class SystemChatMessageModel_ extends EpoxyModel<SystemChatMessage>
        implements GeneratedModel<SystemChatMessage>, SystemChatMessageModelBuilder {
    private OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 0 means a message was assigned by one of the message setters; it is cleared only in
     * reset().
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(1);
    /**
     * Holds the message in a form that needs a Context to become text; getMessage() and bind() do
     * that resolution.
     */
    private StringAttributeData message_StringAttributeData = new StringAttributeData();

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the state at adding time, so the checks in handlePreBind and handlePostBind can
        // compare against it.
        addWithDebugValidation(controller);
    }

    /**
     * The plural resource is resolved with this quantity, so a count of 1 and a count of 5 can
     * produce different wording; formatArgs are inserted into the chosen string.
     */
    public SystemChatMessageModel_ messageQuantityRes(
        int pluralRes,
        int quantity,
        Object... formatArgs
    ) {
        // Calling onMutation() before the field changes lets a model that is already added be
        // reported before it is modified.
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        message_StringAttributeData.setValue(pluralRes,quantity,formatArgs);
        return this;
    }


    @Override
    public int getDefaultLayout() {
        // buildView() creates the view directly, so no layout resource exists to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Example: with 2 spans per row this returns 2, so the message occupies the full row.
        return totalSpanCount;
    }

    @Override
    public int getViewType() {
        // With no layout id to use as a view type, 0 is returned.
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
    public SystemChatMessageModel_ onBind(
            OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> listener) {
        onMutation();
        // Stored for handlePostBind; only its null or non-null state takes part in equals and
        // hashCode.
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    // The listener is not kept.
    @Override
    public SystemChatMessageModel_ onUnbind(OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> listener) {
        onMutation();

        return this;
    }

    // The listener is not kept.
    @Override
    public SystemChatMessageModel_ onVisibilityChanged(OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> listener) {
        onMutation();

        return this;
    }

    // The listener is not kept.
    @Override
    public SystemChatMessageModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> listener) {
        onMutation();

        return this;
    }

    @Override
    public SystemChatMessageModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SystemChatMessageModel_ show() {
        // show() and hide() defer to show(boolean), leaving visibility to a single override.
        show(true);
        return this;
    }

    @Override
    public SystemChatMessageModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public SystemChatMessageModel_ layout(int layoutRes) {
        // Any layout resource is refused, since the view is created in buildView().
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // The callback is not kept.
    @Override
    public SystemChatMessageModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        return this;
    }


    @Override
    public SystemChatMessageModel_ reset() {
        // The bind listener, the assigned bit and the message are cleared before super.reset(); a
        // new holder stands in for the old message, so nothing previously set remains.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        message_StringAttributeData = new StringAttributeData();
        super.reset();
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final SystemChatMessage object, final int position) {
        // Fails with this message if the model's state differs from what was recorded in addTo(),
        // i.e. if it was changed between being added and being bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(final SystemChatMessage object, int position) {
        // Runs after the message has been set on the view; the check that follows then verifies
        // that neither bind() nor the listener altered the model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(final SystemChatMessage object) {
        // When bit 0 is set, the message is resolved using the view's Context, turning a resource
        // id into text; when it is clear, the view's no-argument setMessage() is called.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            object.setMessage(message_StringAttributeData.toString(object.getContext()));
        } else {
            object.setMessage(); }
    }

    @Override
    public void bind(final SystemChatMessage object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so the full bind
        // is done.
        if (!(previousModel instanceof SystemChatMessageModel_)) {
            bind(object);
            return;
        }
        SystemChatMessageModel_ that = (SystemChatMessageModel_) previousModel;


        // Example: if the old model showed "Chat ended" and the new one holds the same value, the
        // view is left alone; a different value, or no previous value, sets the new text.
        if (assignedAttributes_epoxyGeneratedModel.get(0)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(0)
                || !message_StringAttributeData
                .equals(that.message_StringAttributeData)) {
                object.setMessage(message_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
            // Reached only when this model has no message but the previous one had; the view is
            // then reset with setMessage(), and if neither had a message nothing happens.
            object.setMessage(); }
    }

    @Override
    public void unbind(final SystemChatMessage object) {
    }

    @Override
    public void onVisibilityStateChanged(
            final int visibilityState,
            final SystemChatMessage view) {
    }

    @Override
    public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
                                        final int visibleHeight, final int visibleWidth, final SystemChatMessage object) {
    }

    @Override
    public SystemChatMessage buildView(ViewGroup parent) {
        SystemChatMessage v = new SystemChatMessage(parent.getContext());
        // Width fills the parent and height wraps the text; margin-aware params allow margins on
        // the row.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SystemChatMessageModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SystemChatMessageModel_ that = (SystemChatMessageModel_) o;
        // Only whether each listener is null is compared, so two models with different non-null
        // listeners still count as equal.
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
        // Example: with a super hash of 2 and no listeners set, 2*31 = 62, then 62*31 = 1922,
        // 1922*31 = 59582 and 59582*31 = 1847042, after which the message hash is added to
        // 31*1847042.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (message_StringAttributeData != null ? message_StringAttributeData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SystemChatMessageModel_{"
                +"message_StringAttributeData=" + message_StringAttributeData
                + "}"
                + super.toString();
    }


    public CharSequence getMessage(Context context) {
        // Resolves the message on each call with the Context passed in, which resource-based
        // messages need to yield text.
        return message_StringAttributeData.toString(context); }

    public SystemChatMessageModel_ message(CharSequence message) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // A null argument raises IllegalArgumentException; to show no message, leave the message
        // unset.
        if (message == null) {
            throw new IllegalArgumentException("message cannot be null");
        }
        this.message_StringAttributeData.setValue(message);
        return this;
    }

    public SystemChatMessageModel_ message(int stringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // Passes null as the format arguments, so the string resource is used without any
        // arguments.
        this.message_StringAttributeData.setValue(stringRes,null);
        return this;
    }

    public SystemChatMessageModel_ message(int stringRes, Object... formatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(0);
        // The format arguments are stored with the resource id and applied only when the message
        // is resolved against a Context.
        this.message_StringAttributeData.setValue(stringRes,formatArgs);
        return this;
    }

     public SystemChatMessageModel_ id(long id) {
        // Each id overload delegates to the base model and returns this type, so the message
        // setters stay reachable in a chain.
        super.id(id);
        return this;
    }

    public SystemChatMessageModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }
    public SystemChatMessageModel_ id(long id1, long id2) {
        super.id(id1,id2);
        return this;
    }
    public SystemChatMessageModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public SystemChatMessageModel_ id(CharSequence key1, CharSequence... key2s) {
        super.id(key1,key2s);
        return this;
    }

    public SystemChatMessageModel_ id(CharSequence key, long id) {
        super.id(key,id);
        return this;
    }
}
