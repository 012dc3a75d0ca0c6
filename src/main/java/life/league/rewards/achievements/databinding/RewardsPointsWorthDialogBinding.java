/*
 * Binds the rewards_points_worth_dialog layout, whose NestedScrollView root holds an
 * EpoxyRecyclerView and a title TextView. Both inflate overloads lead into bind, which resolves
 * the two children by id and throws if either is absent.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.widget.NestedScrollView;

import com.airbnb.epoxy.EpoxyRecyclerView;

import androidx.viewbinding.ViewBindings;

import life.league.rewards.achievements.R;

public final class RewardsPointsWorthDialogBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EpoxyRecyclerView rewardList;

  @NonNull
  public final TextView title;

  private RewardsPointsWorthDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull EpoxyRecyclerView rewardList, @NonNull TextView title) {
    this.rootView = rootView;
    this.rewardList = rewardList;
    this.title = title;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached by the addView below when
    // asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.rewards_points_worth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this order, so when both are missing the exception names
      // reward_list, not title.
      id = R.id.reward_list;
      EpoxyRecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root to be a NestedScrollView; another root type throws
      // ClassCastException even after both children are found.
      return new RewardsPointsWorthDialogBinding((NestedScrollView) rootView, rewardList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
