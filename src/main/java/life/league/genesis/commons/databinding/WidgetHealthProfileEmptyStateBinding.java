/*
 * Holds typed references to the views of the widget_health_profile_empty_state layout, so callers
 * can set text, images and visibility without looking up ids again. A binding comes from either
 * inflate overload, which builds the layout and hands its root to bind, or from calling bind
 * directly on a root that is already inflated. bind resolves all ten required child views in a
 * fixed order. It then either returns a binding holding them or throws, naming the first id it
 * could not find. Instances keep no state beyond these final view references.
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
import androidx.constraintlayout.widget.Group;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and the constructor is private, so a binding is fixed once bind has
 * created it.
 */
public final class WidgetHealthProfileEmptyStateBinding {
  /**
   * Root of the inflated layout, kept private and handed out through getRoot so the caller can
   * place it in a hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buildHealthProfile;

  /**
   * A ConstraintLayout Barrier positions other views in the layout rather than showing content,
   * but bind still requires it to exist.
   */
  @NonNull
  public final Barrier buttonBarrier;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final TextView earnPoints;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView link;

  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references instead
   * of acting as a container of its own.
   */
  @NonNull
  public final Group pointsGroup;

  @NonNull
  public final ImageView pointsStar;

  @NonNull
  public final TextView reasonHeader;

  @NonNull
  public final TextView timeLength;

  private WidgetHealthProfileEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buildHealthProfile, @NonNull Barrier buttonBarrier, @NonNull ImageView clock,
      @NonNull TextView earnPoints, @NonNull TextView header, @NonNull TextView link,
      @NonNull Group pointsGroup, @NonNull ImageView pointsStar, @NonNull TextView reasonHeader,
      @NonNull TextView timeLength) {
    this.rootView = rootView;
    this.buildHealthProfile = buildHealthProfile;
    this.buttonBarrier = buttonBarrier;
    this.clock = clock;
    this.earnPoints = earnPoints;
    this.header = header;
    this.link = link;
    this.pointsGroup = pointsGroup;
    this.pointsStar = pointsStar;
    this.reasonHeader = reasonHeader;
    this.timeLength = timeLength;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so parent only supplies layout
    // params here and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.widget_health_profile_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root right away means a layout missing any required id fails here, not
    // later when a field is used.
    return bind(root);
  }

  @NonNull
  public static WidgetHealthProfileEmptyStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed.
    // Lookups follow field order, so if both build_health_profile and clock were missing,
    // build_health_profile is the one reported.
    missingId: {
      id = R.id.build_health_profile;
      Button buildHealthProfile = ViewBindings.findChildViewById(rootView, id);
      if (buildHealthProfile == null) {
        break missingId;
      }

      id = R.id.buttonBarrier;
      Barrier buttonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonBarrier == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.earn_points;
      TextView earnPoints = ViewBindings.findChildViewById(rootView, id);
      if (earnPoints == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.points_group;
      Group pointsGroup = ViewBindings.findChildViewById(rootView, id);
      if (pointsGroup == null) {
        break missingId;
      }

      id = R.id.points_star;
      ImageView pointsStar = ViewBindings.findChildViewById(rootView, id);
      if (pointsStar == null) {
        break missingId;
      }

      id = R.id.reason_header;
      TextView reasonHeader = ViewBindings.findChildViewById(rootView, id);
      if (reasonHeader == null) {
        break missingId;
      }

      id = R.id.time_length;
      TextView timeLength = ViewBindings.findChildViewById(rootView, id);
      if (timeLength == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new WidgetHealthProfileEmptyStateBinding((ConstraintLayout) rootView, buildHealthProfile,
          buttonBarrier, clock, earnPoints, header, link, pointsGroup, pointsStar, reasonHeader,
          timeLength);
    }
    // Turns the numeric id into its full resource name so the message is readable; only reached
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either every field is set or this exception is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
