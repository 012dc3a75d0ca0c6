/*
 * Binds the widget_live_balance_network layout, which holds two LiveBalance views, a Button and a
 * last-updated text under a ConstraintLayout root. The inflate overloads create the layout and
 * pass its root to bind. bind looks up the four views by id in a fixed order and either returns
 * the binding or throws, naming the first missing id.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.components.benefits.livebalance.LiveBalance;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetLiveBalanceNetworkBinding {
  /**
   * Root ConstraintLayout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LiveBalance is a view type from this module's components package; bind requires the view at
   * this id to be one, and the same holds for outOfPocketLiveBalance.
   */
  @NonNull
  public final LiveBalance deductibleLiveBalance;

  /**
   * This is the module's own Button type from the widget.button package, not
   * android.widget.Button, as the import shows.
   */
  @NonNull
  public final Button liveBalanceIndividualSpendButton;

  @NonNull
  public final TextView liveBalanceLastUpdated;

  @NonNull
  public final LiveBalance outOfPocketLiveBalance;

  /**
   * Private; bind creates instances only once all four views are found.
   */
  private WidgetLiveBalanceNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveBalance deductibleLiveBalance,
      @NonNull Button liveBalanceIndividualSpendButton, @NonNull TextView liveBalanceLastUpdated,
      @NonNull LiveBalance outOfPocketLiveBalance) {
    this.rootView = rootView;
    this.deductibleLiveBalance = deductibleLiveBalance;
    this.liveBalanceIndividualSpendButton = liveBalanceIndividualSpendButton;
    this.liveBalanceLastUpdated = liveBalanceLastUpdated;
    this.outOfPocketLiveBalance = outOfPocketLiveBalance;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_live_balance_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id first so a break reports the right view. The order is
    // deductible_live_balance, live_balance_individual_spend_button, live_balance_last_updated,
    // then out_of_pocket_live_balance.
    missingId: {
      id = R.id.deductible_live_balance;
      // The generic lookup result is checked against the local's declared type, so a view of
      // another class at this id throws ClassCastException instead of yielding null.
      LiveBalance deductibleLiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (deductibleLiveBalance == null) {
        break missingId;
      }

      id = R.id.live_balance_individual_spend_button;
      Button liveBalanceIndividualSpendButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBalanceIndividualSpendButton == null) {
        break missingId;
      }

      id = R.id.live_balance_last_updated;
      TextView liveBalanceLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (liveBalanceLastUpdated == null) {
        break missingId;
      }

      id = R.id.out_of_pocket_live_balance;
      LiveBalance outOfPocketLiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (outOfPocketLiveBalance == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new WidgetLiveBalanceNetworkBinding((ConstraintLayout) rootView,
          deductibleLiveBalance, liveBalanceIndividualSpendButton, liveBalanceLastUpdated,
          outOfPocketLiveBalance);
    }
    // Resource name of the failing id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
