/*
 * Binds R.layout.widget_content_confirm_dialog, a ScrollView root whose content includes an alert,
 * overline, title and description text, an image, and primary and secondary buttons. The buttons
 * are the library's own Button widget from the widget.button package. The inflate overloads build
 * the tree and hand its root to bind. bind looks up the seven children in a fixed order and either
 * returns a binding with every field set or throws a NullPointerException naming the first missing
 * id.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetContentConfirmDialogBinding implements ViewBinding {
  /**
   * Typed as ScrollView so getRoot can return it without a cast; bind enforces the type with its
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView title;

  private WidgetContentConfirmDialogBinding(@NonNull ScrollView rootView, @NonNull TextView alert,
      @NonNull TextView descriptionText, @NonNull ImageView image, @NonNull TextView overline,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.alert = alert;
    this.descriptionText = descriptionText;
    this.image = image;
    this.overline = overline;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetContentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that callers can place into a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetContentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens by addView below when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_content_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetContentConfirmDialogBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups go from alert to title, so for a layout missing both buttons the error names
    // primary_button.
    missingId: {
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Both buttons are required, so a layout with only a primary button fails here.
      id = R.id.secondary_button;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ScrollView.
      return new WidgetContentConfirmDialogBinding((ScrollView) rootView, alert, descriptionText,
          image, overline, primaryButton, secondaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
