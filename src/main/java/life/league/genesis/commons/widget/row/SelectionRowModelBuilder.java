package life.league.genesis.commons.widget.row;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

/**
 * Epoxy model builder for the selection row
 */
public interface SelectionRowModelBuilder {

    /**
     * @param labelTextRes R.string for text
     */
    SelectionRowModelBuilder labelText(int labelTextRes);

    /**
     * @param labelTextRes R.string for text
     */
    SelectionRowModelBuilder labelText(int labelTextRes, Object... formatArgs);

    /**
     * @param labelText Raw string for text
     */
    SelectionRowModelBuilder labelText(CharSequence labelText);

    /**
     * @param labelTextQuantityRes R.plurals for text
     */
    SelectionRowModelBuilder labelTextQuantityRes(int labelTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param marginRes spacing attribute for margin
     */
    SelectionRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * @param isSelected whether the row is selected
     */
    SelectionRowModelBuilder isSelected(boolean isSelected);

    /**
     * @param onSelectionStatusChangedListener Listener for selection status changed
     */
    SelectionRowModelBuilder onSelectionStatusChangedListener(Function1 onSelectionStatusChangedListener);

    /**
     * Give each selection row a distinct, stable id. Otherwise diffing can move the selected state
     * onto the wrong row.
     */
    SelectionRowModelBuilder id(long id);

    SelectionRowModelBuilder id(long id1, long id2);

    SelectionRowModelBuilder id(CharSequence key);

    SelectionRowModelBuilder id(CharSequence key, long id);

    SelectionRowModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * All numbers are combined into one id.
     */
    SelectionRowModelBuilder id(Number... ids);

    /**
     * Sets the grid span count. Unset uses the default.
     */
    SelectionRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SelectionRowModelBuilder onBind(OnModelBoundListener<SelectionRowModel_, SelectionRow> listener);

    /**
     * Runs when the view is recycled. Release anything onBind acquired.
     */
    SelectionRowModelBuilder onUnbind(OnModelUnboundListener<SelectionRowModel_, SelectionRow> listener);

    /**
     * Fires only with a visibility tracker attached to the RecyclerView.
     */
    SelectionRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectionRowModel_, SelectionRow> listener);

    SelectionRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectionRowModel_, SelectionRow> listener);
}
