/*
 * Holds the image, title and description of a generic empty-state layout rooted in a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, and bind may also be
 * given an already-inflated root. bind looks up description, image and title in that order and
 * builds the binding only if all three exist; otherwise it throws, naming the first missing id.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetGenericEmptyStateBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private WidgetGenericEmptyStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGenericEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result unattached; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetGenericEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_generic_empty_state, parent, false);
    // Attaching happens here rather than in inflate, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetGenericEmptyStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // ClassCastException results if the inflated root is not a ConstraintLayout.
      return new WidgetGenericEmptyStateBinding((ConstraintLayout) rootView, description, image,
          title);
    }
    // id still holds the value set before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
