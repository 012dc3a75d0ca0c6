/*
 * Binds the seven views of the widget_live_balance layout: five text views, a tooltip image and a
 * progress bar. inflate adds the layout's views directly to a parent the caller must supply, then
 * binds against that parent, so the binding's root is the caller's container. bind finds each view
 * by id in a fixed order and throws, naming the first one that is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetLiveBalanceBinding {
  /**
   * Whatever view bind received; after inflate it is the parent passed in, which is why it is
   * typed as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView amountRemaining;

  @NonNull
  public final TextView amountSpent;

  @NonNull
  public final TextView balanceMilestone;

  @NonNull
  public final ImageView ctaTooltip;

  @NonNull
  public final TextView labelNetwork;

  /**
   * A standard ProgressBar; any progress it shows is set by callers, not by this class.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every lookup has succeeded.
   */
  private WidgetLiveBalanceBinding(@NonNull View rootView, @NonNull TextView amountRemaining,
      @NonNull TextView amountSpent, @NonNull TextView balanceMilestone,
      @NonNull ImageView ctaTooltip, @NonNull TextView labelNetwork,
      @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.amountRemaining = amountRemaining;
    this.amountSpent = amountSpent;
    this.balanceMilestone = balanceMilestone;
    this.ctaTooltip = ctaTooltip;
    this.labelNetwork = labelNetwork;
    this.progressBar = progressBar;
    this.title = title;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLiveBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, since the annotation alone does not stop a null; fails fast with the message
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately; the returned view is not needed.
    inflater.inflate(R.layout.widget_live_balance, parent);
    // Binds against parent, so getRoot returns the caller's container, not a new view.
    return bind(parent);
  }

  @NonNull
  public static WidgetLiveBalanceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before every lookup so a break leaves the failing id in place; amount_remaining is
    // checked first and title last.
    missingId: {
      id = R.id.amount_remaining;
      TextView amountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (amountRemaining == null) {
        break missingId;
      }

      id = R.id.amount_spent;
      TextView amountSpent = ViewBindings.findChildViewById(rootView, id);
      if (amountSpent == null) {
        break missingId;
      }

      id = R.id.balance_milestone;
      TextView balanceMilestone = ViewBindings.findChildViewById(rootView, id);
      if (balanceMilestone == null) {
        break missingId;
      }

      id = R.id.cta_tooltip;
      ImageView ctaTooltip = ViewBindings.findChildViewById(rootView, id);
      if (ctaTooltip == null) {
        break missingId;
      }

      id = R.id.label_network;
      TextView labelNetwork = ViewBindings.findChildViewById(rootView, id);
      if (labelNetwork == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; no cast is needed because the root stays a
      // plain View.
      return new WidgetLiveBalanceBinding(rootView, amountRemaining, amountSpent, balanceMilestone,
          ctaTooltip, labelNetwork, progressBar, title);
    }
    // Resource name of the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
