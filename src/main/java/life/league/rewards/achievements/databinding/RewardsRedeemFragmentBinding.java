/*
 * Holds typed references to the views of the redeem-rewards screen layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and end in bind; code that already has
 * the inflated view can call bind directly. bind looks up every required child by id in a fixed
 * order and wraps three included sub-layouts in their own binding classes. It stops at the first
 * absent id and throws. All fields are final and set once in the private constructor, so a binding
 * always reflects the one view tree it was built from.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.card.LeagueCreditCard;
import life.league.genesis.commons.widget.error.AssetErrorBanner;
import life.league.rewards.achievements.R;

import androidx.viewbinding.ViewBindings;

public final class RewardsRedeemFragmentBinding {
  /**
   * Kept private and exposed only through getRoot, so callers can add the whole screen to a
   * container.
   */
  private final LinearLayout rootView;

  public final AssetErrorBanner error;

  public final RewardsLeagueBannersViewBinding leagueBanners;

  public final LeagueCreditCard leagueCreditCard;

  public final ProgressBar loadingProgressBar;

  public final RewardsRedeemBannerViewBinding pointsHeader;

  public final RewardsStatusBannerViewBinding rewardStatusCard;

  public final GenesisToolbar toolbar;

  private RewardsRedeemFragmentBinding(LinearLayout rootView,
      AssetErrorBanner error, RewardsLeagueBannersViewBinding leagueBanners,
      LeagueCreditCard leagueCreditCard, ProgressBar loadingProgressBar,
      RewardsRedeemBannerViewBinding pointsHeader,
      RewardsStatusBannerViewBinding rewardStatusCard,
      GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.leagueBanners = leagueBanners;
    this.leagueCreditCard = leagueCreditCard;
    this.loadingProgressBar = loadingProgressBar;
    this.pointsHeader = pointsHeader;
    this.rewardStatusCard = rewardStatusCard;
    this.toolbar = toolbar;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root is detached and has no layout params from a
   * container.
   */
  public static RewardsRedeemFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsRedeemFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes the parent but never attaches here, so the root still gets layout params from the
    // parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.rewards_redeem_fragment, parent, false);
    // If attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so when the block is left early id names the view
   * that was not found.
   */
  public static RewardsRedeemFragmentBinding bind(View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the
    // exception. Reaching the return means all seven children were present.
    missingId: {
      id = R.id.error;
      AssetErrorBanner error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.league_banners;
      View leagueBanners = ViewBindings.findChildViewById(rootView, id);
      if (leagueBanners == null) {
        break missingId;
      }
      // The included sub-layout is bound through its own class, so a child missing inside it fails
      // in that class's bind, not here.
      RewardsLeagueBannersViewBinding binding_leagueBanners =
          RewardsLeagueBannersViewBinding.bind(leagueBanners);

      id = R.id.league_credit_card;
      LeagueCreditCard leagueCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (leagueCreditCard == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.points_header;
      View pointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointsHeader == null) {
        break missingId;
      }
      RewardsRedeemBannerViewBinding binding_pointsHeader =
          RewardsRedeemBannerViewBinding.bind(pointsHeader);

      id = R.id.reward_status_card;
      View rewardStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatusCard == null) {
        break missingId;
      }
      RewardsStatusBannerViewBinding binding_rewardStatusCard =
          RewardsStatusBannerViewBinding.bind(rewardStatusCard);

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new RewardsRedeemFragmentBinding((LinearLayout) rootView, error,
          binding_leagueBanners, leagueCreditCard, loadingProgressBar, binding_pointsHeader,
          binding_rewardStatusCard, toolbar);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing toolbar
    // is reported by the name of R.id.toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
