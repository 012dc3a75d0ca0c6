package life.league.genesis.commons.widget.row;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model builder for InsightRowView
 */
public interface InsightRowViewModelBuilder {

    /**
     * @param listener model click listener
     */
    InsightRowViewModelBuilder onClick(OnModelClickListener<InsightRowViewModel_, InsightRowView> listener);
    /**
     * @param listener model click listener
     */
    InsightRowViewModelBuilder onClick(View.OnClickListener listener);

    /**
     * @param listener delete button click listener
     */
    InsightRowViewModelBuilder onDeleteClick(OnModelClickListener<InsightRowViewModel_, InsightRowView> listener);
    /**
     * @param listener delete button click listener
     */
    InsightRowViewModelBuilder onDeleteClick(View.OnClickListener listener);

    /**
     * @param timeRes R.string for text
     */
    InsightRowViewModelBuilder time(int timeRes);

    /**
     * @param timeRes R.string for text
     */
    InsightRowViewModelBuilder time(int timeRes, Object... formatArgs);

    /**
     * @param time Raw string for text
     */
    InsightRowViewModelBuilder time(CharSequence time);

    /**
     * @param timeQuantityRes R.plurals for text
     */
    InsightRowViewModelBuilder timeQuantityRes(int timeQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param dayRes R.string for text
     */
    InsightRowViewModelBuilder day(int dayRes);

    /**
     * @param dayRes R.string for text
     */
    InsightRowViewModelBuilder day(int dayRes, Object... formatArgs);

    /**
     * @param day Raw string for text
     */
    InsightRowViewModelBuilder day(CharSequence day);

    /**
     * @param dayQuantityRes R.plurals for text
     */
    InsightRowViewModelBuilder dayQuantityRes(int dayQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param valueRes R.string for text
     */
    InsightRowViewModelBuilder value(int valueRes);

    /**
     * @param valueRes R.string for text
     */
    InsightRowViewModelBuilder value(int valueRes, Object... formatArgs);

    /**
     * @param value Raw string for text
     */
    InsightRowViewModelBuilder value(CharSequence value);

    /**
     * @param valueQuantityRes R.plurals for text
     */
    InsightRowViewModelBuilder valueQuantityRes(int valueQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param unitRes R.string for text
     */
    InsightRowViewModelBuilder unit(int unitRes);

    /**
     * @param unitRes R.string for text
     */
    InsightRowViewModelBuilder unit(int unitRes, Object... formatArgs);

    /**
     * @param unit Raw string for text
     */
    InsightRowViewModelBuilder unit(CharSequence unit);

    /**
     * @param unitQuantityRes R.plurals for text
     */
    InsightRowViewModelBuilder unitQuantityRes(int unitQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param unitContentDescriptionRes R.string for text
     */
    InsightRowViewModelBuilder unitContentDescription(int unitContentDescriptionRes);

    /**
     * @param unitContentDescriptionRes R.string for text
     */
    InsightRowViewModelBuilder unitContentDescription(int unitContentDescriptionRes, Object... formatArgs);

    /**
     * @param unitContentDescription Raw string for text
     */
    InsightRowViewModelBuilder unitContentDescription(CharSequence unitContentDescription);

    /**
     * @param unitContentDescriptionQuantityRes R.plurals for text
     */
    InsightRowViewModelBuilder unitContentDescriptionQuantityRes(int unitContentDescriptionQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param deleteButtonState state of the delete button
     */
    InsightRowViewModelBuilder deleteButtonState(boolean deleteButtonState);

    /**
     * Rows need distinct ids within one build. Keep the id tied to the shown entry so that
     * deleting one row does not rebind the others as new.
     */
    InsightRowViewModelBuilder id(long id);

    /**
     * The two longs become one 64-bit id. Rare collisions between different pairs are possible.
     */
    InsightRowViewModelBuilder id(long id1, long id2);

    /**
     * Hashes the key. Identical keys yield identical ids and so clash.
     */
    InsightRowViewModelBuilder id(CharSequence key);

    /**
     * A key plus a number, for example a type key with a record id.
     */
    InsightRowViewModelBuilder id(CharSequence key, long id);

    /**
     * All keys are merged into a single id.
     */
    InsightRowViewModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * Numbers are merged into one id. Use the same order each time to keep it stable.
     */
    InsightRowViewModelBuilder id(Number... ids);

    /**
     * Sets the grid span count for this row. Unset means the default span size.
     */
    InsightRowViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Called after the row is bound. Pair anything started here with onUnbind.
     */
    InsightRowViewModelBuilder onBind(OnModelBoundListener<InsightRowViewModel_, InsightRowView> listener);

    /**
     * Called on unbind or recycling. Undo what onBind set up, since the view will show another row
     * next.
     */
    InsightRowViewModelBuilder onUnbind(OnModelUnboundListener<InsightRowViewModel_, InsightRowView> listener);

    /**
     * Reports only while a visibility tracker is attached to the RecyclerView.
     */
    InsightRowViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsightRowViewModel_, InsightRowView> listener);

    /**
     * Needs the attached tracker as well. Gives visible percentages and pixel sizes.
     */
    InsightRowViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InsightRowViewModel_, InsightRowView> listener);
}
