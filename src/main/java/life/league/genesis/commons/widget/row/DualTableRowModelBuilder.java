package life.league.genesis.commons.widget.row;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Epoxy model builder for the dual table row
 */
public interface DualTableRowModelBuilder {

    /**
     * @param listener model click listener
     */
    DualTableRowModelBuilder onClick(OnModelClickListener<DualTableRowModel_, DualTableRow> listener);
    /**
     * @param listener model click listener
     */
    DualTableRowModelBuilder onClick(View.OnClickListener listener);

    /**
     * @param leftTextRes R.string for text
     */
    DualTableRowModelBuilder leftText(int leftTextRes);

    /**
     * @param leftTextRes R.string for text
     */
    DualTableRowModelBuilder leftText(int leftTextRes, Object... formatArgs);

    /**
     * @param leftText Raw string for text
     */
    DualTableRowModelBuilder leftText(CharSequence leftText);

    /**
     * @param leftTextQuantityRes R.plurals for text
     */
    DualTableRowModelBuilder leftTextQuantityRes(int leftTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param rightTextRes R.string for text
     */
    DualTableRowModelBuilder rightText(int rightTextRes);

    /**
     * @param rightTextRes R.string for text
     */
    DualTableRowModelBuilder rightText(int rightTextRes, Object... formatArgs);

    /**
     * @param rightText Raw string for text
     */
    DualTableRowModelBuilder rightText(CharSequence rightText);

    /**
     * @param rightTextQuantityRes R.plurals for text
     */
    DualTableRowModelBuilder rightTextQuantityRes(int rightTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param leftTextColor text color
     */
    DualTableRowModelBuilder leftTextColor(int leftTextColor);

    /**
     * @param rightTextColor text color
     */
    DualTableRowModelBuilder rightTextColor(int rightTextColor);

    /**
     * @param rowBackgroundColor background color of the row
     */
    DualTableRowModelBuilder rowBackgroundColor(int rowBackgroundColor);

    /**
     * @param accessibilityDescriptionRes R.string for text
     */
    DualTableRowModelBuilder accessibilityDescription(int accessibilityDescriptionRes);

    /**
     * @param accessibilityDescriptionRes R.string for text
     */
    DualTableRowModelBuilder accessibilityDescription(int accessibilityDescriptionRes, Object... formatArgs);

    /**
     * @param accessibilityDescription Raw string for text
     */
    DualTableRowModelBuilder accessibilityDescription(CharSequence accessibilityDescription);

    /**
     * @param accessibilityDescriptionQuantityRes R.plurals for text
     */
    DualTableRowModelBuilder accessibilityDescriptionQuantityRes(int accessibilityDescriptionQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param marginRes spacing attribute for margin
     */
    DualTableRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * @param textAppearanceFromAttr attribute reference for the text appearance
     */
    DualTableRowModelBuilder textAppearanceFromAttr(int textAppearanceFromAttr);

    /**
     * @param showDivider whether to show the divider
     */
    DualTableRowModelBuilder showDivider(boolean showDivider);

    /**
     * The id must be unique among the models of one build and stable for the same data. A changing
     * id makes the row look removed and re-added, not updated.
     */
    DualTableRowModelBuilder id(long id);

    /**
     * Both values are combined into one 64-bit id, so distinct pairs may rarely collide.
     */
    DualTableRowModelBuilder id(long id1, long id2);

    /**
     * Hashes the key to a long. The same text always maps to the same id.
     */
    DualTableRowModelBuilder id(CharSequence key);

    /**
     * Useful when rows share a key and differ only by an index or record number.
     */
    DualTableRowModelBuilder id(CharSequence key, long id);

    /**
     * All keys are combined into one id.
     */
    DualTableRowModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Every number given feeds into the single id.
     */
    DualTableRowModelBuilder id(Number... ids);

    /**
     * Controls the span count in a grid layout. Leave unset to use the default.
     */
    DualTableRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Called after binding. Work started here should be paired with cleanup in onUnbind.
     */
    DualTableRowModelBuilder onBind(OnModelBoundListener<DualTableRowModel_, DualTableRow> listener);

    /**
     * Called on unbind and before the view is reused for another row.
     */
    DualTableRowModelBuilder onUnbind(OnModelUnboundListener<DualTableRowModel_, DualTableRow> listener);

    /**
     * Needs a visibility tracker on the RecyclerView, or it is never called.
     */
    DualTableRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DualTableRowModel_, DualTableRow> listener);

    /**
     * Needs the same tracker. Receives visible percentages and pixel sizes.
     */
    DualTableRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DualTableRowModel_, DualTableRow> listener);
}
