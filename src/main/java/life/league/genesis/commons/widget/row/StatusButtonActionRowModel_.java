/*
 * Holds the display state for one StatusButtonActionRow inside an Epoxy list and pushes that state
 * onto the view when Epoxy binds it. The builder-style setters store a value, call onMutation, and
 * for every attribute except the icon set a bit in a shared BitSet. Both bind methods read those
 * bits: a set bit sends the stored value to the view, and a clear bit calls the view's no-argument
 * setter instead. The two-argument bind compares against the previously bound model so that only
 * changed attributes reach the view. equals and hashCode cover the same fields, which lets Epoxy's
 * diffing decide when a rebind is needed.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.sticker.DependentInviteStatus;

public class StatusButtonActionRowModel_ extends EpoxyModel<StatusButtonActionRow> implements GeneratedModel<StatusButtonActionRow>, StatusButtonActionRowModelBuilder {
    private OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Bits 1 to 9 record which attributes were set, and bind uses them to choose between the
     * stored value and the view's default. Bit 0 is never set in this class, because the icon is
     * always applied from its int value.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(10);
    /**
     * Starts at 0 and is passed to setActionRowIcon on every full bind, even when the icon was
     * never set.
     */
    private int actionRowIcon_Int = 0;
    /**
     * Null until set, and still null if set to null; bind passes the Boolean through as is, so the
     * view receives null when set bit 1 holds a null value.
     */
    private Boolean buttonVisibility_Boolean = null;
    private DependentInviteStatus badgeStatus_DependentInviteStatus = null;
    private Boolean badgeVisibility_Boolean = null;
    /**
     * Each StringAttributeData holds either a CharSequence or a string or plurals resource id with
     * format arguments. The text is only resolved against a Context at bind time, so resource text
     * follows the view's current configuration.
     */
    private StringAttributeData actionRowTitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionRowBodyText_StringAttributeData = new StringAttributeData();
    private StringAttributeData actionRowBodySubtitleText_StringAttributeData = new StringAttributeData();
    private StringAttributeData buttonText_StringAttributeData = new StringAttributeData();
    /**
     * Both click listeners are compared only by whether they are null, in equals, hashCode and the
     * diffing bind, because listener instances are usually recreated on each model build.
     */
    private View.OnClickListener actionRowClick_OnClickListener = null;
    private View.OnClickListener buttonOnClick_OnClickListener = null;

    @Override
    public StatusButtonActionRow buildView(ViewGroup parent) {
        StatusButtonActionRow row = new StatusButtonActionRow(parent.getContext());
        row.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        );
        return row;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first. addWithDebugValidation then records the model's
        // state so that handlePreBind and handlePostBind can detect later changes.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public StatusButtonActionRowModel_ actionRowIcon(@DrawableRes int drawableRes) {
        // onMutation lets Epoxy reject changes made after the model has been added to a
        // controller, so it runs before the field is written.
        onMutation();
        actionRowIcon_Int = drawableRes;
        return this;
    }

    public int actionRowIcon() {
        return actionRowIcon_Int;
    }

    @Override
    public StatusButtonActionRowModel_ buttonVisibility(Boolean buttonVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(1);
        onMutation();
        buttonVisibility_Boolean = buttonVisibility;
        return this;
    }

    public Boolean buttonVisibility() {
        return buttonVisibility_Boolean;
    }

    @Override
    public StatusButtonActionRowModel_ badgeStatus(DependentInviteStatus badgeStatus) {
        assignedAttributes_epoxyGeneratedModel.set(2);
        onMutation();
        badgeStatus_DependentInviteStatus = badgeStatus;
        return this;
    }

    public DependentInviteStatus badgeStatus() {
        return badgeStatus_DependentInviteStatus;
    }

    @Override
    public StatusButtonActionRowModel_ badgeVisibility(Boolean badgeVisibility) {
        assignedAttributes_epoxyGeneratedModel.set(3);
        onMutation();
        badgeVisibility_Boolean = badgeVisibility;
        return this;
    }

    public Boolean badgeVisibility() {
        return badgeVisibility_Boolean;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(CharSequence actionRowTitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        if (actionRowTitleText == null) {
            throw new IllegalArgumentException("actionRowTitleText cannot be null");
        }
        actionRowTitleText_StringAttributeData.setValue(actionRowTitleText);
        return this;
    }

    public CharSequence getActionRowTitleText(Context context) {
        return actionRowTitleText_StringAttributeData.toString(context);
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(CharSequence actionRowBodyText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        if (actionRowBodyText == null) {
            throw new IllegalArgumentException("actionRowBodyText cannot be null");
        }
        actionRowBodyText_StringAttributeData.setValue(actionRowBodyText);
        return this;
    }

    public CharSequence getActionRowBodyText(Context context) {
        return actionRowBodyText_StringAttributeData.toString(context);
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(
            CharSequence actionRowBodySubtitleText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        if (actionRowBodySubtitleText == null) {
            throw new IllegalArgumentException(
                    "actionRowBodySubtitleText cannot be null");
        }
        actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleText);
        return this;
    }

    public CharSequence getActionRowBodySubtitleText(Context context) {
        return actionRowBodySubtitleText_StringAttributeData.toString(context);
    }

    @Override
    public StatusButtonActionRowModel_ buttonText(CharSequence buttonText) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        if (buttonText == null) {
            throw new IllegalArgumentException("buttonText cannot be null");
        }
        buttonText_StringAttributeData.setValue(buttonText);
        return this;
    }

    public CharSequence getButtonText(Context context) {
        return buttonText_StringAttributeData.toString(context);
    }

    @Override
    public StatusButtonActionRowModel_ actionRowClick(OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        if (listener == null) {
            actionRowClick_OnClickListener = null;
        } else {
            // Example: actionRowClick((model, view, v, pos) -> open()) stores a
            // WrappedEpoxyModelClickListener. The getter therefore returns the wrapper, not the
            // lambda.
            actionRowClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowClick(View.OnClickListener listener) {
        // The plain listener is stored unwrapped. A null value also sets bit 8, so the view is
        // explicitly given null.
        assignedAttributes_epoxyGeneratedModel.set(8);
        onMutation();
        actionRowClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener actionRowClick() {
        return actionRowClick_OnClickListener;
    }

    @Override
    public StatusButtonActionRowModel_ buttonOnClick(OnModelClickListener<StatusButtonActionRowModel_, StatusButtonActionRow> listener) {
        // Same wrapping rule as actionRowClick, using bit 9 for the button's click.
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        if (listener == null) {
            buttonOnClick_OnClickListener = null;
        } else {
            buttonOnClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonOnClick(View.OnClickListener listener) {
        // Stored unwrapped. A null listener still sets bit 9, so bind hands null to
        // setButtonOnClick.
        assignedAttributes_epoxyGeneratedModel.set(9);
        onMutation();
        buttonOnClick_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener buttonOnClick() {
        return buttonOnClick_OnClickListener;
    }

    @Override
    public StatusButtonActionRowModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onVisibilityStateChanged) {
        onMutation();
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StatusButtonActionRowModel_, StatusButtonActionRow> onVisibilityChanged) {
        onMutation();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, StatusButtonActionRow object) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StatusButtonActionRow object) {
    }

    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(@StringRes int actionRowTitleTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // The cast passes a null format-argument array. Without it, a bare null in a varargs
        // position would be ambiguous, and Java could wrap it as a one-element array.
        actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextStringRes, (Object[]) null);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowTitleText(@StringRes int actionRowTitleTextStringRes,
                                                          Object... actionRowTitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // The format arguments are kept and only applied when the string is resolved at bind time.
        actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextStringRes, actionRowTitleTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowTitleTextQuantityRes(@PluralsRes int actionRowTitleTextPluralRes, int quantity, Object... actionRowTitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(4);
        // The plurals form is chosen from quantity when resolved against the view's Context. For
        // example, a quantity of 1 picks the "one" form in English, and 3 picks "other".
        actionRowTitleText_StringAttributeData.setValue(actionRowTitleTextPluralRes, quantity, actionRowTitleTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(@StringRes int actionRowBodyTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        // Same null-array cast as the title overload, so the resource string is used without
        // formatting.
        actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextStringRes, (Object[]) null);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyText(@StringRes int actionRowBodyTextStringRes,
                                                         Object... actionRowBodyTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextStringRes, actionRowBodyTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodyTextQuantityRes(@PluralsRes int actionRowBodyTextPluralRes, int quantity, Object... actionRowBodyTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(5);
        // The plural quantity and format arguments are resolved at bind time.
        actionRowBodyText_StringAttributeData.setValue(actionRowBodyTextPluralRes, quantity, actionRowBodyTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(@StringRes int actionRowBodySubtitleTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        // Cast keeps the null as the whole argument array rather than a single null argument.
        actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextStringRes, (Object[]) null);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleText(@StringRes int actionRowBodySubtitleTextStringRes,
                                                                 Object... actionRowBodySubtitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextStringRes, actionRowBodySubtitleTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ actionRowBodySubtitleTextQuantityRes(@PluralsRes int actionRowBodySubtitleTextPluralRes, int quantity, Object... actionRowBodySubtitleTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(6);
        actionRowBodySubtitleText_StringAttributeData.setValue(actionRowBodySubtitleTextPluralRes, quantity, actionRowBodySubtitleTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonText(@StringRes int buttonTextStringRes) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        // Cast keeps the null as the whole argument array rather than a single null argument.
        buttonText_StringAttributeData.setValue(buttonTextStringRes, (Object[]) null);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonText(@StringRes int buttonTextStringRes,
                                                  Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        buttonText_StringAttributeData.setValue(buttonTextStringRes, buttonTextFormatArgs);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ buttonTextQuantityRes(@PluralsRes int buttonTextPluralRes, int quantity, Object... buttonTextFormatArgs) {
        onMutation();
        assignedAttributes_epoxyGeneratedModel.set(7);
        // Resolved at bind time with the given quantity against the row's Context.
        buttonText_StringAttributeData.setValue(buttonTextPluralRes, quantity, buttonTextFormatArgs);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        // The view comes from buildView, so no layout resource exists for Epoxy to inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public StatusButtonActionRowModel_ onBind(OnModelBoundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelBoundListener) {
        // The stored listener is invoked from handlePostBind after each bind. equals and hashCode
        // count only whether it is present.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ onUnbind(OnModelUnboundListener<StatusButtonActionRowModel_, StatusButtonActionRow> onModelUnboundListener) {
        onMutation();
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ show(boolean show) {
        // Delegates to the base visibility flag and returns this typed model so calls can keep
        // chaining.
        super.show(show);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ hide() {
        // Routes through show(false) so that any change to show(boolean) also applies here.
        show(false);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback onSpanSizeOverrideCallback) {
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(long id) {
        // Each id overload lets the base model compute the id, then returns this type for
        // chaining. The id feeds super.equals and Epoxy's stable ids.
        super.id(id);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public StatusButtonActionRowModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder,
                              StatusButtonActionRow object,
                              int position) {
        // Throws with this message if the model's state differs from what addWithDebugValidation
        // recorded when it was added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public void handlePostBind(StatusButtonActionRow object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            // Passes the adapter position along with this model and the bound row.
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        // This check runs after the bound listener, so a listener that mutates the model during
        // bind is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public StatusButtonActionRowModel_ reset() {
        // Returns every field this method touches to its initial value, so a reused model starts
        // out equal to a new one for those fields.
        onModelBoundListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        actionRowIcon_Int = 0;
        buttonVisibility_Boolean = null;
        badgeStatus_DependentInviteStatus = null;
        badgeVisibility_Boolean = null;
        // Fresh StringAttributeData instances replace the old ones, dropping any resource ids and
        // format arguments held before.
        actionRowTitleText_StringAttributeData = new StringAttributeData();
        actionRowBodyText_StringAttributeData = new StringAttributeData();
        actionRowBodySubtitleText_StringAttributeData = new StringAttributeData();
        buttonText_StringAttributeData = new StringAttributeData();
        actionRowClick_OnClickListener = null;
        buttonOnClick_OnClickListener = null;
        // super.reset clears the base model's own state, such as the id.
        super.reset();
        return this;
    }

    public void unbind(StatusButtonActionRow object) {
        // Clears both click listeners on the row when it is unbound. A recycled view then cannot
        // fire callbacks, or hold references, from a model it no longer shows.
        object.setActionRowClick(null);
        object.setButtonOnClick(null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StatusButtonActionRowModel_)) {
            return false;
        }
        // super.equals compares the base model's fields, so two rows with different ids are
        // unequal even when their content matches.
        if (!super.equals(o)) {
            return false;
        }
        StatusButtonActionRowModel_ that = (StatusButtonActionRowModel_) o;
        // Only the presence of a bound listener is compared; two different non-null listeners
        // count as equal.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (actionRowIcon_Int != that.actionRowIcon_Int) {
            return false;
        }
        if (buttonVisibility_Boolean != null ? !buttonVisibility_Boolean.equals(that.buttonVisibility_Boolean) : that.buttonVisibility_Boolean != null) {
            return false;
        }
        if (badgeStatus_DependentInviteStatus != null ? !badgeStatus_DependentInviteStatus.equals(that.badgeStatus_DependentInviteStatus) : that.badgeStatus_DependentInviteStatus != null) {
            return false;
        }
        if (badgeVisibility_Boolean != null ? !badgeVisibility_Boolean.equals(that.badgeVisibility_Boolean) : that.badgeVisibility_Boolean != null) {
            return false;
        }
        // StringAttributeData equality covers how the text was supplied. A literal CharSequence
        // and a resource id that resolves to the same words therefore differ.
        if (actionRowTitleText_StringAttributeData != null ? !actionRowTitleText_StringAttributeData.equals(that.actionRowTitleText_StringAttributeData) : that.actionRowTitleText_StringAttributeData != null) {
            return false;
        }
        if (actionRowBodyText_StringAttributeData != null ? !actionRowBodyText_StringAttributeData.equals(that.actionRowBodyText_StringAttributeData) : that.actionRowBodyText_StringAttributeData != null) {
            return false;
        }
        if (actionRowBodySubtitleText_StringAttributeData != null ? !actionRowBodySubtitleText_StringAttributeData.equals(that.actionRowBodySubtitleText_StringAttributeData) : that.actionRowBodySubtitleText_StringAttributeData != null) {
            return false;
        }
        if (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null) {
            return false;
        }
        // Listeners are compared by null-ness only, so replacing one non-null click listener with
        // another leaves the models equal.
        if ((actionRowClick_OnClickListener == null) != (that.actionRowClick_OnClickListener == null)) {
            return false;
        }
        if ((buttonOnClick_OnClickListener == null) != (that.buttonOnClick_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with the usual 31 multiplier. Listeners add 1 when present and 0
        // when absent, which matches equals comparing only their null-ness. For example, with a
        // result r so far, an icon of 0 gives 31*r and an icon of 5 gives 31*r+5.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + actionRowIcon_Int;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null adds 0. true, false
        // and unset therefore all hash differently.
        result = 31 * result + (buttonVisibility_Boolean != null ? buttonVisibility_Boolean.hashCode() : 0);
        result = 31 * result + (badgeStatus_DependentInviteStatus != null ? badgeStatus_DependentInviteStatus.hashCode() : 0);
        result = 31 * result + (badgeVisibility_Boolean != null ? badgeVisibility_Boolean.hashCode() : 0);
        result = 31 * result + (actionRowTitleText_StringAttributeData != null ? actionRowTitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionRowBodyText_StringAttributeData != null ? actionRowBodyText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (actionRowBodySubtitleText_StringAttributeData != null ? actionRowBodySubtitleText_StringAttributeData.hashCode() : 0);
        result = 31 * result + (buttonText_StringAttributeData != null ? buttonText_StringAttributeData.hashCode() : 0);
        result = 31 * result + ((actionRowClick_OnClickListener != null) ? 1 : 0);
        result = 31 * result + ((buttonOnClick_OnClickListener != null) ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners appear through their own toString, and the base model's description is
        // appended after the closing brace.
        return "StatusButtonActionRowModel_{" +
                "actionRowIcon_Int=" + actionRowIcon_Int +
                ", buttonVisibility_Boolean=" + buttonVisibility_Boolean +
                ", badgeStatus_DependentInviteStatus=" + badgeStatus_DependentInviteStatus +
                ", badgeVisibility_Boolean=" + badgeVisibility_Boolean +
                ", actionRowTitleText_StringAttributeData=" + actionRowTitleText_StringAttributeData +
                ", actionRowBodyText_StringAttributeData=" + actionRowBodyText_StringAttributeData +
                ", actionRowBodySubtitleText_StringAttributeData=" + actionRowBodySubtitleText_StringAttributeData +
                ", buttonText_StringAttributeData=" + buttonText_StringAttributeData +
                ", actionRowClick_OnClickListener=" + actionRowClick_OnClickListener +
                ", buttonOnClick_OnClickListener=" + buttonOnClick_OnClickListener +
                "}" + super.toString();
    }

    @Override
    public void bind(StatusButtonActionRow object) {
        // Each attribute is checked against its bit. A set bit applies the stored value, and a
        // clear bit calls the view's no-argument setter, which restores the view's default. That
        // matters because the row may have been recycled from another model.
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            object.setActionRowClick(actionRowClick_OnClickListener);
        } else {
            object.setActionRowClick();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            // Text is resolved here with the row's own Context, which is why the stored data keeps
            // resource ids instead of strings.
            object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setButtonText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            object.setButtonVisibility(buttonVisibility_Boolean);
        } else {
            object.setButtonVisibility();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            object.setActionRowTitleText(actionRowTitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowTitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            object.setBadgeVisibility(badgeVisibility_Boolean);
        } else {
            object.setBadgeVisibility();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            object.setActionRowBodySubtitleText(actionRowBodySubtitleText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowBodySubtitleText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            object.setActionRowBodyText(actionRowBodyText_StringAttributeData.toString(object.getContext()));
        } else {
            object.setActionRowBodyText();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            object.setBadgeStatus(badgeStatus_DependentInviteStatus);
        } else {
            object.setBadgeStatus();
        }
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            object.setButtonOnClick(buttonOnClick_OnClickListener);
        } else {
            object.setButtonOnClick();
        }
        // The icon has no bit and is always applied. When no icon was set, the view receives 0.
        object.setActionRowIcon(actionRowIcon_Int);
    }

    // Applies only the attributes that differ from the previously bound model.
    @Override
    public void bind(StatusButtonActionRow object, EpoxyModel previousModel) {
        // A previous model of any other type carries no comparable state, so the full bind applies
        // every attribute.
        if (!(previousModel instanceof StatusButtonActionRowModel_)) {
            bind(object);
            return;
        }
        StatusButtonActionRowModel_ that = (StatusButtonActionRowModel_) previousModel;
        if (assignedAttributes_epoxyGeneratedModel.get(8)) {
            // There are four cases per attribute. If set now but not before, the value is applied.
            // If set in both, it is applied only when it differs. If clear now but set before, the
            // view's default is restored. If clear in both, nothing happens. For listeners,
            // "differs" means only that null-ness changed, so a new non-null listener replacing an
            // old non-null one is not pushed to the view here.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(8) || ((actionRowClick_OnClickListener == null) != (that.actionRowClick_OnClickListener == null))) {
                object.setActionRowClick(actionRowClick_OnClickListener);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
                object.setActionRowClick();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(7)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(7) || (buttonText_StringAttributeData != null ? !buttonText_StringAttributeData.equals(that.buttonText_StringAttributeData) : that.buttonText_StringAttributeData != null)) {
                object.setButtonText(buttonText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            // Example: the previous model set buttonText and this one does not. setButtonText()
            // resets the view, so it does not keep showing the old label.
            if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
                object.setButtonText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(1)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(1) || (buttonVisibility_Boolean != null ? !buttonVisibility_Boolean.equals(that.buttonVisibility_Boolean) : that.buttonVisibility_Boolean != null)) {
                object.setButtonVisibility(buttonVisibility_Boolean);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
                object.setButtonVisibility();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(4)) {
            // If both models set the title and their StringAttributeData are equal, the view keeps
            // its current text and no resolution happens.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(4) || (actionRowTitleText_StringAttributeData != null ? !actionRowTitleText_StringAttributeData.equals(that.actionRowTitleText_StringAttributeData) : that.actionRowTitleText_StringAttributeData != null)) {
                object.setActionRowTitleText(actionRowTitleText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
                object.setActionRowTitleText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(3)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(3) || (badgeVisibility_Boolean != null ? !badgeVisibility_Boolean.equals(that.badgeVisibility_Boolean) : that.badgeVisibility_Boolean != null)) {
                object.setBadgeVisibility(badgeVisibility_Boolean);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
                object.setBadgeVisibility();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(6)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(6) || (actionRowBodySubtitleText_StringAttributeData != null ? !actionRowBodySubtitleText_StringAttributeData.equals(that.actionRowBodySubtitleText_StringAttributeData) : that.actionRowBodySubtitleText_StringAttributeData != null)) {
                object.setActionRowBodySubtitleText(actionRowBodySubtitleText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
                object.setActionRowBodySubtitleText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(5)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(5) || (actionRowBodyText_StringAttributeData != null ? !actionRowBodyText_StringAttributeData.equals(that.actionRowBodyText_StringAttributeData) : that.actionRowBodyText_StringAttributeData != null)) {
                object.setActionRowBodyText(actionRowBodyText_StringAttributeData.toString(object.getContext()));
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
                object.setActionRowBodyText();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(2)) {
            // DependentInviteStatus values are compared with equals, and a null status on both
            // sides counts as unchanged.
            if (!that.assignedAttributes_epoxyGeneratedModel.get(2) || (badgeStatus_DependentInviteStatus != null ? !badgeStatus_DependentInviteStatus.equals(that.badgeStatus_DependentInviteStatus) : that.badgeStatus_DependentInviteStatus != null)) {
                object.setBadgeStatus(badgeStatus_DependentInviteStatus);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
                object.setBadgeStatus();
            }
        }
        if (assignedAttributes_epoxyGeneratedModel.get(9)) {
            if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || ((buttonOnClick_OnClickListener == null) != (that.buttonOnClick_OnClickListener == null))) {
                object.setButtonOnClick(buttonOnClick_OnClickListener);
            }
        } else {
            if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
                object.setButtonOnClick();
            }
        }
        // The icon is compared by plain int value. Example: 0 on the previous model and 0 now
        // means no call, while 0 to a drawable id triggers setActionRowIcon.
        if (actionRowIcon_Int != that.actionRowIcon_Int) {
            object.setActionRowIcon(actionRowIcon_Int);
        }
    }

    @Override
    public StatusButtonActionRowModel_ show() {
        // Delegates to show(boolean) so both visibility paths share the base model's logic.
        show(true);
        return this;
    }
    @Override public int getViewType() {
        return 0;
    }
    // The row always spans the full width of the grid.
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
    @Override public StatusButtonActionRowModel_ layout(int layoutRes) {
        // The view is constructed in buildView, so a layout resource cannot be used.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
