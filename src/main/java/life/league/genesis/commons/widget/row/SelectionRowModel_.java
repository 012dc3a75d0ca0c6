/*
 * Describes one list row bound to a SelectionRow view, holding a selection flag, margin spacing,
 * label text and a selection-change callback. Its setters record each value and mark it in a bit
 * set. When Epoxy binds the model, each recorded value is pushed to the view; an unmarked
 * attribute instead gets the view's no-argument setter, which restores its default. The
 * two-argument bind compares against the previously bound model and touches only attributes that
 * differ. Each attribute setter calls onMutation so Epoxy can detect changes, and equals and
 * hashCode cover the same state for diffing.
 */
package life.league.genesis.commons.widget.row;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

public class SelectionRowModel_ extends EpoxyModel<SelectionRow> implements GeneratedModel<SelectionRow>, SelectionRowModelBuilder {
  private OnModelBoundListener<SelectionRowModel_, SelectionRow> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SelectionRowModel_, SelectionRow> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices are 0 for isSelected, 1 for marginRes, 2 for labelText and 3 for the selection
   * listener. A clear bit makes bind call the view's default setter, so "never set" is kept apart
   * from "set to false or null". For example, isSelected(false) sets bit 0 and bind calls
   * setIsSelected(false), while a model that never called isSelected leads to setIsSelected().
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

  private boolean isSelected_Boolean;
  private SpacingAttrRes marginRes_SpacingAttrRes;
  /**
   * Holds either literal text or a string resource with optional format args or quantity, and
   * turns it into text only at bind time, using the view's context.
   */
  private StringAttributeData labelText_StringAttributeData = new StringAttributeData();
  /**
   * Only its null-ness is compared in equals and in the diffing bind, so replacing one non-null
   * function with another counts as no change.
   */
  private Function1 onSelectionStatusChangedListener_Function1 = null;

  @Override
  public SelectionRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectionRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SelectionRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SelectionRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SelectionRowModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in code by buildView, so any layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SelectionRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SelectionRowModel_ hide() {
    show(false);
    return this;
  }

  @Override
  public SelectionRowModel_ spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    // Span size is taken from getSpanSize, which always returns the full span count.
    return this;
  }

  /**
   * @param stringRes Sets a string with no formatting args from the given string resource. This
   * will retrieve the string from the context when it is needed.
   */
  @Override
  public SelectionRowModel_ labelText(@StringRes int stringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // A null format-args array means the resource string is used without formatting.
    labelText_StringAttributeData.setValue(stringRes, null);
    return this;
  }

  /**
   * @param stringRes Sets a string with formatting from the given string resource. This will
   * retrieve the string from the context when it is needed.
   */
  @Override
  public SelectionRowModel_ labelText(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    labelText_StringAttributeData.setValue(stringRes, formatArgs);
    return this;
  }

  /**
   * @param stringRes Sets a quantity string from the given string resource.
   * This will retrieve the quantity string from the context when it is needed.
   */
  @Override
  public SelectionRowModel_ labelTextQuantityRes(@StringRes int stringRes, int quantity,
      Object... formatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // The quantity selects the plural form when the text is resolved at bind time.
    labelText_StringAttributeData.setValue(stringRes, quantity, formatArgs);
    return this;
  }

  /**
   * @param text Sets the string used in this view.
   */
  @Override
  public SelectionRowModel_ labelText(@NonNull CharSequence text) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(2);
    // Null is rejected explicitly because the @NonNull annotation is not enforced at runtime for
    // Java callers.
    if (text == null) {
      throw new IllegalArgumentException("labelText cannot be null");
    }
    labelText_StringAttributeData.setValue(text);
    return this;
  }

  @Override
  public SelectionRowModel_ marginRes(@NonNull SpacingAttrRes marginRes) {
    // The check runs before the bit is set or onMutation is called, so a rejected call leaves the
    // model's state untouched.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.marginRes_SpacingAttrRes = marginRes;
    return this;
  }

  /**
   * Returns null until marginRes has been called, and again after reset.
   */
  public SpacingAttrRes marginRes() {
    return marginRes_SpacingAttrRes;
  }

  @Override
  public SelectionRowModel_ isSelected(boolean isSelected) {
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.isSelected_Boolean = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected_Boolean;
  }

  @Override
  public SelectionRowModel_ onSelectionStatusChangedListener(
      Function1 onSelectionStatusChangedListener) {
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.onSelectionStatusChangedListener_Function1 = onSelectionStatusChangedListener;
    return this;
  }

  public Function1 onSelectionStatusChangedListener() {
    return onSelectionStatusChangedListener_Function1;
  }

  @Override
  public SelectionRowModel_ onBind(
      OnModelBoundListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SelectionRowModel_ onUnbind(
      OnModelUnboundListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public SelectionRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    return this;
  }

  @Override
  public SelectionRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> listener) {
    onMutation();
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(SelectionRow object) {
    // Clearing the listener keeps the recycled view from holding or invoking the callback of a
    // model it no longer shows.
    object.setOnSelectionStatusChangedListener(null);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(SelectionRow object) {
    // Each attribute follows the same pattern: push the stored value when its bit is set,
    // otherwise restore the view's default.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setIsSelected(isSelected_Boolean);
    } else {
      object.setIsSelected();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The label is resolved with the view's own context, so resource ids and plurals use that
      // context's resources.
      object.setLabelText(labelText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLabelText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setMarginRes(marginRes_SpacingAttrRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener_Function1);
    } else {
      object.setOnSelectionStatusChangedListener();
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(SelectionRow object, EpoxyModel previousModel) {
    // A previous model of another type, or null, gives no basis for comparison, so a full bind is
    // done.
    if (!(previousModel instanceof SelectionRowModel_)) {
      bind(object);
      return;
    }
    SelectionRowModel_ that = (SelectionRowModel_) previousModel;
    // Each attribute has four cases. If it is set now and was set before, it is pushed only when
    // it differs. If it is set only now, it is pushed. If it was set only before, the default is
    // restored. If it is set in neither, nothing happens. For example, if the previous model had
    // isSelected(true) and this one never set it, setIsSelected() resets the view.
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      if(isSelected_Boolean != that.isSelected_Boolean) {
        object.setIsSelected(isSelected_Boolean);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
        object.setIsSelected();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        if(labelText_StringAttributeData != null ? !labelText_StringAttributeData.equals(that.labelText_StringAttributeData) : that.labelText_StringAttributeData != null) {
          object.setLabelText(labelText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLabelText(labelText_StringAttributeData.toString(object.getContext()));
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        object.setLabelText();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        if(marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
          object.setMarginRes(marginRes_SpacingAttrRes);
        }
      } else {
        object.setMarginRes(marginRes_SpacingAttrRes);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
        object.setMarginRes();
      }
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        // Only a switch between null and non-null triggers a call; two different non-null
        // listeners are treated as equal here, matching equals.
        if((onSelectionStatusChangedListener_Function1 == null) != (that.onSelectionStatusChangedListener_Function1 == null)) {
          object.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener_Function1);
        }
      } else {
        object.setOnSelectionStatusChangedListener(onSelectionStatusChangedListener_Function1);
      }
    } else {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        object.setOnSelectionStatusChangedListener();
      }
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SelectionRow object,
      final int position) {
    // Epoxy checks that the model's hash still matches the value recorded when it was added to the
    // controller; otherwise it fails with the given message and position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SelectionRow object, int position) {
    // The bound listener runs after the view has its values. The check that follows catches any
    // change made to the model during bind, including changes made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SelectionRowModel_ reset() {
    // Returns the model to its unset state so it can be reused: every attribute bit is cleared and
    // each value is restored to its initial form before the base state is reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    isSelected_Boolean = false;
    marginRes_SpacingAttrRes = null;
    // A fresh StringAttributeData replaces the old one, so no earlier text, resource or args carry
    // over.
    labelText_StringAttributeData = new StringAttributeData();
    onSelectionStatusChangedListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SelectionRow object) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SelectionRow object) {
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectionRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectionRowModel_ that = (SelectionRowModel_) o;
    // Listeners are compared only by presence, so models differing only in which non-null listener
    // they hold are equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (isSelected_Boolean != that.isSelected_Boolean) {
      return false;
    }
    if (marginRes_SpacingAttrRes != null ? !marginRes_SpacingAttrRes.equals(that.marginRes_SpacingAttrRes) : that.marginRes_SpacingAttrRes != null) {
      return false;
    }
    if (labelText_StringAttributeData != null ? !labelText_StringAttributeData.equals(that.labelText_StringAttributeData) : that.labelText_StringAttributeData != null) {
      return false;
    }
    return (onSelectionStatusChangedListener_Function1 == null) == (that.onSelectionStatusChangedListener_Function1 == null);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always spans the full width of a grid, whatever the position or item count.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    return "SelectionRowModel_{" +
        "isSelected_Boolean=" + isSelected_Boolean +
        ", marginRes_SpacingAttrRes=" + marginRes_SpacingAttrRes +
        ", labelText_StringAttributeData=" + labelText_StringAttributeData +
        "}" + super.toString();
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field is folded in with the usual multiplier of 31. Listeners add only 1 or 0, so
    // swapping one non-null listener for another keeps the hash the same. Because three more
    // fields are folded in after isSelected, flipping isSelected changes the result by exactly 31
    // cubed, which is 29791.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isSelected_Boolean ? 1 : 0);
    result = 31 * result + (marginRes_SpacingAttrRes != null ? marginRes_SpacingAttrRes.hashCode() : 0);
    result = 31 * result + (labelText_StringAttributeData != null ? labelText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (onSelectionStatusChangedListener_Function1 != null ? 1 : 0);
    return result;
  }

  @Override
  public SelectionRow buildView(ViewGroup parent) {
    // The view is built in code from the parent's context. MarginLayoutParams give it a params
    // object that can hold margins, with full width and content height.
    SelectionRow v = new SelectionRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * The text is resolved again with the given context on each call, so resource-backed labels
   * follow that context's resources.
   */
  public CharSequence getLabelText(Context context) {
    return labelText_StringAttributeData.toString(context);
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
  public SelectionRowModel_ show() {
    // Delegates to show(true), just as hide delegates to show(false), so both paths share the base
    // visibility handling.
    show(true);
    return this;
  }
}
