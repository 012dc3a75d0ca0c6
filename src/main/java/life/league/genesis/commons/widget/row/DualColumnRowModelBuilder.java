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
 * Epoxy model builder for the dual column row
 */
public interface DualColumnRowModelBuilder {

    /**
     * @param listener model click listener
     */
    DualColumnRowModelBuilder onClick(OnModelClickListener<DualColumnRowModel_, DualColumnRow> listener);
    /**
     * @param listener model click listener
     */
    DualColumnRowModelBuilder onClick(View.OnClickListener listener);

    /**
     * @param leftTitleTextRes R.string for text
     */
    DualColumnRowModelBuilder leftTitleText(int leftTitleTextRes);

    /**
     * @param leftTitleTextRes R.string for text
     */
    DualColumnRowModelBuilder leftTitleText(int leftTitleTextRes, Object... formatArgs);

    /**
     * @param leftTitleText Raw string for text
     */
    DualColumnRowModelBuilder leftTitleText(CharSequence leftTitleText);

    /**
     * @param leftTitleTextQuantityRes R.plurals for text
     */
    DualColumnRowModelBuilder leftTitleTextQuantityRes(int leftTitleTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param rightTitleTextRes R.string for text
     */
    DualColumnRowModelBuilder rightTitleText(int rightTitleTextRes);

    /**
     * @param rightTitleTextRes R.string for text
     */
    DualColumnRowModelBuilder rightTitleText(int rightTitleTextRes, Object... formatArgs);

    /**
     * @param rightTitleText Raw string for text
     */
    DualColumnRowModelBuilder rightTitleText(CharSequence rightTitleText);

    /**
     * @param rightTitleTextQuantityRes R.plurals for text
     */
    DualColumnRowModelBuilder rightTitleTextQuantityRes(int rightTitleTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param leftSubtitleTextRes R.string for text
     */
    DualColumnRowModelBuilder leftSubtitleText(int leftSubtitleTextRes);

    /**
     * @param leftSubtitleTextRes R.string for text
     */
    DualColumnRowModelBuilder leftSubtitleText(int leftSubtitleTextRes, Object... formatArgs);

    /**
     * @param leftSubtitleText Raw string for text
     */
    DualColumnRowModelBuilder leftSubtitleText(CharSequence leftSubtitleText);

    /**
     * @param leftSubtitleTextQuantityRes R.plurals for text
     */
    DualColumnRowModelBuilder leftSubtitleTextQuantityRes(int leftSubtitleTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param rightSubtitleTextRes R.string for text
     */
    DualColumnRowModelBuilder rightSubtitleText(int rightSubtitleTextRes);

    /**
     * @param rightSubtitleTextRes R.string for text
     */
    DualColumnRowModelBuilder rightSubtitleText(int rightSubtitleTextRes, Object... formatArgs);

    /**
     * @param rightSubtitleText Raw string for text
     */
    DualColumnRowModelBuilder rightSubtitleText(CharSequence rightSubtitleText);

    /**
     * @param rightSubtitleTextQuantityRes R.plurals for text
     */
    DualColumnRowModelBuilder rightSubtitleTextQuantityRes(int rightSubtitleTextQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param leftTitleColor text color
     */
    DualColumnRowModelBuilder leftTitleColor(int leftTitleColor);

    /**
     * @param rightTitleColor text color
     */
    DualColumnRowModelBuilder rightTitleColor(int rightTitleColor);

    /**
     * @param leftSubtitleColor text color
     */
    DualColumnRowModelBuilder leftSubtitleColor(int leftSubtitleColor);

    /**
     * @param rightSubtitleColor text color
     */
    DualColumnRowModelBuilder rightSubtitleColor(int rightSubtitleColor);

    /**
     * @param accessibilityDescriptionRes R.string for text
     */
    DualColumnRowModelBuilder accessibilityDescription(int accessibilityDescriptionRes);

    /**
     * @param accessibilityDescriptionRes R.string for text
     */
    DualColumnRowModelBuilder accessibilityDescription(int accessibilityDescriptionRes, Object... formatArgs);

    /**
     * @param accessibilityDescription Raw string for text
     */
    DualColumnRowModelBuilder accessibilityDescription(CharSequence accessibilityDescription);

    /**
     * @param accessibilityDescriptionQuantityRes R.plurals for text
     */
    DualColumnRowModelBuilder accessibilityDescriptionQuantityRes(int accessibilityDescriptionQuantityRes, int quantity, Object... formatArgs);

    /**
     * @param marginRes spacing attribute for margin
     */
    DualColumnRowModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * @param showDivider whether to show the divider
     */
    DualColumnRowModelBuilder showDivider(boolean showDivider);

    /**
     * Ids tell rows apart across model rebuilds, so the adapter can diff changes and keep view
     * state. Each model in one build needs its own id, and the id should stay the same while the
     * row shows the same data.
     */
    DualColumnRowModelBuilder id(long id);

    /**
     * Both longs are folded into one 64-bit id. Different pairs can in rare cases produce the same
     * id.
     */
    DualColumnRowModelBuilder id(long id1, long id2);

    /**
     * The key is hashed to a 64-bit id, so equal strings always give the same id, and two rows
     * with one key clash.
     */
    DualColumnRowModelBuilder id(CharSequence key);

    /**
     * Pairs a shared key, such as a section name, with a number to keep rows under that key
     * distinct.
     */
    DualColumnRowModelBuilder id(CharSequence key, long id);

    /**
     * Every key contributes to the single resulting id, so rows sharing only the first key still
     * differ.
     */
    DualColumnRowModelBuilder id(CharSequence key1, CharSequence... key2);

    /**
     * All numbers are folded into one id. Pass the same values in the same order on each rebuild
     * to keep the id stable.
     */
    DualColumnRowModelBuilder id(Number... ids);

    /**
     * Sets how many grid spans this row takes. Without an override the default span size applies.
     */
    DualColumnRowModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Runs after the row is bound to a view. Anything started here should be undone in onUnbind,
     * because views are recycled.
     */
    DualColumnRowModelBuilder onBind(OnModelBoundListener<DualColumnRowModel_, DualColumnRow> listener);

    /**
     * Runs when the view is unbound or recycled. Release whatever onBind acquired.
     */
    DualColumnRowModelBuilder onUnbind(OnModelUnboundListener<DualColumnRowModel_, DualColumnRow> listener);

    /**
     * Fires only when a visibility tracker is attached to the RecyclerView. Without one, nothing
     * is reported.
     */
    DualColumnRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DualColumnRowModel_, DualColumnRow> listener);

    /**
     * Also needs an attached visibility tracker. Reports visible height and width as percentages
     * and pixels.
     */
    DualColumnRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DualColumnRowModel_, DualColumnRow> listener);
}
