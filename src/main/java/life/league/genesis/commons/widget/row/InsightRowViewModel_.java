/*
 * Describes one full-width insight row in an Epoxy list and pushes its state onto an
 * InsightRowView. Chained setters store five text attributes (unit, unit content description,
 * value, time, day), a delete-button flag and two click listeners. Each setter also marks its slot
 * in an 8-bit BitSet and calls onMutation, which lets the Epoxy base class detect changes made
 * after the model was added to a controller. bind(view) pushes each marked attribute and calls the
 * view's no-argument setter for each unmarked one. bind(view, previousModel) touches only
 * attributes that differ from the model the view last showed, while equals and hashCode decide
 * when the list needs a rebind.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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
import java.util.Objects;

/**
 * Holds row state between being built in a controller and being bound; the view itself is created
 * in code rather than from a layout resource.
 */
public class InsightRowViewModel_ extends EpoxyModel<InsightRowView>
    implements GeneratedModel<InsightRowView>, InsightRowViewModelBuilder {
  /**
   * Pushed to the view only when bit 0 is marked; otherwise the view's no-argument
   * setDeleteButtonState is used.
   */
  private boolean deleteButtonState_Boolean;
  /**
   * Called from handlePostBind after each bind; only whether it is present, not which listener it
   * is, counts in equals and hashCode.
   */
  private OnModelBoundListener<InsightRowViewModel_, InsightRowView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<InsightRowViewModel_, InsightRowView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit layout: 0 deleteButtonState, 1 unit, 2 unitContentDescription, 3 value, 4 time, 5 day, 6
   * onClick, 7 onDeleteClick. For example, calling only value(...) and day(...) leaves bits 3 and
   * 5 set, and bind resets the other six attributes.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(8);
  /**
   * Each StringAttributeData keeps either literal text or a string/plural resource with format
   * arguments, and is turned into text only at bind time through toString(context).
   */
  private StringAttributeData unit_StringAttributeData = new StringAttributeData();
  private StringAttributeData unitContentDescription_StringAttributeData = new StringAttributeData();
  private StringAttributeData value_StringAttributeData = new StringAttributeData();
  private StringAttributeData time_StringAttributeData = new StringAttributeData();
  private StringAttributeData day_StringAttributeData = new StringAttributeData();
  /**
   * Listener fields are compared only by null versus non-null in equals, hashCode and diff
   * binding, so replacing one non-null listener with another does not count as a change.
   */
  private View.OnClickListener onClick_OnClickListener = null;
  private View.OnClickListener onDeleteClick_OnClickListener = null;

  @Override
  public InsightRowView buildView(ViewGroup parent) {
    // The parent's context is used so the view inherits its theme; the width fills the parent and
    // the height wraps the content.
    InsightRowView view = new InsightRowView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public int getDefaultLayout() {
    // There is no layout resource because buildView creates the view directly, so asking for a
    // layout id is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the row take a whole line in a grid, e.g. 3 of 3 spans.
    return totalSpanCount;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first, then runs the base class's debug checks for the add.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Each id overload delegates to the base model and returns this type so calls can keep chaining
   * the row-specific setters.
   */
  public InsightRowViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  public InsightRowViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  public InsightRowViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  public InsightRowViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public InsightRowViewModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  public InsightRowViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Even false marks bit 0, so bind then pushes false explicitly instead of calling the
   * no-argument setter.
   */
  public InsightRowViewModel_ deleteButtonState(boolean deleteButtonState) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.deleteButtonState_Boolean = deleteButtonState;
    return this;
  }

  /**
   * Returns false when the flag was never set or after reset.
   */
  public boolean deleteButtonState() {
    return deleteButtonState_Boolean;
  }

  @Override
  public InsightRowViewModel_ unit(CharSequence unit) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    if (unit == null) {
      throw new IllegalArgumentException("unit cannot be null");
    }
    this.unit_StringAttributeData.setValue(unit);
    return this;
  }

  /**
   * Resolves whichever form was stored (literal, string resource or plural) using the given
   * context.
   */
  public CharSequence getUnit(Context context) {
    return this.unit_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ unitQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unit(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unit(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    this.unit_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(CharSequence unitContentDescription) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    if (unitContentDescription == null) {
      throw new IllegalArgumentException("unitContentDescription cannot be null");
    }
    this.unitContentDescription_StringAttributeData.setValue(unitContentDescription);
    return this;
  }

  public CharSequence getUnitContentDescription(Context context) {
    return this.unitContentDescription_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ unitContentDescriptionQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ unitContentDescription(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    this.unitContentDescription_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightRowViewModel_ value(CharSequence value) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (value == null) {
      throw new IllegalArgumentException("value cannot be null");
    }
    this.value_StringAttributeData.setValue(value);
    return this;
  }

  public CharSequence getValue(Context context) {
    return this.value_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ valueQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ value(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ value(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    this.value_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightRowViewModel_ time(CharSequence time) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (time == null) {
      throw new IllegalArgumentException("time cannot be null");
    }
    this.time_StringAttributeData.setValue(time);
    return this;
  }

  public CharSequence getTime(Context context) {
    return this.time_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ timeQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ time(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ time(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    this.time_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightRowViewModel_ day(CharSequence day) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (day == null) {
      throw new IllegalArgumentException("day cannot be null");
    }
    this.day_StringAttributeData.setValue(day);
    return this;
  }

  public CharSequence getDay(Context context) {
    return this.day_StringAttributeData.toString(context);
  }

  @Override
  public InsightRowViewModel_ dayQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ day(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InsightRowViewModel_ day(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    this.day_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public InsightRowViewModel_ onClick(OnModelClickListener<InsightRowViewModel_, InsightRowView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    if (listener == null) {
      this.onClick_OnClickListener = null;
    } else {
      this.onClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Returns whichever listener is stored, wrapped or raw, or null.
   */
  public View.OnClickListener onClick() {
    return onClick_OnClickListener;
  }

  @Override
  public InsightRowViewModel_ onClick(View.OnClickListener onClick) {
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.onClick_OnClickListener = onClick;
    return this;
  }

  @Override
  public InsightRowViewModel_ onDeleteClick(
      OnModelClickListener<InsightRowViewModel_, InsightRowView> listener) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    if (listener == null) {
      this.onDeleteClick_OnClickListener = null;
    } else {
      this.onDeleteClick_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public View.OnClickListener onDeleteClick() {
    return onDeleteClick_OnClickListener;
  }

  @Override
  public InsightRowViewModel_ onDeleteClick(View.OnClickListener onDeleteClick) {
    assignedAttributes_epoxyGeneratedModel.set(7);
    onMutation();
    this.onDeleteClick_OnClickListener = onDeleteClick;
    return this;
  }

  /**
   * The stored listener runs after every bind via handlePostBind; its presence changes equals, so
   * setting it after adding the model to a controller is caught by onMutation.
   */
  @Override
  public InsightRowViewModel_ onBind(
      OnModelBoundListener<InsightRowViewModel_, InsightRowView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public InsightRowViewModel_ onUnbind(
      OnModelUnboundListener<InsightRowViewModel_, InsightRowView> listener) {
    onMutation();
    return this;
  }

  @Override
  public InsightRowViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> listener) {
    onMutation();
    return this;
  }

  @Override
  public InsightRowViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> listener) {
    onMutation();
    return this;
  }

  @Override
  public InsightRowViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InsightRowViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InsightRowViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public InsightRowViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public InsightRowViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    deleteButtonState_Boolean = false;
    unit_StringAttributeData = new StringAttributeData();
    unitContentDescription_StringAttributeData = new StringAttributeData();
    value_StringAttributeData = new StringAttributeData();
    time_StringAttributeData = new StringAttributeData();
    day_StringAttributeData = new StringAttributeData();
    onClick_OnClickListener = null;
    onDeleteClick_OnClickListener = null;
    super.reset();
    return this;
  }

  /**
   * The bound listener runs first, and the validation that follows fails if that listener changed
   * the model during the bind.
   */
  public void handlePostBind(final InsightRowView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if any setter ran between adding the model to the controller and binding it.
   */
  public void handlePreBind(final EpoxyViewHolder holder, final InsightRowView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void unbind(InsightRowView object) {
    object.setOnClick(null);
    object.setOnDeleteClick(null);
  }

  /**
   * Visibility-state events need no handling for this row, so the hook does nothing.
   */
  public void onVisibilityStateChanged(int visibilityState, InsightRowView view) {
  }

  /**
   * Percent and pixel visibility callbacks are likewise ignored.
   */
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InsightRowView view) {
  }

  @Override
  public InsightRowViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  @Override
  public String toString() {
    // Includes every attribute and then the base model's string; listeners print through their own
    // toString.
    return "InsightRowViewModel_{"
        + "deleteButtonState_Boolean=" + deleteButtonState_Boolean
        + ", unit_StringAttributeData=" + unit_StringAttributeData
        + ", unitContentDescription_StringAttributeData=" + unitContentDescription_StringAttributeData
        + ", value_StringAttributeData=" + value_StringAttributeData
        + ", time_StringAttributeData=" + time_StringAttributeData
        + ", day_StringAttributeData=" + day_StringAttributeData
        + ", onClick_OnClickListener=" + onClick_OnClickListener
        + ", onDeleteClick_OnClickListener=" + onDeleteClick_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public void bind(InsightRowView object) {
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setUnitContentDescription(unitContentDescription_StringAttributeData.toString(object.getContext()));
    } else {
      object.setUnitContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnDeleteClick(onDeleteClick_OnClickListener);
    } else {
      object.setOnDeleteClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUnit(unit_StringAttributeData.toString(object.getContext()));
    } else {
      object.setUnit();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setValue(value_StringAttributeData.toString(object.getContext()));
    } else {
      object.setValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDeleteButtonState(deleteButtonState_Boolean);
    } else {
      object.setDeleteButtonState();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDay(day_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDay();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick(onClick_OnClickListener);
    } else {
      object.setOnClick();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTime(time_StringAttributeData.toString(object.getContext()));
    } else {
      object.setTime();
    }
  }

  /**
   * When model is reused in RecyclerView, all of the attributes that were not explicitly
   * set in the new model must be reset so that it displays with a clean slate.
   */
  @Override
  public void bind(final InsightRowView object, EpoxyModel previousModel) {
    // A previous model of another class gives no baseline to compare against, so everything is
    // bound from scratch.
    if (!(previousModel instanceof InsightRowViewModel_)) {
      bind(object);
      return;
    }
    InsightRowViewModel_ that = (InsightRowViewModel_) previousModel;
    // Three cases per text slot: marked now and either unmarked before or holding different data,
    // so push; marked in both with equal data, so skip; unmarked now but marked before, so reset.
    // E.g. old unit "kg" and new unit "kg" makes no call, while new unit unset after "kg" calls
    // setUnitContentDescription's counterpart setUnit() to reset.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(2)
          || !Objects.equals(this.unitContentDescription_StringAttributeData, that.unitContentDescription_StringAttributeData)) {
        object.setUnitContentDescription(unitContentDescription_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setUnitContentDescription();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      // Listeners are re-pushed only when the slot was unmarked before or one side is null and the
      // other is not.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(7)
          || ((this.onDeleteClick_OnClickListener == null) != (that.onDeleteClick_OnClickListener == null))) {
        object.setOnDeleteClick(onDeleteClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setOnDeleteClick();
    }
    // Same three-case rule as slot 2, applied to the unit text.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(1)
          || !Objects.equals(this.unit_StringAttributeData, that.unit_StringAttributeData)) {
        object.setUnit(unit_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setUnit();
    }
    // Same rule for the value text.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(3)
          || !Objects.equals(this.value_StringAttributeData, that.value_StringAttributeData)) {
        object.setValue(value_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setValue();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // The flag is compared directly with the previous model's stored value, which is false
      // whenever that model never set it.
      if (deleteButtonState_Boolean != that.deleteButtonState_Boolean) {
        object.setDeleteButtonState(deleteButtonState_Boolean);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setDeleteButtonState();
    }
    // Same rule for the day text.
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(5)
          || !Objects.equals(this.day_StringAttributeData, that.day_StringAttributeData)) {
        object.setDay(day_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setDay();
    }
    // Same nullness-only rule as the delete listener.
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(6)
          || ((this.onClick_OnClickListener == null) != (that.onClick_OnClickListener == null))) {
        object.setOnClick(onClick_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setOnClick();
    }
    // Same rule for the time text, the last slot checked.
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(4)
          || !Objects.equals(this.time_StringAttributeData, that.time_StringAttributeData)) {
        object.setTime(time_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setTime();
    }
  }

  @Override
  public boolean equals(Object o) {
    // Equality checks identity, type and base state (such as id and shown flag), then listener
    // presence, the flag and each text attribute's stored data.
    if (this == o) {
        return true;
    }
    if (!(o instanceof InsightRowViewModel_)) {
        return false;
    }
    if (!super.equals(o)) {
        return false;
    }
    InsightRowViewModel_ that = (InsightRowViewModel_) o;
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
    if (deleteButtonState_Boolean != that.deleteButtonState_Boolean) {
      return false;
    }
    // Each null-safe comparison relies on StringAttributeData.equals, so text from the same
    // resource and arguments compares equal before it is ever resolved.
    if (unit_StringAttributeData != null ? !unit_StringAttributeData.equals(that.unit_StringAttributeData) : that.unit_StringAttributeData != null) {
      return false;
    }
    if (unitContentDescription_StringAttributeData != null ? !unitContentDescription_StringAttributeData.equals(that.unitContentDescription_StringAttributeData) : that.unitContentDescription_StringAttributeData != null) {
      return false;
    }
    if (value_StringAttributeData != null ? !value_StringAttributeData.equals(that.value_StringAttributeData) : that.value_StringAttributeData != null) {
      return false;
    }
    if (time_StringAttributeData != null ? !time_StringAttributeData.equals(that.time_StringAttributeData) : that.time_StringAttributeData != null) {
      return false;
    }
    if (day_StringAttributeData != null ? !day_StringAttributeData.equals(that.day_StringAttributeData) : that.day_StringAttributeData != null) {
      return false;
    }
    if ((onClick_OnClickListener == null) != (that.onClick_OnClickListener == null)) {
      return false;
    }
    if ((onDeleteClick_OnClickListener == null) != (that.onDeleteClick_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals field by field: listeners add 1 or 0 for presence so models that are equal
    // also hash equal, and each step multiplies the running total by 31 before adding the next
    // part.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (deleteButtonState_Boolean ? 1 : 0);
    result = 31 * result + (unit_StringAttributeData != null ? unit_StringAttributeData.hashCode() : 0);
    result = 31 * result + (unitContentDescription_StringAttributeData != null ? unitContentDescription_StringAttributeData.hashCode() : 0);
    result = 31 * result + (value_StringAttributeData != null ? value_StringAttributeData.hashCode() : 0);
    result = 31 * result + (time_StringAttributeData != null ? time_StringAttributeData.hashCode() : 0);
    result = 31 * result + (day_StringAttributeData != null ? day_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onClick_OnClickListener != null ? 1 : 0);
    result = 31 * result + (onDeleteClick_OnClickListener != null ? 1 : 0);
    return result;
  }
}
