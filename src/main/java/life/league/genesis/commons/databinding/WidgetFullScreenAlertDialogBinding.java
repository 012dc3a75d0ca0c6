/*
 * Holds the views of the full-screen alert layout: a ScrollView root with a button container,
 * image, tagline, title, caption and description under it. Instances are made by inflate, which
 * builds the layout and passes its root to bind, or by calling bind directly on an existing view.
 * bind resolves the six children in name order and stops at the first one it cannot find, so no
 * binding is built with a missing view.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetFullScreenAlertDialogBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The cast in bind requires this id to name a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView title;

  private WidgetFullScreenAlertDialogBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView caption,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView tagline,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.caption = caption;
    this.description = description;
    this.image = image;
    this.tagline = tagline;
    this.title = title;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed to inflate in every case, so parent only shapes the root's
    // layout params. The attach step is the separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_full_screen_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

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

      id = R.id.tagline;
      TextView tagline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast to pass.
      return new WidgetFullScreenAlertDialogBinding((ScrollView) rootView, buttonContainer, caption,
          description, image, tagline, title);
    }
    // Only the first missing id is named. With image and tagline both absent, the break at image
    // leaves id at R.id.image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
