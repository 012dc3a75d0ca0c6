/*
 * Holds the state for one DropDownSectionedInputRow in an Epoxy list and pushes that state onto
 * the view. Each setter records its value and sets a bit in assignedAttributes. addTo then insists
 * that items and label were set, bind copies every value onto the view, and the two-argument bind
 * copies only what differs from the previous model. The view is built in code at full width, so
 * layout resources are refused, and equals and hashCode over the same fields let Epoxy's diffing
 * tell whether a row changed.
 */
package life.league.genesis.commons.widget.input;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

public class DropDownSectionedInputRowModel_ extends EpoxyModel<DropDownSectionedInputRow>
    implements GeneratedModel<DropDownSectionedInputRow>, DropDownSectionedInputRowModelBuilder {
  /**
   * Bit 0 marks items as set, bit 1 label, bit 2 marginRes and bit 3 onSelectionChanged. bind
   * reads bits 2 and 3 to choose between the stored value and the view's no-argument default.
   */
  private final BitSet assignedAttributes = new BitSet(4);

  private OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelBoundListener;

  private OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityChangedListener;

  private List<? extends DropdownItem> items;

  private String label;

  private SpacingAttrRes marginRes;

  /**
   * Starts as null and only counts as provided once bit 3 is set, so an explicit null is treated
   * differently from never calling the setter.
   */
  private Function1 onSelectionChanged = null;

  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    // The setters for items and label reject null, so a set bit here always means a non-null value
    // was stored.
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setItems");
    }
    if (!assignedAttributes.get(1)) {
      throw new IllegalStateException("A value is required for setLabel");
    }
  }

  @Override
  public DropDownSectionedInputRow buildView(ViewGroup parent) {
    // The row is created in code from the parent's context, matching the parent's width and
    // wrapping its content height.
    DropDownSectionedInputRow v = new DropDownSectionedInputRow(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DropDownSectionedInputRow object,
      final int position) {
    // Fails if the model was changed after being added, which catches mutation between building
    // the list and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final DropDownSectionedInputRow object) {
    // Unset optional attributes go through the no-argument setters, so the view applies its own
    // defaults. The required items and label are always written.
    if (assignedAttributes.get(3)) {
      object.setOnSelectionChanged(onSelectionChanged);
    } else {
      object.setOnSelectionChanged();
    }
    object.setItems(items);
    object.setLabel(label);
    if (assignedAttributes.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
  }

  @Override
  public void bind(final DropDownSectionedInputRow object, EpoxyModel<?> previousModel) {
    // With no previous model of this type there is nothing to diff against, so the full bind runs.
    if (!(previousModel instanceof DropDownSectionedInputRowModel_)) {
      bind(object);
      return;
    }
    DropDownSectionedInputRowModel_ that = (DropDownSectionedInputRowModel_) previousModel;

    // The callback reaches the view only when it changes between assigned and unassigned, or
    // between null and non-null. Swapping one non-null function for another leaves the view
    // holding the earlier one.
    if (assignedAttributes.get(3)) {
      if (!that.assignedAttributes.get(3)
          || (onSelectionChanged == null) != (that.onSelectionChanged == null)) {
        object.setOnSelectionChanged(onSelectionChanged);
      }
    } else if (that.assignedAttributes.get(3)) {
      object.setOnSelectionChanged();
    }

    // items and label are compared with equals, so a new list with equal contents does not reach
    // the view.
    if (items != null ? !items.equals(that.items) : that.items != null) {
      object.setItems(items);
    }

    if (label != null ? !label.equals(that.label) : that.label != null) {
      object.setLabel(label);
    }

    // As with the callback, when the new model leaves marginRes unset but the previous model had
    // it, the view falls back to its default.
    if (assignedAttributes.get(2)) {
      if (!that.assignedAttributes.get(2)
          || (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes.get(2)) {
      object.setMarginRes();
    }
  }

  @Override
  public void handlePostBind(final DropDownSectionedInputRow object, int position) {
    // The bound listener runs after bind and receives the adapter position. The check that follows
    // fails if either bind or the listener changed the model.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public Function1 onSelectionChanged() {
    return onSelectionChanged;
  }

  /**
   * Sets bit 3 even for a null argument, so bind then passes null to the view instead of using the
   * view's default.
   */
  public DropDownSectionedInputRowModel_ onSelectionChanged(final Function1 onSelectionChanged) {
    assignedAttributes.set(3);
    onMutation();
    this.onSelectionChanged = onSelectionChanged;
    return this;
  }

  public List<? extends DropdownItem> items() {
    return items;
  }

  public DropDownSectionedInputRowModel_ items(List<? extends DropdownItem> items) {
    // Null is rejected before any state changes, so a failed call leaves bit 0 clear and addTo
    // will still report the missing value.
    if (items == null) {
      throw new IllegalArgumentException("items cannot be null");
    }
    assignedAttributes.set(0);
    // onMutation runs before the field is written, which lets the base model reject a change to a
    // model that has already been added.
    onMutation();
    this.items = items;
    return this;
  }

  public String label() {
    return label;
  }

  public DropDownSectionedInputRowModel_ label(String label) {
    if (label == null) {
      throw new IllegalArgumentException("label cannot be null");
    }
    assignedAttributes.set(1);
    onMutation();
    this.label = label;
    return this;
  }

  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  public DropDownSectionedInputRowModel_ marginRes(SpacingAttrRes marginRes) {
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  public DropDownSectionedInputRowModel_ layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public DropDownSectionedInputRowModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    return this;
  }

  public DropDownSectionedInputRowModel_ onBind(
      OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  public DropDownSectionedInputRowModel_ onUnbind(
      OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelUnboundListener) {
    onMutation();
    return this;
  }

  public DropDownSectionedInputRowModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityChangedListener) {
    onMutation();
    return this;
  }

  public DropDownSectionedInputRowModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityStateChangedListener) {
    onMutation();
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DropDownSectionedInputRowModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DropDownSectionedInputRow object) {
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DropDownSectionedInputRow object) {
  }

  @Override
  public void unbind(DropDownSectionedInputRow object) {
    // Clears the view's selection callback when the row is unbound, so the view no longer holds
    // this model's function.
    object.setOnSelectionChanged(null);
  }

  @Override
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public DropDownSectionedInputRowModel_ reset() {
    // Clears every field and every bit, returning the model to a state where addTo would reject it
    // for missing items and label.
    onModelBoundListener = null;
    assignedAttributes.clear();
    items = null;
    label = null;
    marginRes = null;
    onSelectionChanged = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropDownSectionedInputRowModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DropDownSectionedInputRowModel_ that = (DropDownSectionedInputRowModel_) o;
    // The bound listener and the selection callback are compared only by nullness, while items,
    // label and marginRes are compared by value.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if (items != null ? !items.equals(that.items) : that.items != null) {
      return false;
    }
    if (label != null ? !label.equals(that.label) : that.label != null) {
      return false;
    }
    if (marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null) {
      return false;
    }
    if ((onSelectionChanged == null) != (that.onSelectionChanged == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running total using the multiplier 31, with each callback adding 1
    // if present and 0 if not. For example, two models that differ only in having a non-null
    // selection callback hash exactly 1 apart.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
    _result = 31 * _result + (items != null ? items.hashCode() : 0);
    _result = 31 * _result + (label != null ? label.hashCode() : 0);
    _result = 31 * _result + (marginRes != null ? marginRes.hashCode() : 0);
    _result = 31 * _result + (onSelectionChanged != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Callbacks are left out of the text; only items, label and marginRes appear, followed by the
    // base model's description.
    return "DropDownSectionedInputRowModel_{" +
        "items_List=" + items +
        ", label_String=" + label +
        ", marginRes_SpacingAttrRes=" + marginRes +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole grid width whatever its position, for example 3 spans out of
    // 3.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    // Returns a fixed view type of 0, because the layout-based default would call
    // getDefaultLayout, which throws.
    return 0;
  }
}
