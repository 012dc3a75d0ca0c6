package life.league.genesis.commons.components.benefits.livebalance;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Every setter returns this builder so calls can be chained. Each text field takes four forms: a
 * string resource, a resource with format arguments, a raw CharSequence, or a plurals resource
 * whose quantity picks the plural form before the arguments are applied.
 */
public interface LiveBalanceModelBuilder {

    /**
     * Set the value for the name of the live balance
     */
    LiveBalanceModelBuilder balanceName(@StringRes int balanceNameRes);

    /**
     * Set the value for the name of the live balance
     */
    LiveBalanceModelBuilder balanceName(@StringRes int balanceNameRes, Object... formatArgs);

    /**
     * Set the value for the name of the live balance
     */
    LiveBalanceModelBuilder balanceName(CharSequence balanceName);

    /**
     * Set the value for the name of the live balance
     */
    LiveBalanceModelBuilder balanceNameQuantityRes(@PluralsRes int balanceNameRes, int quantity, Object... formatArgs);

    /**
     * Set the value for amount spent in a network
     */
    LiveBalanceModelBuilder amountSpent(@StringRes int amountSpentRes);

    /**
     * Set the value for amount spent in a network
     */
    LiveBalanceModelBuilder amountSpent(@StringRes int amountSpentRes, Object... formatArgs);

    /**
     * Set the value for amount spent in a network
     */
    LiveBalanceModelBuilder amountSpent(CharSequence amountSpent);

    /**
     * Set the value for amount spent in a network
     */
    LiveBalanceModelBuilder amountSpentQuantityRes(@PluralsRes int amountSpentRes, int quantity, Object... formatArgs);

    /**
     * Set the value for the description of the balance milestone
     */
    LiveBalanceModelBuilder balanceMilestone(@StringRes int balanceMilestoneRes);

    /**
     * Set the value for the description of the balance milestone
     */
    LiveBalanceModelBuilder balanceMilestone(@StringRes int balanceMilestoneRes, Object... formatArgs);

    /**
     * Set the value for the description of the balance milestone
     */
    LiveBalanceModelBuilder balanceMilestone(CharSequence balanceMilestone);

    /**
     * Set the value for the description of the balance milestone
     */
    LiveBalanceModelBuilder balanceMilestoneQuantityRes(@PluralsRes int balanceMilestoneRes, int quantity, Object... formatArgs);

    /**
     * Set the value for the amount remaining for the next milestone
     */
    LiveBalanceModelBuilder amountRemaining(@StringRes int amountRemainingRes);

    /**
     * Set the value for the amount remaining for the next milestone
     */
    LiveBalanceModelBuilder amountRemaining(@StringRes int amountRemainingRes, Object... formatArgs);

    /**
     * Set the value for the amount remaining for the next milestone
     */
    LiveBalanceModelBuilder amountRemaining(CharSequence amountRemaining);

    /**
     * Set the value for the amount remaining for the next milestone
     */
    LiveBalanceModelBuilder amountRemainingQuantityRes(@PluralsRes int amountRemainingRes, int quantity, Object... formatArgs);

    /**
     * Set the value for the network label alongside the amount spent
     */
    LiveBalanceModelBuilder labelNetwork(@StringRes int alongsideAmountRes);

    /**
     * Set the value for the network label alongside the amount spent
     */
    LiveBalanceModelBuilder labelNetwork(@StringRes int alongsideAmountRes, Object... formatArgs);

    /**
     * Set the value for the network label alongside the amount spent
     */
    LiveBalanceModelBuilder labelNetwork(CharSequence alongsideAmount);

    /**
     * Set the value for the network label alongside the amount spent
     */
    LiveBalanceModelBuilder labelNetworkQuantityRes(@PluralsRes int alongsideAmountRes, int quantity, Object... formatArgs);

    /**
     * Set the value for the progress of the tier milestone
     */
    LiveBalanceModelBuilder balanceProgress(int balanceProgress);

    /**
     * Set the click listener for the tooltip
     */
    LiveBalanceModelBuilder onTooltipClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Set the drawable resource of the tooltip icon
     */
    LiveBalanceModelBuilder tooltipIcon(@DrawableRes int tooltipIconRes);

    /**
     * This overload's listener also receives the model and the bound view. Null removes the
     * listener.
     */
    LiveBalanceModelBuilder onTooltipClickListener(@Nullable OnModelClickListener<LiveBalanceModel_, LiveBalance> clickListener);

    /**
     * Ids let Epoxy's diffing match a model to the one from the previous build, so they should be
     * stable and unique among the models built together.
     */
    LiveBalanceModelBuilder id(long id);

    LiveBalanceModelBuilder id(long id1, long id2);

    /**
     * A string key is hashed into the numeric id. The same key always gives the same id.
     */
    LiveBalanceModelBuilder id(CharSequence key);

    LiveBalanceModelBuilder id(CharSequence key, long id);

    /**
     * All keys together form the id, so equal first keys with different other keys give different
     * ids.
     */
    LiveBalanceModelBuilder id(CharSequence key, CharSequence... otherKeys);

    LiveBalanceModelBuilder id(Number... ids);

    /**
     * Runs after this model's data has been bound to the view.
     */
    LiveBalanceModelBuilder onBind(OnModelBoundListener<LiveBalanceModel_, LiveBalance> listener);

    /**
     * Runs when the view is unbound from this model, for example when it is recycled.
     */
    LiveBalanceModelBuilder onUnbind(OnModelUnboundListener<LiveBalanceModel_, LiveBalance> listener);

    /**
     * Visibility callbacks only fire when an EpoxyVisibilityTracker is attached to the
     * RecyclerView.
     */
    LiveBalanceModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LiveBalanceModel_, LiveBalance> listener);

    LiveBalanceModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveBalanceModel_, LiveBalance> listener);

    /**
     * Only used with a GridLayoutManager; null keeps the default span size.
     */
    LiveBalanceModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
