/*
 * Declares an Epoxy model that builds a `MultipleSelectionQuestion` view in code and carries its
 * seven bindable attributes between a controller and the view. Each setter stores a value and
 * marks it in a shared `BitSet`. `bind` copies every marked value onto the view and resets every
 * unmarked one to the view's default. The two-argument `bind` touches only the attributes that
 * differ from the previous model. `equals` and `hashCode` cover the same state, and the debug
 * checks use them to detect any change to the model after it is added to a controller.
 */
package life.league.genesis.commons.widget.question;

import android.content.Context;
import android.view.ViewGroup;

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
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion.CustomOption;
import life.league.genesis.commons.widget.question.MultipleSelectionQuestion.Option;

/**
 * Setters return this same type so calls can be chained, and every attribute write goes through
 * `onMutation` before the field changes.
 */
public class MultipleSelectionQuestionModel_ extends EpoxyModel<MultipleSelectionQuestion>
    implements GeneratedModel<MultipleSelectionQuestion>, MultipleSelectionQuestionModelBuilder {
  /**
   * Bit indices are fixed: 0 `customOption`, 1 `options`, 2 `marginRes`, 3 `paddingRes`, 4
   * `headerText`, 5 `descriptionText`, 6 the selection-changed listener. A set bit means the
   * caller assigned that attribute, even to null where the setter allows it.
   */
  private final BitSet assignedAttributes = new BitSet(7);
  private CustomOption customOption_CustomOption = null;

  private List<Option> options_List;

  private SpacingAttrRes marginRes_SpacingAttrRes;

  private SpacingAttrRes paddingRes_SpacingAttrRes;

  /**
   * Holds either a plain `CharSequence` or a string or plural resource with format arguments; it
   * is resolved to text only at bind time, with the view's `Context`.
   */
  private StringAttributeData headerText_StringAttributeData = new StringAttributeData();

  private StringAttributeData descriptionText_StringAttributeData = new StringAttributeData();

  private Function1 onMultipleSelectionChangedListener_Function1 = null;

  /**
   * The four model-level listener fields count in `equals` and `hashCode` only by whether they are
   * null.
   */
  private OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelBoundListener;

  private OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityChangedListener;

  @Override
  public MultipleSelectionQuestion buildView(ViewGroup parent) {
    // The view is created directly from the parent's context rather than inflated, which is why
    // both layout-resource methods throw. Its width fills the parent and its height wraps the
    // content.
    MultipleSelectionQuestion view = new MultipleSelectionQuestion(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // `addWithDebugValidation` runs after the base `addTo`, so it captures the model's state as
    // added; the pre-bind and post-bind checks compare against that state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This override handles boilerplate code for all generated models.
   */
  @Override
  public void bind(MultipleSelectionQuestion object) {
    // Each attribute is either pushed with its stored value or reset through the view's
    // no-argument setter. A view recycled from another model therefore never keeps a stale value.
    // The same attribute order is used in the diffing `bind` below.
    if (assignedAttributes.get(6)) {
      object.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener_Function1);
    } else {
      // Reached only when bit 6 is clear; a listener explicitly set to null takes the branch above
      // and passes null instead.
      object.setOnMultipleSelectionChangedListener();
    }
    if (assignedAttributes.get(0)) {
      object.setCustomOption(customOption_CustomOption);
    } else {
      object.setCustomOption();
    }
    if (assignedAttributes.get(3)) {
      object.setPaddingRes(paddingRes_SpacingAttrRes);
    } else {
      object.setPaddingRes();
    }
    if (assignedAttributes.get(1)) {
      object.setOptions(options_List);
    } else {
      object.setOptions();
    }
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      // `toString(Context)` resolves a resource id or format arguments against the view's own
      // context at this point, not when the setter was called.
      object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDescriptionText();
    }
    if (assignedAttributes.get(4)) {
      object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
  }

  /**
   * This override handles boilerplate code for all generated models.
   */
  @Override
  public void bind(MultipleSelectionQuestion object,
      EpoxyModel previousModel) {
    // A previous model of another class gives nothing to diff against, so the full `bind` runs
    // instead.
    if (!(previousModel instanceof MultipleSelectionQuestionModel_)) {
      bind(object);
      return;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) previousModel;
    if (assignedAttributes.get(6)) {
      // The listener is compared only by nullness, matching `equals`. Swapping one non-null
      // listener for another therefore does not call the view setter here. Changing null to
      // non-null, or the bit going from clear to set, does.
      if (!that.assignedAttributes.get(6) || (onMultipleSelectionChangedListener_Function1 == null) != (that.onMultipleSelectionChangedListener_Function1 == null)) {
        object.setOnMultipleSelectionChangedListener(onMultipleSelectionChangedListener_Function1);
      }
    } else if (that.assignedAttributes.get(6)){
      object.setOnMultipleSelectionChangedListener();
    }
    if (assignedAttributes.get(0)) {
      // Null-safe equality check: a value is re-applied when exactly one side is null or when
      // `equals` reports a difference.
      if (!that.assignedAttributes.get(0) || (customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null)) {
        object.setCustomOption(customOption_CustomOption);
      }
    } else if (that.assignedAttributes.get(0)){
      object.setCustomOption();
    }
    if (assignedAttributes.get(3)) {
      if (!that.assignedAttributes.get(3) || (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null)) {
        object.setPaddingRes(paddingRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(3)){
      object.setPaddingRes();
    }
    if (assignedAttributes.get(1)) {
      // `List.equals` compares the elements in order, so a new list with equal options in the same
      // order does not re-bind.
      if (!that.assignedAttributes.get(1) || (options_List != null ? !options_List.equals(that.options_List) : that.options_List != null)) {
        object.setOptions(options_List);
      }
    } else if (that.assignedAttributes.get(1)){
      object.setOptions();
    }
    if (assignedAttributes.get(2)) {
      if (!that.assignedAttributes.get(2) || (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null)) {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else if (that.assignedAttributes.get(2)){
      object.setMarginRes();
    }
    if (assignedAttributes.get(5)) {
      if (!that.assignedAttributes.get(5) || (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null)) {
        // The `StringAttributeData` objects are compared before resolution. A resource id with
        // identical format arguments counts as unchanged, even if the resolved text would differ.
        object.setDescriptionText(descriptionText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(5)){
      object.setDescriptionText();
    }
    if (assignedAttributes.get(4)) {
      if (!that.assignedAttributes.get(4) || (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null)) {
        object.setHeaderText(headerText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes.get(4)){
      object.setHeaderText();
    }
  }

  /**
   * The `id` overloads delegate to the base class, which derives the model's id from the given
   * keys, and only narrow the return type for chaining.
   */
  @Override
  public MultipleSelectionQuestionModel_ id(@NonNull CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@NonNull CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@NonNull CharSequence key, long key2) {
    super.id(key, key2);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ layout(@LayoutRes int layoutRes) {
    // A layout resource cannot apply because `buildView` constructs the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MultipleSelectionQuestionModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @SuppressWarnings({"MixedMutableMethodOverload","unchecked"})
  public MultipleSelectionQuestionModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // The callback is accepted for the builder interface but not stored, and `getSpanSize` below
    // always returns the full span.
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ customOption(CustomOption customOption) {
    // A null `customOption` is accepted and still marks bit 0. `bind` then passes null to the view
    // rather than calling its no-argument reset.
    assignedAttributes.set(0);
    // `onMutation` is the base class hook that rejects changes once the model has been added to a
    // controller. It runs before the field is written, so a rejected call leaves the old value in
    // place.
    onMutation();
    this.customOption_CustomOption = customOption;
    return this;
  }

  public CustomOption customOption() {
    return this.customOption_CustomOption;
  }

  @Override
  public MultipleSelectionQuestionModel_ onMultipleSelectionChangedListener(Function1 onMultipleSelectionChangedListener) {
    // As with `customOption`, null is allowed and marks the bit, so a bound view receives null.
    assignedAttributes.set(6);
    onMutation();
    this.onMultipleSelectionChangedListener_Function1 = onMultipleSelectionChangedListener;
    return this;
  }

  public Function1 onMultipleSelectionChangedListener() {
    return this.onMultipleSelectionChangedListener_Function1;
  }

  @Override
  public MultipleSelectionQuestionModel_ options(List<Option> options) {
    // The null check comes before the bit and `onMutation`, so a rejected call leaves the model
    // unchanged. `marginRes` and `paddingRes` follow the same order.
    if (options == null) {
      throw new IllegalArgumentException("options cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.options_List = options;
    return this;
  }

  public List<Option> options() {
    return this.options_List;
  }

  @Override
  public MultipleSelectionQuestionModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return this.marginRes_SpacingAttrRes;
  }

  @Override
  public MultipleSelectionQuestionModel_ paddingRes(SpacingAttrRes paddingRes) {
    if (paddingRes == null) {
      throw new IllegalArgumentException("paddingRes cannot be null");
    }
    assignedAttributes.set(3);
    onMutation();
    this.paddingRes_SpacingAttrRes = paddingRes;
    return this;
  }

  public SpacingAttrRes paddingRes() {
    return this.paddingRes_SpacingAttrRes;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(CharSequence headerText) {
    // Unlike the list and spacing setters, this one runs `onMutation` and sets bit 4 before the
    // null check.
    onMutation();
    assignedAttributes.set(4);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText_StringAttributeData.setValue(headerText);
    return this;
  }


  /**
   * Resolves the stored value with the caller's context, the same way `bind` does with the view's
   * context.
   */
  public CharSequence getHeaderText(Context context) {
    return this.headerText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(4);
    // Passing null format arguments records a plain string resource. The two-argument overload
    // below stores the given arguments for formatting at bind time.
    headerText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    headerText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ headerTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(4);
    // The quantity selects the plural form when the text is resolved. For example, quantity 1 and
    // quantity 5 may resolve to different strings from the same `pluralRes`.
    headerText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Mirrors the `headerText` overloads exactly, but writes into bit 5 and the description's own
   * `StringAttributeData`.
   */
  @Override
  public MultipleSelectionQuestionModel_ descriptionText(CharSequence descriptionText) {
    onMutation();
    assignedAttributes.set(5);
    if (descriptionText == null) {
      throw new IllegalArgumentException("descriptionText cannot be null");
    }
    this.descriptionText_StringAttributeData.setValue(descriptionText);
    return this;
  }


  /**
   * Resolves the description with the caller's context, as `getHeaderText` does for the header.
   */
  public CharSequence getDescriptionText(Context context) {
    return this.descriptionText_StringAttributeData.toString(context);
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionText(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ descriptionTextQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    assignedAttributes.set(5);
    descriptionText_StringAttributeData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ onBind(
      OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelBoundListener2) {
    // The stored bound listener is called from `handlePostBind` after every bind of this model.
    onMutation();
    this.onModelBoundListener = onModelBoundListener2;
    return this;
  }

  /**
   * Only `onMutation` runs here. The passed listener is not assigned, so `onModelUnboundListener`
   * keeps its current value.
   */
  @Override
  public MultipleSelectionQuestionModel_ onUnbind(
      OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelUnboundListener2) {
    onMutation();
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityStateChangedListener2) {
    onMutation();
    return this;
  }

  @Override
  public MultipleSelectionQuestionModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> onModelVisibilityChangedListener2) {
    onMutation();
    return this;
  }

  /**
   * No work is done when the visible fraction or size changes.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MultipleSelectionQuestion view) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MultipleSelectionQuestion view) {
  }

  @Override
  public MultipleSelectionQuestionModel_ reset() {
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    // Clearing the bits makes a later `bind` reset every attribute to the view's defaults.
    assignedAttributes.clear();
    customOption_CustomOption = null;
    options_List = null;
    marginRes_SpacingAttrRes = null;
    paddingRes_SpacingAttrRes = null;
    // Fresh `StringAttributeData` instances replace the old ones, so no previous value or format
    // arguments carry over.
    headerText_StringAttributeData = new StringAttributeData();
    descriptionText_StringAttributeData = new StringAttributeData();
    onMultipleSelectionChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MultipleSelectionQuestion object, int position) {
    // Fails when the model's state no longer matches what was recorded in `addTo`. This catches a
    // change made between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MultipleSelectionQuestion object, int position) {
    // The bound listener runs before the second check. Any change the listener makes to this model
    // is therefore reported as a change during bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MultipleSelectionQuestion object) {
    // Unbinding clears only the view's selection listener. The other attributes stay on the view
    // until the next `bind` sets or resets them.
    object.setOnMultipleSelectionChangedListener(null);
  }

  @Override
  public String toString() {
    // Lists the six value attributes but none of the listeners, then appends the base class's
    // description.
    return "MultipleSelectionQuestionModel_{" +
        "customOption_CustomOption=" + customOption_CustomOption +
        ", options_List=" + options_List +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", paddingRes_SpacingAttrRes=" + paddingRes_SpacingAttrRes +
        ", headerText_StringAttributeData=" + headerText_StringAttributeData +
        ", descriptionText_StringAttributeData=" + descriptionText_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MultipleSelectionQuestionModel_)) {
      return false;
    }
    // Base class state is compared first, so models with different ids are unequal before any
    // attribute is checked.
    if (!super.equals(o)) {
      return false;
    }
    MultipleSelectionQuestionModel_ that = (MultipleSelectionQuestionModel_) o;
    // Listener checks use nullness only: two models that differ just in which non-null listener
    // they hold are equal.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // Value attributes use null-safe `equals`. Two unset attributes are both null and compare
    // equal, even though the same value set explicitly on one side would not.
    if (customOption_CustomOption != null ? !customOption_CustomOption.equals(that.customOption_CustomOption) : that.customOption_CustomOption != null) {
      return false;
    }
    if (options_List != null ? !options_List.equals(that.options_List) : that.options_List != null) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (paddingRes_SpacingAttrRes != null ? !paddingRes_SpacingAttrRes.equals(that.paddingRes_SpacingAttrRes) : that.paddingRes_SpacingAttrRes != null) {
      return false;
    }
    if (headerText_StringAttributeData != null ? !headerText_StringAttributeData.equals(that.headerText_StringAttributeData) : that.headerText_StringAttributeData != null) {
      return false;
    }
    if (descriptionText_StringAttributeData != null ? !descriptionText_StringAttributeData.equals(that.descriptionText_StringAttributeData) : that.descriptionText_StringAttributeData != null) {
      return false;
    }
    if ((onMultipleSelectionChangedListener_Function1 == null) != (that.onMultipleSelectionChangedListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Each listener adds 1 or 0 in the hash, consistent with the nullness comparison in `equals`.
    // Example: starting from a base hash h, a set bound listener gives 31*h + 1 at this step,
    // while a null one gives 31*h.
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (customOption_CustomOption != null ? customOption_CustomOption.hashCode() : 0);
    _result = 31 * _result + (options_List != null ? options_List.hashCode() : 0);
    _result = 31 * _result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    _result = 31 * _result + (paddingRes_SpacingAttrRes != null ? paddingRes_SpacingAttrRes.hashCode() : 0);
    _result = 31 * _result + (headerText_StringAttributeData != null ? headerText_StringAttributeData.hashCode() : 0);
    _result = 31 * _result + (descriptionText_StringAttributeData != null ? descriptionText_StringAttributeData.hashCode() : 0);
    // The final 31-step keeps the order of terms significant: swapping which attribute holds a
    // value changes the result.
    _result = 31 * _result + (onMultipleSelectionChangedListener_Function1 != null ? 1 : 0);
    return _result;
  }

  @Override
  public int getDefaultLayout() {
    // There is no default layout resource because the view is always created by `buildView`.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the full span count makes the item fill a whole grid row. For example, with 3
    // spans it takes all 3.
    return totalSpanCount;
  }
}
