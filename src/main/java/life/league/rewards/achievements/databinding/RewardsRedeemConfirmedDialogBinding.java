/*
 * Binds the rewards_redeem_confirmed_dialog layout: a ConstraintLayout root with a title, info
 * text, an image, a confirm Button and three title/value text pairs for the previous, redeemed and
 * new points balances. The inflate overloads create the view tree and forward it to bind. bind
 * resolves all ten children by id in a fixed order and constructs the binding only if none is
 * missing. Every field is final and set once in the private constructor, so a binding's view
 * references never change after bind returns.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.R;

public final class RewardsRedeemConfirmedDialogBinding {
  /**
   * The root is not searched for, only cast in bind's return statement, so its type is checked
   * after all the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  /**
   * The three balance pairs are six separate required views. Each title and each value is looked
   * up on its own, so a layout that merges a title and its value into one text view fails bind.
   */
  @NonNull
  public final TextView newPointsBalanceTitle;

  @NonNull
  public final TextView newPointsBalanceValue;

  @NonNull
  public final TextView previousPointsBalanceTitle;

  @NonNull
  public final TextView previousPointsBalanceValue;

  @NonNull
  public final TextView redeemedPointsBalanceTitle;

  @NonNull
  public final TextView redeemedPointsBalanceValue;

  @NonNull
  public final TextView title;

  private RewardsRedeemConfirmedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView newPointsBalanceTitle, @NonNull TextView newPointsBalanceValue,
      @NonNull TextView previousPointsBalanceTitle, @NonNull TextView previousPointsBalanceValue,
      @NonNull TextView redeemedPointsBalanceTitle, @NonNull TextView redeemedPointsBalanceValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.info = info;
    this.newPointsBalanceTitle = newPointsBalanceTitle;
    this.newPointsBalanceValue = newPointsBalanceValue;
    this.previousPointsBalanceTitle = previousPointsBalanceTitle;
    this.previousPointsBalanceValue = previousPointsBalanceValue;
    this.redeemedPointsBalanceTitle = redeemedPointsBalanceTitle;
    this.redeemedPointsBalanceValue = redeemedPointsBalanceValue;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, so layout_
    // attributes on the root are not applied until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater never attaches the view. The addView below does
    // that instead, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rewards_redeem_confirmed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked from confirm to title in this order. With image and title both absent, the
      // message names image, because the search stops there.
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.new_points_balance_title;
      TextView newPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPointsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.new_points_balance_value;
      TextView newPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (newPointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.previous_points_balance_title;
      TextView previousPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousPointsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.previous_points_balance_value;
      TextView previousPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (previousPointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.redeemed_points_balance_title;
      TextView redeemedPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsBalanceTitle == null) {
        break missingId;
      }

      id = R.id.redeemed_points_balance_value;
      TextView redeemedPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a ConstraintLayout throws
      // ClassCastException only after all ten lookups succeed, not as a missing-view error.
      return new RewardsRedeemConfirmedDialogBinding((ConstraintLayout) rootView, confirm, image,
          info, newPointsBalanceTitle, newPointsBalanceValue, previousPointsBalanceTitle,
          previousPointsBalanceValue, redeemedPointsBalanceTitle, redeemedPointsBalanceValue,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
