/*
 * Binds the rewards_redeem_banner_view layout: a ConstraintLayout root holding points balance and
 * redeemable rows with their labels and values, a divider, a redeem Button and an info text.
 * inflate builds the view tree and hands it to bind. bind resolves nine children by id in a fixed
 * order, reuses the root itself as viewRedeemParent, and throws on the first child it cannot find.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.R;

public final class RewardsRedeemBannerViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is typed as LinearLayout, so the view with id divider must be a LinearLayout.
   * Otherwise the assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView pointsBalance;

  @NonNull
  public final LinearLayout pointsBalanceLayout;

  @NonNull
  public final TextView pointsBalanceValue;

  /**
   * This is the library's own Button widget, not android.widget.Button, so the layout must use
   * that class under points_redeem for bind to succeed.
   */
  @NonNull
  public final Button pointsRedeem;

  @NonNull
  public final TextView pointsRedeemingInfo;

  @NonNull
  public final LinearLayout redeemableLayout;

  @NonNull
  public final TextView redeemableText;

  @NonNull
  public final TextView redeemableValue;

  /**
   * This is not a child: bind assigns the root itself here, so viewRedeemParent and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewRedeemParent;

  private RewardsRedeemBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout divider, @NonNull TextView pointsBalance,
      @NonNull LinearLayout pointsBalanceLayout, @NonNull TextView pointsBalanceValue,
      @NonNull Button pointsRedeem, @NonNull TextView pointsRedeemingInfo,
      @NonNull LinearLayout redeemableLayout, @NonNull TextView redeemableText,
      @NonNull TextView redeemableValue, @NonNull ConstraintLayout viewRedeemParent) {
    this.rootView = rootView;
    this.divider = divider;
    this.pointsBalance = pointsBalance;
    this.pointsBalanceLayout = pointsBalanceLayout;
    this.pointsBalanceValue = pointsBalanceValue;
    this.pointsRedeem = pointsRedeem;
    this.pointsRedeemingInfo = pointsRedeemingInfo;
    this.redeemableLayout = redeemableLayout;
    this.redeemableText = redeemableText;
    this.redeemableValue = redeemableValue;
    this.viewRedeemParent = viewRedeemParent;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attachToRoot is false. Attaching is done by
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_redeem_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both points_balance
      // and redeemable_value are absent, only points_balance is reported.
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.points_balance;
      TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalance == null) {
        break missingId;
      }

      id = R.id.points_balance_layout;
      LinearLayout pointsBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceLayout == null) {
        break missingId;
      }

      id = R.id.points_balance_value;
      TextView pointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.points_redeem;
      Button pointsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeem == null) {
        break missingId;
      }

      id = R.id.points_redeeming_info;
      TextView pointsRedeemingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemingInfo == null) {
        break missingId;
      }

      id = R.id.redeemable_layout;
      LinearLayout redeemableLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemableLayout == null) {
        break missingId;
      }

      id = R.id.redeemable_text;
      TextView redeemableText = ViewBindings.findChildViewById(rootView, id);
      if (redeemableText == null) {
        break missingId;
      }

      id = R.id.redeemable_value;
      TextView redeemableValue = ViewBindings.findChildViewById(rootView, id);
      if (redeemableValue == null) {
        break missingId;
      }

      // The root is cast only after every child lookup has passed, so a root of the wrong type
      // throws ClassCastException only once all nine ids have been found.
      ConstraintLayout viewRedeemParent = (ConstraintLayout) rootView;

      return new RewardsRedeemBannerViewBinding((ConstraintLayout) rootView, divider, pointsBalance,
          pointsBalanceLayout, pointsBalanceValue, pointsRedeem, pointsRedeemingInfo,
          redeemableLayout, redeemableText, redeemableValue, viewRedeemParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
