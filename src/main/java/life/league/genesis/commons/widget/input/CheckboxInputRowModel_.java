/*
 * Holds the settings for one full-width CheckboxInputRow in an Epoxy list: checked state, text
 * style, margin, label text and a checked-change listener. Each setter records an attribute index
 * in a BitSet and calls onMutation. bind then gives each assigned value to the view, or calls the
 * view's no-argument setter for its default. The two-argument bind compares against the previous
 * model and touches only the properties that differ, while equals and hashCode feed Epoxy's
 * diffing. addTo records the model's state so that handlePreBind and handlePostBind can check it
 * has not changed since.
 */
package life.league.genesis.commons.widget.input;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelCheckedChangeListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class CheckboxInputRowModel_ extends EpoxyModel<CheckboxInputRow> implements GeneratedModel<CheckboxInputRow>, CheckboxInputRowModelBuilder {
  private OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices are 0 checked, 1 textStyle, 2 marginRes, 3 text and 4 onCheckedChangeListener. A
   * set bit means a value was chosen; a clear bit makes bind fall back to the view's default. So
   * checked(false) is not the same as never calling checked.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);
  private boolean checked_Boolean;
  /**
   * Null is also a value that can be chosen: textStyle(null) sets bit 1, and bind then passes null
   * to setTextStyle instead of calling the no-argument overload.
   */
  private Integer textStyle_Integer = null;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either a CharSequence or a string or plural resource with format arguments. It is turned
   * into text only at bind time, using the view's Context.
   */
  private StringAttributeData text_StringAttributeData = new StringAttributeData();
  private OnCheckedChangeListener onCheckedChangeListener_OnCheckedChangeListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo attaches the model to the controller. addWithDebugValidation then records the
    // model's state, which handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public CheckboxInputRowModel_ onBind(
      OnModelBoundListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
    // Every setter calls onMutation so Epoxy's validation can catch changes made after the model
    // was added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckboxInputRowModel_ onUnbind(
      OnModelUnboundListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxInputRowModel_, CheckboxInputRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public CheckboxInputRowModel_ checked(boolean checked) {
    // Setting the bit before storing means even a false value counts as chosen, so bind calls
    // setChecked(false) rather than the default setChecked().
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @Override
  public CheckboxInputRowModel_ textStyle(@Nullable Integer textStyle) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.textStyle_Integer = textStyle;
    return this;
  }

  public Integer textStyle() {
    return textStyle_Integer;
  }

  @Override
  public CheckboxInputRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The @NonNull annotation alone does not stop null at runtime, so null is rejected here with
    // IllegalArgumentException before any state changes. After this call, only reset makes bind
    // use the view's default margin again.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public CheckboxInputRowModel_ text(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    text_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ text(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // A null format-argument array makes the resource resolve as plain text, with no formatting.
    text_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ text(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    text_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ textQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // The quantity picks the plural form and the format arguments fill it. For example, quantity 1
    // and quantity 3 can resolve to different entries of the same plural resource.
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
  public CheckboxInputRowModel_ onCheckedChangeListener(
      @Nullable OnModelCheckedChangeListener<CheckboxInputRowModel_, CheckboxInputRow> onCheckedChangeListener) {
    // Passing null still sets bit 4, so bind hands null to the view instead of calling the default
    // setOnCheckedChangeListener().
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    if (onCheckedChangeListener == null) {
      this.onCheckedChangeListener_OnCheckedChangeListener = null;
    } else {
      // The wrapper turns the model-aware listener into a plain OnCheckedChangeListener that the
      // view can accept.
      this.onCheckedChangeListener_OnCheckedChangeListener = new WrappedEpoxyModelCheckedChangeListener<>(onCheckedChangeListener);
    }
    return this;
  }

  public OnCheckedChangeListener onCheckedChangeListener() {
    return onCheckedChangeListener_OnCheckedChangeListener;
  }

  @Override
  public CheckboxInputRowModel_ onCheckedChangeListener(
      @Nullable OnCheckedChangeListener onCheckedChangeListener) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    onMutation();
    // Shares bit 4 and the field with the overload above, so whichever listener is set last is the
    // one bound.
    this.onCheckedChangeListener_OnCheckedChangeListener = onCheckedChangeListener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, CheckboxInputRow dataBindingHolder,
      final int position) {
    // Fails if any setter ran between addTo and this bind, by comparing against the state recorded
    // when the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CheckboxInputRow dataBindingHolder, int position) {
    // The bound listener runs after all properties are applied. The validation that follows then
    // fails if the listener itself changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckboxInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckboxInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      @NonNull CheckboxInputRow viewDataBinding) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      @NonNull CheckboxInputRow viewDataBinding) {
  }

  public void unbind(CheckboxInputRow dataBindingHolder) {
    // Detaching the listener stops a recycled view from sending checked changes to this model
    // after it is unbound.
    dataBindingHolder.setOnCheckedChangeListener(null);
  }

  @Override
  public int getDefaultLayout() {
    // The view is built in code by buildView, so asking for a layout resource fails. layout(int)
    // throws for the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CheckboxInputRow buildView(ViewGroup parent) {
    CheckboxInputRow view = new CheckboxInputRow(parent.getContext());
    // Full parent width and content height. MarginLayoutParams gives the view room to hold
    // margins.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public CheckboxInputRowModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Full bind with no earlier state. Checked is applied before the listener is attached, so
   * restoring the checked state happens before this model's listener is on the view.
   */
  public void bind(CheckboxInputRow dataBindingHolder) {
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      dataBindingHolder.setTextStyle(textStyle_Integer);
    } else {
      dataBindingHolder.setTextStyle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      dataBindingHolder.setChecked(checked_Boolean);
    } else {
      dataBindingHolder.setChecked();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      dataBindingHolder.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
    } else {
      dataBindingHolder.setOnCheckedChangeListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      dataBindingHolder.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      dataBindingHolder.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      dataBindingHolder.setText(text_StringAttributeData.toString(dataBindingHolder.getContext()));
    } else {
      dataBindingHolder.setText();
    }
  }

  @Override
  public void bind(CheckboxInputRow dataBindingHolder, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so every property is
    // bound from scratch.
    if (!(previousModel instanceof CheckboxInputRowModel_)) {
      bind(dataBindingHolder);
      return;
    }
    CheckboxInputRowModel_ that = (CheckboxInputRowModel_) previousModel;
    // Each property follows the same four cases. Both assigned and equal: skip. Both assigned and
    // different, or only this one assigned: set the value. Only the previous one assigned: restore
    // the view default. Neither assigned: skip. For example, textStyle 2 against a previous
    // textStyle 2 makes no call.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if (!(textStyle_Integer != null ? textStyle_Integer.equals(that.textStyle_Integer) : that.textStyle_Integer == null)) {
          dataBindingHolder.setTextStyle(textStyle_Integer);
        }
      } else {
        dataBindingHolder.setTextStyle(textStyle_Integer);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        dataBindingHolder.setTextStyle();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Only the values are compared here, not whether the previous model assigned checked. For
      // example, checked(false) after a previous model that never set checked makes no setChecked
      // call.
      if (that.checked_Boolean != checked_Boolean) {
        dataBindingHolder.setChecked(checked_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        dataBindingHolder.setChecked();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      // Listeners are compared only by being null or not, so replacing one non-null listener with
      // another leaves the view holding the earlier listener.
      if ((!that.assignedAttributes_epoxyGeneratedModel.get(4)) || ((onCheckedChangeListener_OnCheckedChangeListener == null) != (that.onCheckedChangeListener_OnCheckedChangeListener == null))) {
        dataBindingHolder.setOnCheckedChangeListener(onCheckedChangeListener_OnCheckedChangeListener);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        dataBindingHolder.setOnCheckedChangeListener();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if (!(marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes == null)) {
          dataBindingHolder.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        dataBindingHolder.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        dataBindingHolder.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // Compared by StringAttributeData equality, so text is resolved and set again only when
        // the stored text or resource data differs.
        if (!(text_StringAttributeData != null ? text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData == null)) {
          dataBindingHolder.setText(text_StringAttributeData.toString(dataBindingHolder.getContext()));
        }
      } else {
        dataBindingHolder.setText(text_StringAttributeData.toString(dataBindingHolder.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        dataBindingHolder.setText();
      }
    }
  }

  @Override
  public CheckboxInputRowModel_ id(long id) {
    // Each id overload passes its key or keys to EpoxyModel and returns this, so calls can be
    // chained.
    super.id(id);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ id(@Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CheckboxInputRowModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    return this;
  }

  @Override
  public String toString() {
    return "CheckboxInputRowModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", textStyle_Integer=" + textStyle_Integer +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", text_StringAttributeData=" + text_StringAttributeData +
        ", onCheckedChangeListener_OnCheckedChangeListener=" + onCheckedChangeListener_OnCheckedChangeListener +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid. For example, with 3 total spans this returns 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  /**
   * Used by Epoxy's diffing to decide whether a row needs a rebind. Values are compared by
   * content, but listeners only by being null or not, so two models with different non-null
   * listeners still count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CheckboxInputRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckboxInputRowModel_ that = (CheckboxInputRowModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    if (textStyle_Integer != null ? !textStyle_Integer.equals(that.textStyle_Integer) : that.textStyle_Integer != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (text_StringAttributeData != null ? !text_StringAttributeData.equals(that.text_StringAttributeData) : that.text_StringAttributeData != null) {
      return false;
    }
    return (onCheckedChangeListener_OnCheckedChangeListener == null) == (that.onCheckedChangeListener_OnCheckedChangeListener == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners add 1 or 0 depending on whether they are present, matching how equals treats them;
    // each step multiplies the running result by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (textStyle_Integer != null ? textStyle_Integer.hashCode() : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (text_StringAttributeData != null ? text_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onCheckedChangeListener_OnCheckedChangeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public CheckboxInputRowModel_ reset() {
    // Returns every attribute to its starting state and clears the bit set, so a following bind
    // uses the view's defaults for all five properties.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    checked_Boolean = false;
    textStyle_Integer = null;
    marginRes_SpacingAttrRes = null;
    // A new StringAttributeData replaces the old one, so no earlier text or format arguments
    // remain.
    text_StringAttributeData = new StringAttributeData();
    onCheckedChangeListener_OnCheckedChangeListener = null;
    super.reset();
    return this;
  }
}
