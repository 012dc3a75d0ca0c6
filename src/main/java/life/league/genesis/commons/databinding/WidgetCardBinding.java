/*
 * Binds seven views of the card layout R.layout.widget_card to final fields of a binding whose
 * root is a LinearLayout: five TextViews, an image, and the ConstraintLayout holding the image.
 * Callers inflate through either overload, and both end in bind; a caller that already holds an
 * inflated card view can call bind directly. bind checks the children in a fixed order and stops
 * at the first absent one. It then throws a NullPointerException whose message carries that view's
 * resource name.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * Found by id below the root, so this is a container inside the card, distinct from the root
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  private WidgetCardBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull TextView caption, @NonNull TextView description, @NonNull ImageView image,
      @NonNull ConstraintLayout imageLayout, @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.caption = caption;
    this.description = description;
    this.image = image;
    this.imageLayout = imageLayout;
    this.overline = overline;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent only shapes layout params. A true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // The order here, action through title, decides which id appears in the error when several are
    // missing; a layout lacking both image and title reports image.
    missingId: {
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_layout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout.
      return new WidgetCardBinding((LinearLayout) rootView, action, caption, description, image,
          imageLayout, overline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
