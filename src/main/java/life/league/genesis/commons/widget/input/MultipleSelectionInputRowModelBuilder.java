/*
 * Declares the chainable setters for a multiple-selection input row backed by
 * MultipleSelectionInputRowModel_ and MultipleSelectionInputRow. It covers the id, the question,
 * caption, help, placeholder and value texts, a text-change callback, a tooltip icon with its
 * click handler, the margin and the lifecycle listeners. Each method returns the builder, so a row
 * can be configured in a single chained expression. Text slots accept a resource id, a formatted
 * resource, a literal CharSequence or a plural resource chosen by quantity.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface MultipleSelectionInputRowModelBuilder {

    /**
     * Gives the row its identity for list diffing. The multi-part overloads fold several values
     * into one id, so rows that share one part must differ in another.
     */
    MultipleSelectionInputRowModelBuilder id(long id);

    MultipleSelectionInputRowModelBuilder id(long id1, long id2);

    MultipleSelectionInputRowModelBuilder id(CharSequence id);

    MultipleSelectionInputRowModelBuilder id(CharSequence id1, long id2);

    MultipleSelectionInputRowModelBuilder id(CharSequence id1, CharSequence... idN);

    MultipleSelectionInputRowModelBuilder id(Number... ids);

    MultipleSelectionInputRowModelBuilder questionText(int stringRes);

    MultipleSelectionInputRowModelBuilder questionText(int stringRes, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder questionText(CharSequence questionText);

    /**
     * quantity picks the plural form and formatArgs fill its placeholders. Caption, help,
     * placeholder and textValue repeat this same pattern.
     */
    MultipleSelectionInputRowModelBuilder questionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder showTooltipIcon(boolean showTooltipIcon);

    /**
     * Takes either a plain View.OnClickListener or an OnModelClickListener that also receives the
     * model and the view involved.
     */
    MultipleSelectionInputRowModelBuilder questionTextOnClick(View.OnClickListener click);

    MultipleSelectionInputRowModelBuilder questionTextOnClick(
            OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder captionText(int stringRes);

    MultipleSelectionInputRowModelBuilder captionText(int stringRes, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder captionText(CharSequence captionText);

    MultipleSelectionInputRowModelBuilder captionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder helpText(int stringRes);

    MultipleSelectionInputRowModelBuilder helpText(int stringRes, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder helpText(CharSequence helpText);

    MultipleSelectionInputRowModelBuilder helpTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * A raw Kotlin Function1, so nothing here checks what the text-change callback receives or
     * returns.
     */
    MultipleSelectionInputRowModelBuilder onTextChanged(Function1 onTextChanged);

    MultipleSelectionInputRowModelBuilder placeholderText(int stringRes);

    MultipleSelectionInputRowModelBuilder placeholderText(int stringRes, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder placeholderText(CharSequence placeholderText);

    MultipleSelectionInputRowModelBuilder placeholderTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder textValue(int stringRes);

    MultipleSelectionInputRowModelBuilder textValue(int stringRes, Object... formatArgs);

    MultipleSelectionInputRowModelBuilder textValue(CharSequence textValue);

    MultipleSelectionInputRowModelBuilder textValueQuantityRes(int pluralRes, int quantity,
            Object... formatArgs);

    MultipleSelectionInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Offers the same two click forms as questionTextOnClick, applied to the tooltip.
     */
    MultipleSelectionInputRowModelBuilder onClickTooltip(View.OnClickListener onClickTooltip);

    MultipleSelectionInputRowModelBuilder onClickTooltip(
            OnModelClickListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    /**
     * The bound, unbound and visibility listeners are typed to this row's model and view pair.
     */
    MultipleSelectionInputRowModelBuilder onBind(
            OnModelBoundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder onUnbind(
            OnModelUnboundListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow> listener);

    MultipleSelectionInputRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow>
                    listener);

    MultipleSelectionInputRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<MultipleSelectionInputRowModel_, MultipleSelectionInputRow>
                    listener);

    /**
     * Takes Epoxy's span-size callback, which is used when the row sits in a grid.
     */
    MultipleSelectionInputRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
