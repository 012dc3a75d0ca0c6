/*
 * Binds the widget_points_indicator layout: a points value, a text label, active and inactive
 * icons, and a Barrier, all inside a root ConstraintLayout. The inflate methods build the tree and
 * pass it to bind. bind resolves each child in order and fails on the first one that is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetPointsIndicatorBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A constraint helper that is found by id like any other child; it is held here so callers can
   * reach it.
   */
  @NonNull
  public final Barrier labelBarrier;

  /**
   * Points to the root ConstraintLayout itself, set from the same cast as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView points;

  @NonNull
  public final ImageView pointsActiveIcon;

  @NonNull
  public final ImageView pointsInactiveIcon;

  @NonNull
  public final TextView pointsTextLabel;

  private WidgetPointsIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier labelBarrier, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView points, @NonNull ImageView pointsActiveIcon,
      @NonNull ImageView pointsInactiveIcon, @NonNull TextView pointsTextLabel) {
    this.rootView = rootView;
    this.labelBarrier = labelBarrier;
    this.rootLayout = rootLayout;
    this.points = points;
    this.pointsActiveIcon = pointsActiveIcon;
    this.pointsInactiveIcon = pointsInactiveIcon;
    this.pointsTextLabel = pointsTextLabel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPointsIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPointsIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives layout params matching its type, while false leaves the view detached
    // until the optional addView; that addView needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_points_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPointsIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run labelBarrier, points, pointsActiveIcon, pointsInactiveIcon, pointsTextLabel.
    // Each assigns id first, so an absent pointsTextLabel, for example, is the id named in the
    // message.
    missingId: {
      id = R.id.labelBarrier;
      Barrier labelBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (labelBarrier == null) {
        break missingId;
      }

      // No lookup is needed for the root. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.points;
      TextView points = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.pointsActiveIcon;
      ImageView pointsActiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointsActiveIcon == null) {
        break missingId;
      }

      id = R.id.pointsInactiveIcon;
      ImageView pointsInactiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pointsInactiveIcon == null) {
        break missingId;
      }

      id = R.id.pointsTextLabel;
      TextView pointsTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsTextLabel == null) {
        break missingId;
      }

      return new WidgetPointsIndicatorBinding((ConstraintLayout) rootView, labelBarrier, rootLayout,
          points, pointsActiveIcon, pointsInactiveIcon, pointsTextLabel);
    }
    // Only a break reaches this line; getResourceName turns the int id stored at that break into
    // the resource's name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
