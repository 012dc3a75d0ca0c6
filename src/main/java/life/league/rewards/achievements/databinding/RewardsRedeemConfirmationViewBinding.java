/*
 * Binds the rewards_redeem_confirmation_view layout: a ConstraintLayout root with a title, an info
 * text, and cancel and redeem buttons. inflate creates the tree and passes it to bind. bind finds
 * the four children by id and returns a binding only when all exist; otherwise it throws with the
 * resource name of the first missing id.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.R;

public final class RewardsRedeemConfirmationViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both cancel and redeem use the library Button type. A plain android.widget.Button under those
   * ids would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView info;

  @NonNull
  public final Button redeem;

  @NonNull
  public final TextView title;

  private RewardsRedeemConfirmationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancel, @NonNull TextView info, @NonNull Button redeem,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.info = info;
    this.redeem = redeem;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The view is attached by the explicit addView
    // below, so passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.rewards_redeem_confirmation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemConfirmationViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.redeem;
      Button redeem = ViewBindings.findChildViewById(rootView, id);
      if (redeem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RewardsRedeemConfirmationViewBinding((ConstraintLayout) rootView, cancel, info,
          redeem, title);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
