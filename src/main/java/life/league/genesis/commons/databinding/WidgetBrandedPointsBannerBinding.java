/*
 * Connects the views of the branded points banner layout, whose root is a ConstraintLayout, to
 * typed fields. The inflate overloads build the view tree from
 * R.layout.widget_branded_points_banner and hand its root to bind. bind looks up each required
 * child by id and either returns a filled binding or throws an exception naming the first id it
 * could not find. The fields are final and set once in the private constructor.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetBrandedPointsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references; loadingState
   * below is a second such Group.
   */
  @NonNull
  public final Group dataState;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView points;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetBrandedPointsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull Group dataState, @NonNull Group loadingState,
      @NonNull ImageView logo, @NonNull TextView points, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.caption = caption;
    this.dataState = dataState;
    this.loadingState = loadingState;
    this.logo = logo;
    this.points = points;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // the root's layout params, and the explicit addView below attaches it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_branded_points_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBrandedPointsBannerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the first missing view's
    // id. Lookups run in declaration order, caption first.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dataState;
      Group dataState = ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example when
      // bind is given a view from another layout.
      return new WidgetBrandedPointsBannerBinding((ConstraintLayout) rootView, caption, dataState,
          loadingState, logo, points, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
