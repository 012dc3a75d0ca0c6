/*
 * Declares the chainable configuration surface for a drop-down input row. Every method returns the
 * builder, so a caller can set an id, the row's texts, its selection callback, margin, options and
 * lifecycle listeners in one expression. Each text attribute comes in four overloads, so the same
 * slot can be filled from a resource id, a formatted resource, a literal CharSequence or a plural
 * resource picked by quantity. The listener methods are typed to DropDownInputRowModel_ and
 * DropDownInputRow, which ties this builder to that model and view pair.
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

public interface DropDownInputRowModelBuilder {

    /**
     * Each id overload gives the row its identity for list diffing. The multi-part forms combine
     * several values into one id, so two rows that share one part must differ in another to stay
     * distinct.
     */
    DropDownInputRowModelBuilder id(long id);

    DropDownInputRowModelBuilder id(long id1, long id2);

    DropDownInputRowModelBuilder id(CharSequence id);

    DropDownInputRowModelBuilder id(CharSequence id1, long id2);

    DropDownInputRowModelBuilder id(CharSequence id1, CharSequence... idN);

    DropDownInputRowModelBuilder id(Number... ids);

    DropDownInputRowModelBuilder questionText(int stringRes);

    DropDownInputRowModelBuilder questionText(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder questionText(CharSequence questionText);

    /**
     * quantity picks which form of the plural resource is used, and formatArgs fill its
     * placeholders. Caption, help, placeholder, invalid and selected-value text repeat this same
     * pattern.
     */
    DropDownInputRowModelBuilder questionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    /**
     * Takes a raw Kotlin one-argument function, so nothing here checks what the selection callback
     * receives or returns.
     */
    DropDownInputRowModelBuilder onSelectionChanged(Function1 onSelectionChanged);

    DropDownInputRowModelBuilder showTooltipIcon(boolean showTooltipIcon);

    /**
     * Comes in two forms: a plain View.OnClickListener, or an OnModelClickListener that is also
     * handed the model and the view involved in the click.
     */
    DropDownInputRowModelBuilder questionTextOnClick(View.OnClickListener click);

    DropDownInputRowModelBuilder questionTextOnClick(
            OnModelClickListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder captionText(int stringRes);

    DropDownInputRowModelBuilder captionText(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder captionText(CharSequence captionText);

    DropDownInputRowModelBuilder captionTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DropDownInputRowModelBuilder helpText(int stringRes);

    DropDownInputRowModelBuilder helpText(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder helpText(CharSequence helpText);

    DropDownInputRowModelBuilder helpTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DropDownInputRowModelBuilder placeholderText(int stringRes);

    DropDownInputRowModelBuilder placeholderText(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder placeholderText(CharSequence placeholderText);

    DropDownInputRowModelBuilder placeholderTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DropDownInputRowModelBuilder invalidText(int stringRes);

    DropDownInputRowModelBuilder invalidText(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder invalidText(CharSequence helpText);

    DropDownInputRowModelBuilder invalidTextQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DropDownInputRowModelBuilder selectedValue(int stringRes);

    DropDownInputRowModelBuilder selectedValue(int stringRes, Object... formatArgs);

    DropDownInputRowModelBuilder selectedValue(CharSequence selectedValue);

    DropDownInputRowModelBuilder selectedValueQuantityRes(int pluralRes, int quantity, Object... formatArgs);

    DropDownInputRowModelBuilder isInvalid(boolean isInvalid);

    DropDownInputRowModelBuilder marginRes(SpacingAttrRes marginRes);

    DropDownInputRowModelBuilder dropDownClickable(boolean dropDownClickable);

    DropDownInputRowModelBuilder options(DropDownInputRow.Options options);

    /**
     * The bound, unbound and visibility listeners are typed to this row's model and view, so a
     * listener written for another row type will not compile here.
     */
    DropDownInputRowModelBuilder onBind(
            OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder onUnbind(
            OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> listener);

    DropDownInputRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow>
                    listener);

    DropDownInputRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow>
                    listener);

    /**
     * Takes Epoxy's span-size callback, which is consulted when the row sits in a grid.
     */
    DropDownInputRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
