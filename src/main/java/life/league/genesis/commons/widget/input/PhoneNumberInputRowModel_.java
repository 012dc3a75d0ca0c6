/*
 * Describes one PhoneNumberInputRow for an Epoxy list: setters record a country code, four texts
 * and a click listener, and bind pushes them onto a view built in code. A BitSet marks which texts
 * were set, and an unset text gets the view's no-argument setter instead. When a view last showed
 * another model of this class, the two-argument bind compares against that model and touches only
 * what changed. Each setter calls onMutation before writing. addTo records the model's state, and
 * the pre- and post-bind checks compare against that record, so changes made after addTo are
 * reported when Epoxy's validation is on.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;

/**
 * Setters override the builder methods with this concrete return type, so chained calls can still
 * reach getters such as countryCode() and getCaptionText.
 */
public class PhoneNumberInputRowModel_ extends EpoxyModel<PhoneNumberInputRow>
        implements GeneratedModel<PhoneNumberInputRow>, PhoneNumberInputRowModelBuilder {
    /**
     * Runs in handlePostBind after each bind; equals and hashCode count it only by whether it is
     * null.
     */
    private OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bit 1 marks the caption, 2 the help text, 3 the placeholder and 4 the phone number as set;
     * bit 0 is never touched, and reset clears every bit.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);
    /**
     * No assigned bit guards this value, so the default 0 is bound whenever the country code was
     * never set.
     */
    private int countryCode_Int = 0;
    /**
     * Each StringAttributeData holds the latest value from any overload of its setter: literal
     * text, a string resource with optional format args, or a plural resource with a quantity. It
     * is resolved to text only at bind time, using the view's Context.
     */
    private StringAttributeData captionText_StringAttributeData = new StringAttributeData();
    private StringAttributeData helpText_StringAttributeData = new StringAttributeData();
    private StringAttributeData placeholderText_StringAttributeData = new StringAttributeData();
    private StringAttributeData phoneNumber_StringAttributeData = new StringAttributeData();
    /**
     * Holds either the caller's plain listener or a wrapped model listener; null means no
     * listener, and unbind removes it from the view.
     */
    private View.OnClickListener onClickListener_OnClickListener = null;

    @Override
    @SuppressWarnings({"unchecked"})
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Recording state after the base add gives validateStateHasNotChangedSinceAdded a
        // baseline, which Epoxy takes from hashCode.
        addWithDebugValidation(controller);
    }

    @Override
    public PhoneNumberInputRow buildView(ViewGroup parent) {
        // The row is created in code from the parent's Context, which is why layout and
        // getDefaultLayout throw instead of naming a layout resource.
        PhoneNumberInputRow v = new PhoneNumberInputRow(parent.getContext());
        // The row fills the parent's width and wraps its content's height; margin params let the
        // parent apply margins.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PhoneNumberInputRow object, int position) {
        // Fails if any field feeding hashCode changed between addTo and this bind, for example
        // when a setter was called on a model already added to a controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(PhoneNumberInputRow object, int position) {
        // The bound listener sees the fully bound view, and the check after it catches any change
        // that listener makes to this model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void bind(PhoneNumberInputRow object) {
        // Country code and click listener are set on every full bind, and null passes through when
        // no listener was given.
        object.setCountryCode(countryCode_Int);
        object.setOnClickListener(onClickListener_OnClickListener);
        // The bits choose between the stored text and the no-argument setter. For example, a model
        // with only phoneNumber("555") set passes that text and then calls setCaptionText(),
        // setPlaceholderText() and setHelpText() with no arguments.
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setPhoneNumber(phoneNumber_StringAttributeData.toString(object.getContext()));
        } else {
            object.setPhoneNumber();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setCaptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setPlaceholderText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setHelpText();
        }
    }

    @Override
    @SuppressWarnings({"unchecked"})
    public void bind(PhoneNumberInputRow object, EpoxyModel previousModel) {
        // A missing previous model or one of another class gives nothing to diff against, so every
        // attribute is bound in full.
        if (!(previousModel instanceof PhoneNumberInputRowModel_)) {
            bind(object);
            return;
        }
        PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) previousModel;
        // The country code is re-set only when its int value differs from the old model's value.
        if (countryCode_Int != that.countryCode_Int) {
            object.setCountryCode(countryCode_Int);
        }
        // Listeners are compared only by being null or not, the same rule equals uses.
        if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null)) {
            object.setOnClickListener(onClickListener_OnClickListener);
        }
        // Each text has four cases. If it is set now and was set before with equal data, nothing
        // happens. If it is set now but was unset before or held other data, the new text is
        // resolved and set. If it is unset now but was set before, the no-argument setter runs. If
        // it is unset in both models, nothing happens. For example, caption "A" before and no
        // caption now leads to setCaptionText().
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (phoneNumber_StringAttributeData != null ? !phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData) : that.phoneNumber_StringAttributeData != null)) {
                object.setPhoneNumber(phoneNumber_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setPhoneNumber();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null)) {
                object.setCaptionText(captionText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setCaptionText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null)) {
                object.setPlaceholderText(placeholderText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setPlaceholderText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null)) {
                object.setHelpText(helpText_StringAttributeData.toString(object.getContext()));
            }
        } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setHelpText();
        }
    }

    @Override
    public void unbind(PhoneNumberInputRow object) {
        // Removing the listener when the view is unbound keeps a recycled row from reporting
        // clicks to this model.
        object.setOnClickListener(null);
    }

    @Override
    public PhoneNumberInputRowModel_ onBind(
            OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> nullOnBind) {
        // onMutation comes before the assignment, so a change it rejects leaves the field as it
        // was.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = nullOnBind;
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ onUnbind(
            OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> nullOnUnbind) {
        onMutation();
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> nullOnVisibilityStateChanged) {
        onMutation();
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> nullOnVisibilityChanged) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, PhoneNumberInputRow object) {
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, PhoneNumberInputRow object) {
    }

    @Override
    public PhoneNumberInputRowModel_ countryCode(int countryCode) {
        onMutation();
        // There is no range check: any int, including 0 and negative values, is stored and bound
        // as given.
        this.countryCode_Int = countryCode;
        return this;
    }

    public int countryCode() {
        return countryCode_Int;
    }

    @Override
    public PhoneNumberInputRowModel_ captionText(CharSequence captionText) {
        onMutation();
        // The bit is set before the null check, and a null argument ends in
        // IllegalArgumentException. A valid value replaces any resource id or plural stored by an
        // earlier caption call.
        assignedAttributes_epoxyGeneratedModel.set(1);
        if (captionText == null) {
            throw new IllegalArgumentException("captionText cannot be null");
        }
        captionText_StringAttributeData.setValue(captionText);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ captionText(int captionTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // A null format-args array marks a plain string resource with nothing to format.
        captionText_StringAttributeData.setValue(captionTextStringRes, null);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ captionText(int captionTextStringRes,
            Object... captionTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        captionText_StringAttributeData.setValue(captionTextStringRes, captionTextFormatArgs);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ captionTextQuantityRes(int captionTextPluralRes,
            int quantity, Object... captionTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(1);
        // The quantity picks the plural form when the text is resolved, and the args are then
        // formatted into that form.
        captionText_StringAttributeData.setValue(captionTextPluralRes, quantity, captionTextFormatArgs);
        return this;
    }

    public CharSequence getCaptionText(Context context) {
        // Needs a Context because the stored value may be a resource id rather than literal text.
        return captionText_StringAttributeData.toString(context);
    }

    @Override
    public PhoneNumberInputRowModel_ helpText(CharSequence helpText) {
        onMutation();
        // Works like the caption setters but on bit 2 and the help-text data; bind resolves this
        // text last.
        assignedAttributes_epoxyGeneratedModel.set(2);
        if (helpText == null) {
            throw new IllegalArgumentException("helpText cannot be null");
        }
        helpText_StringAttributeData.setValue(helpText);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ helpText(int helpTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        helpText_StringAttributeData.setValue(helpTextStringRes, null);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ helpText(int helpTextStringRes,
            Object... helpTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        helpText_StringAttributeData.setValue(helpTextStringRes, helpTextFormatArgs);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ helpTextQuantityRes(int helpTextPluralRes,
            int quantity, Object... helpTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(2);
        helpText_StringAttributeData.setValue(helpTextPluralRes, quantity, helpTextFormatArgs);
        return this;
    }

    public CharSequence getHelpText(Context context) {
        return helpText_StringAttributeData.toString(context);
    }

    @Override
    public PhoneNumberInputRowModel_ placeholderText(CharSequence placeholderText) {
        onMutation();
        // Bit 3 belongs to the placeholder, so bind calls setPlaceholderText with the resolved
        // text instead of its no-argument form.
        assignedAttributes_epoxyGeneratedModel.set(3);
        if (placeholderText == null) {
            throw new IllegalArgumentException("placeholderText cannot be null");
        }
        placeholderText_StringAttributeData.setValue(placeholderText);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ placeholderText(int placeholderTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        placeholderText_StringAttributeData.setValue(placeholderTextStringRes, null);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ placeholderText(int placeholderTextStringRes,
            Object... placeholderTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        placeholderText_StringAttributeData.setValue(placeholderTextStringRes, placeholderTextFormatArgs);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ placeholderTextQuantityRes(int placeholderTextPluralRes,
            int quantity, Object... placeholderTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(3);
        placeholderText_StringAttributeData.setValue(placeholderTextPluralRes, quantity, placeholderTextFormatArgs);
        return this;
    }

    public CharSequence getPlaceholderText(Context context) {
        return placeholderText_StringAttributeData.toString(context);
    }

    @Override
    public PhoneNumberInputRowModel_ phoneNumber(CharSequence phoneNumber) {
        onMutation();
        // Bit 4 belongs to the phone number, the first text that both bind methods apply to the
        // view.
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (phoneNumber == null) {
            throw new IllegalArgumentException("phoneNumber cannot be null");
        }
        phoneNumber_StringAttributeData.setValue(phoneNumber);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ phoneNumber(int phoneNumberStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        phoneNumber_StringAttributeData.setValue(phoneNumberStringRes, null);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ phoneNumber(int phoneNumberStringRes,
            Object... phoneNumberFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        phoneNumber_StringAttributeData.setValue(phoneNumberStringRes, phoneNumberFormatArgs);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ phoneNumberQuantityRes(int phoneNumberPluralRes,
            int quantity, Object... phoneNumberFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        phoneNumber_StringAttributeData.setValue(phoneNumberPluralRes, quantity, phoneNumberFormatArgs);
        return this;
    }

    public CharSequence getPhoneNumber(Context context) {
        return phoneNumber_StringAttributeData.toString(context);
    }

    @Override
    public PhoneNumberInputRowModel_ onClickListener(
            OnModelClickListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onClickListener) {
        onMutation();
        // A null listener clears the field. Otherwise WrappedEpoxyModelClickListener adapts it
        // into a View.OnClickListener that hands this model and the clicked view to it.
        if (onClickListener == null) {
            this.onClickListener_OnClickListener = null;
        } else {
            this.onClickListener_OnClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ onClickListener(View.OnClickListener onClickListener) {
        onMutation();
        // This overwrites whichever listener was stored before, whether plain or wrapped.
        this.onClickListener_OnClickListener = onClickListener;
        return this;
    }

    public View.OnClickListener onClickListener() {
        return onClickListener_OnClickListener;
    }

    @Override
    public PhoneNumberInputRowModel_ id(long id) {
        // Id overloads only forward to EpoxyModel and narrow the return type; they make no
        // onMutation call of their own.
        super.id(id);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ id(CharSequence key1, long id2) {
        super.id(key1, id2);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ id(CharSequence key, CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ layout(int layoutRes) {
        // Always throws, because buildView creates the row in code and there is no layout resource
        // to use.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PhoneNumberInputRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ reset() {
        // Every field goes back to its starting value, with fresh StringAttributeData objects
        // rather than the old ones cleared. The base reset runs last.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        countryCode_Int = 0;
        captionText_StringAttributeData = new StringAttributeData();
        helpText_StringAttributeData = new StringAttributeData();
        placeholderText_StringAttributeData = new StringAttributeData();
        phoneNumber_StringAttributeData = new StringAttributeData();
        onClickListener_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ show() {
        // show() and hide() both route through show(boolean), which stores visibility in the base
        // model.
        show(true);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PhoneNumberInputRowModel_ hide() {
        show(false);
        return this;
    }

    @Override
    public String toString() {
        // Prints each field through its own toString and appends the base model's text; the bound
        // listener and the assigned bits are left out.
        return "PhoneNumberInputRowModel_{"
                + "countryCode_Int=" + countryCode_Int
                + ", captionText_StringAttributeData=" + captionText_StringAttributeData
                + ", helpText_StringAttributeData=" + helpText_StringAttributeData
                + ", placeholderText_StringAttributeData=" + placeholderText_StringAttributeData
                + ", phoneNumber_StringAttributeData=" + phoneNumber_StringAttributeData
                + ", onClickListener_OnClickListener=" + onClickListener_OnClickListener
                + "}" + super.toString();
    }

    @Override
    public int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanSize) {
        // Returning the full span count makes the row take a whole grid line, for example 3 of 3
        // spans.
        return spanCount;
    }

    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two models match when the base model's fields match, both listeners are present or
        // absent in both, and the country code and all four texts compare equal. The assigned bits
        // are not compared directly.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhoneNumberInputRowModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PhoneNumberInputRowModel_ that = (PhoneNumberInputRowModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (countryCode_Int != that.countryCode_Int) {
            return false;
        }
        if (captionText_StringAttributeData != null ? !captionText_StringAttributeData.equals(that.captionText_StringAttributeData) : that.captionText_StringAttributeData != null) {
            return false;
        }
        if (helpText_StringAttributeData != null ? !helpText_StringAttributeData.equals(that.helpText_StringAttributeData) : that.helpText_StringAttributeData != null) {
            return false;
        }
        if (placeholderText_StringAttributeData != null ? !placeholderText_StringAttributeData.equals(that.placeholderText_StringAttributeData) : that.placeholderText_StringAttributeData != null) {
            return false;
        }
        if (phoneNumber_StringAttributeData != null ? !phoneNumber_StringAttributeData.equals(that.phoneNumber_StringAttributeData) : that.phoneNumber_StringAttributeData != null) {
            return false;
        }
        if ((onClickListener_OnClickListener == null) != (that.onClickListener_OnClickListener == null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 before adding the next field. Five more steps follow the
        // country code, so two models differing only by a country code of 1 versus 2 differ by
        // 31^5 = 28,629,151 in int arithmetic.
        int result = super.hashCode();
        // Listeners add 1 when present and 0 when absent, so which listener instance is stored
        // never changes the hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + countryCode_Int;
        result = 31 * result + (captionText_StringAttributeData != null ? captionText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (helpText_StringAttributeData != null ? helpText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (placeholderText_StringAttributeData != null ? placeholderText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (phoneNumber_StringAttributeData != null ? phoneNumber_StringAttributeData.hashCode() : 0);
        result = 31 * result + (onClickListener_OnClickListener != null ? 1 : 0);
        return result;
    }
}
