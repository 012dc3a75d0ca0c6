/*
 * Binds the widget_league_credit_card layout: four text views found by id, plus a parent field
 * that is the root ConstraintLayout itself. The inflate overloads create the layout and pass its
 * root to bind. bind either returns the binding or throws, naming the first missing id.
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

import androidx.viewbinding.ViewBindings;

public final class WidgetLeagueCreditCardBinding {
  /**
   * Root ConstraintLayout returned by getRoot; the public parent field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardAmount;

  @NonNull
  public final TextView leagueCardBalanceTitle;

  @NonNull
  public final TextView leagueCardDescription;

  @NonNull
  public final TextView leagueCardTitle;

  /**
   * Same instance as rootView, set by a cast in bind rather than an id lookup, so it can never be
   * the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Private; bind is its sole caller and passes the root twice, once as rootView and once as
   * parent.
   */
  private WidgetLeagueCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardAmount, @NonNull TextView leagueCardBalanceTitle,
      @NonNull TextView leagueCardDescription, @NonNull TextView leagueCardTitle,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.creditCardAmount = creditCardAmount;
    this.leagueCardBalanceTitle = leagueCardBalanceTitle;
    this.leagueCardDescription = leagueCardDescription;
    this.leagueCardTitle = leagueCardTitle;
    this.parent = parent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLeagueCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeagueCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; attaching happens below only when
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.widget_league_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeagueCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a break leaves the failing id set; the four text
    // lookups run in field order.
    missingId: {
      id = R.id.credit_card_amount;
      TextView creditCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAmount == null) {
        break missingId;
      }

      id = R.id.league_card_balance_title;
      TextView leagueCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardBalanceTitle == null) {
        break missingId;
      }

      id = R.id.league_card_description;
      TextView leagueCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardDescription == null) {
        break missingId;
      }

      id = R.id.league_card_title;
      TextView leagueCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardTitle == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // Reached only after all four text views are found; a root that is not a ConstraintLayout
      // has already failed with ClassCastException at the parent cast just above.
      return new WidgetLeagueCreditCardBinding((ConstraintLayout) rootView, creditCardAmount,
          leagueCardBalanceTitle, leagueCardDescription, leagueCardTitle, parent);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
