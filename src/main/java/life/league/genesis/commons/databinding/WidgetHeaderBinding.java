/*
 * Binds the header layout's views: a ConstraintLayout named layout, the overline, header text,
 * description and image, and an action button typed as a LinearLayout with an action icon and
 * action text. The layout is inflated straight into a required parent, which then serves as the
 * binding's root and as the view that bind searches. bind checks eight ids in order and throws
 * with the first missing id's resource name, so a returned binding has every field set.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetHeaderBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final ImageView headerActionIcon;

  @NonNull
  public final TextView headerActionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView image;

  /**
   * layout is a ConstraintLayout found under the root and is separate from rootView, which stays
   * typed as a plain View.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView overline;

  private WidgetHeaderBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull LinearLayout headerActionButton, @NonNull ImageView headerActionIcon,
      @NonNull TextView headerActionText, @NonNull TextView headerText, @NonNull ImageView image,
      @NonNull ConstraintLayout layout, @NonNull TextView overline) {
    this.rootView = rootView;
    this.description = description;
    this.headerActionButton = headerActionButton;
    this.headerActionIcon = headerActionIcon;
    this.headerActionText = headerActionText;
    this.headerText = headerText;
    this.image = image;
    this.layout = layout;
    this.overline = overline;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so null is caught here before inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload adds the inflated views to parent, which is why
    // parent is what gets bound.
    inflater.inflate(R.layout.widget_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      LinearLayout headerActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.header_action_icon;
      ImageView headerActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerActionIcon == null) {
        break missingId;
      }

      id = R.id.header_action_text;
      TextView headerActionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerActionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      // If this id names a view that is not a ConstraintLayout, the cast throws ClassCastException
      // rather than reporting a missing view.
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      // Constructor arguments are in alphabetical field order, matching the order of the lookups
      // above.
      return new WidgetHeaderBinding(rootView, description, headerActionButton, headerActionIcon,
          headerActionText, headerText, image, layout, overline);
    }
    // For example, if header_text is absent, the four lookups before it have succeeded, and image,
    // layout and overline are skipped. The message names header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
