/*
 * Declares the chainable setters for a sectioned drop-down row, implemented by
 * DropDownSectionedInputRowModel_. A list of DropdownItem entries and a label describe the menu,
 * and a one-argument Kotlin function receives selection changes. In that model, items and label
 * must be set before the row is added to a controller, and items, label and marginRes each reject
 * null.
 */
package life.league.genesis.commons.widget.input;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface DropDownSectionedInputRowModelBuilder {

  DropDownSectionedInputRowModelBuilder id(long id);

  DropDownSectionedInputRowModelBuilder id(long id1, long id2);

  DropDownSectionedInputRowModelBuilder id(CharSequence id);

  DropDownSectionedInputRowModelBuilder id(CharSequence id1, long id2);

  DropDownSectionedInputRowModelBuilder id(CharSequence id1, CharSequence... idN);

  DropDownSectionedInputRowModelBuilder id(Number... ids);

  /**
   * This is a raw Function1, so the argument type of the callback is not checked at compile time.
   */
  DropDownSectionedInputRowModelBuilder onSelectionChanged(Function1 onSelectionChanged);

  /**
   * Accepts a list of any DropdownItem subtype. The model compares it with equals to decide
   * whether the view needs new items.
   */
  DropDownSectionedInputRowModelBuilder items(List<? extends DropdownItem> items);

  DropDownSectionedInputRowModelBuilder label(String label);

  DropDownSectionedInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

  DropDownSectionedInputRowModelBuilder onBind(
      OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener);

  DropDownSectionedInputRowModelBuilder onUnbind(
      OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> listener);

  DropDownSectionedInputRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow>
          listener);

  DropDownSectionedInputRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow>
          listener);

  DropDownSectionedInputRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
