/*
 * Holds typed references to the views of the reward status banner, a layout whose root is a
 * CardView. Both inflate overloads delegate to bind. bind searches for each required child by id,
 * in the order the fields are declared, and throws on the first one it cannot find. One field,
 * rewardStatusParent, is the root itself rather than a child, so the binding exposes the same
 * CardView through both getRoot and that field.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.widget.banner.StatusBanner;
import life.league.genesis.commons.widget.progress.GenesisProgressBar;
import life.league.rewards.achievements.R;

import androidx.viewbinding.ViewBindings;

public final class RewardsStatusBannerViewBinding {
  /**
   * Same object as rewardStatusParent, because bind passes rootView for both.
   */
  private final CardView rootView;

  public final GenesisProgressBar graph;

  public final StatusBanner noticeBanner;

  public final TextView points;

  public final TextView pointsNeeded;

  public final TextView pointsWorth;

  public final ConstraintLayout rewardStatus;

  public final CardView rewardStatusParent;

  public final TextView title;

  private RewardsStatusBannerViewBinding(CardView rootView,
      GenesisProgressBar graph, StatusBanner noticeBanner,
      TextView points, TextView pointsNeeded, TextView pointsWorth,
      ConstraintLayout rewardStatus, CardView rewardStatusParent,
      TextView title) {
    this.rootView = rootView;
    this.graph = graph;
    this.noticeBanner = noticeBanner;
    this.points = points;
    this.pointsNeeded = pointsNeeded;
    this.pointsWorth = pointsWorth;
    this.rewardStatus = rewardStatus;
    this.rewardStatusParent = rewardStatusParent;
    this.title = title;
  }

  public CardView getRoot() {
    return rootView;
  }

  /**
   * Returns a detached banner; the caller adds getRoot to a container itself.
   */
  public static RewardsStatusBannerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardsStatusBannerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attaching. If attachToParent is true, parent
    // must not be null or addView fails.
    View root = inflater.inflate(R.layout.rewards_status_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardsStatusBannerViewBinding bind(View rootView) {
    // Holds the id being searched, so that after a break the message can name the missing view.
    int id;
    // Every failed lookup breaks out of this block to the exception below. The constructor is
    // reached only if all seven looked-up children exist.
    missingId: {
      id = R.id.graph;
      GenesisProgressBar graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.notice_banner;
      StatusBanner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.points_needed;
      TextView pointsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeeded == null) {
        break missingId;
      }

      id = R.id.points_worth;
      TextView pointsWorth = ViewBindings.findChildViewById(rootView, id);
      if (pointsWorth == null) {
        break missingId;
      }

      id = R.id.reward_status;
      ConstraintLayout rewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatus == null) {
        break missingId;
      }

      // No lookup is needed: this view is the root, so it cannot be missing, and the cast throws
      // ClassCastException if the root is not a CardView.
      CardView rewardStatusParent = (CardView) rootView;

      // Searched after the root cast, so a root of the wrong type fails before the title is
      // checked.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RewardsStatusBannerViewBinding((CardView) rootView, graph, noticeBanner, points,
          pointsNeeded, pointsWorth, rewardStatus, rewardStatusParent, title);
    }
    // Reports the resource name of the id that failed. If that id is unknown to the resources,
    // getResourceName throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
