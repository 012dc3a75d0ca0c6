/*
 * Holds typed references to the views of the rewards_league_banners_view layout: a title text and
 * two NormalImageBanner children inside a LinearLayout root. Callers either inflate the layout
 * through an inflate overload or pass an existing view to bind. Both paths end in bind, which
 * looks up each child by id and builds the binding only when all of them are present.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.banner.NormalImageBanner;
import life.league.rewards.achievements.R;

public final class RewardsLeagueBannersViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind casts the root itself into this field instead of
   * looking up a child, so getRoot() and this field always refer to one view.
   */
  @NonNull
  public final LinearLayout leagueBannersParent;

  @NonNull
  public final TextView leagueRewardTitle;

  @NonNull
  public final NormalImageBanner lifemarketBanner;

  @NonNull
  public final NormalImageBanner programsBanner;

  private RewardsLeagueBannersViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leagueBannersParent, @NonNull TextView leagueRewardTitle,
      @NonNull NormalImageBanner lifemarketBanner, @NonNull NormalImageBanner programsBanner) {
    this.rootView = rootView;
    this.leagueBannersParent = leagueBannersParent;
    this.leagueRewardTitle = leagueRewardTitle;
    this.lifemarketBanner = lifemarketBanner;
    this.programsBanner = programsBanner;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater can take layout params from parent without adding the
    // view. Adding happens separately below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.rewards_league_banners_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root must itself be a LinearLayout; any other root type throws ClassCastException
      // here, before any child is checked.
      LinearLayout leagueBannersParent = (LinearLayout) rootView;

      id = R.id.league_reward_title;
      TextView leagueRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueRewardTitle == null) {
        break missingId;
      }

      id = R.id.lifemarket_banner;
      NormalImageBanner lifemarketBanner = ViewBindings.findChildViewById(rootView, id);
      if (lifemarketBanner == null) {
        break missingId;
      }

      id = R.id.programs_banner;
      NormalImageBanner programsBanner = ViewBindings.findChildViewById(rootView, id);
      if (programsBanner == null) {
        break missingId;
      }

      return new RewardsLeagueBannersViewBinding((LinearLayout) rootView, leagueBannersParent,
          leagueRewardTitle, lifemarketBanner, programsBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
