/*
 * Declares the chained setters that describe a health profile empty state row for an Epoxy
 * controller: its identity, six text values, points, a margin, two click targets and the list
 * lifecycle callbacks. Every method returns the builder, so a caller can set all values in one
 * expression. The implementing model holds these values until it is added to a controller and
 * bound.
 */
package life.league.genesis.commons.widget.emptystate;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface HealthProfileEmptyStateModelBuilder {
    /**
     * Six id overloads give the row its stable identity from a long, a pair of longs, a string
     * key, a key with a long, several keys or several numbers. Epoxy uses that id to match rows
     * between updates, so it should be unique within one controller build and stay the same for
     * the same row.
     */
    HealthProfileEmptyStateModelBuilder id(long id);

    HealthProfileEmptyStateModelBuilder id(long id1, long id2);

    HealthProfileEmptyStateModelBuilder id(CharSequence key);

    HealthProfileEmptyStateModelBuilder id(CharSequence key, long id1);

    HealthProfileEmptyStateModelBuilder id(CharSequence key, CharSequence... otherKeys);

    HealthProfileEmptyStateModelBuilder id(Number... id);

    /**
     * Each text value comes in four forms: a literal CharSequence, a string resource with format
     * arguments, a bare string resource, or a plurals resource with a quantity and format
     * arguments.
     */
    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderText(int stringRes);

    /**
     * With the plurals form, Android picks the string by quantity, so a quantity of 1 and a
     * quantity of 3 can select different entries before the format arguments are applied.
     */
    HealthProfileEmptyStateModelBuilder reasonToSetupHeaderTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder headerText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder headerText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder headerText(int stringRes);

    HealthProfileEmptyStateModelBuilder headerTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder timeLengthText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder timeLengthText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder timeLengthText(int stringRes);

    HealthProfileEmptyStateModelBuilder timeLengthTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    /**
     * showPoints is a flag and points is an int count, both set apart from the pointsText label.
     */
    HealthProfileEmptyStateModelBuilder showPoints(boolean showPoints);

    HealthProfileEmptyStateModelBuilder points(int points);

    HealthProfileEmptyStateModelBuilder pointsText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder pointsText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder pointsText(int stringRes);

    HealthProfileEmptyStateModelBuilder pointsTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder buttonText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder buttonText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder buttonText(int stringRes);

    HealthProfileEmptyStateModelBuilder buttonTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder linkText(@NonNull
            CharSequence text);

    HealthProfileEmptyStateModelBuilder linkText(@StringRes
            int stringRes, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder linkText(int stringRes);

    HealthProfileEmptyStateModelBuilder linkTextQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    HealthProfileEmptyStateModelBuilder marginRes(
            SpacingAttrRes marginRes);

    /**
     * Each click target takes either an Epoxy model click listener, which also receives the model
     * and the row's position, or a plain View.OnClickListener.
     */
    HealthProfileEmptyStateModelBuilder onLinkClickListener(
            OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onButtonClickListener(
            OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onLinkClickListener(
            View.OnClickListener listener);

    HealthProfileEmptyStateModelBuilder onButtonClickListener(
            View.OnClickListener listener);

    /**
     * The model calls back the bind, unbind and visibility listeners as Epoxy binds, recycles or
     * scrolls the row.
     */
    HealthProfileEmptyStateModelBuilder onBind(
            OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onUnbind(OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    HealthProfileEmptyStateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener);

    /**
     * Passing null clears any override, so the model's own span size applies in a grid.
     */
    HealthProfileEmptyStateModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
