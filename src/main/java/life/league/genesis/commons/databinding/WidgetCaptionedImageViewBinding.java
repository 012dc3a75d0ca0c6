/*
 * Binds the caption text and image of R.layout.widget_captioned_image_view, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass its root to bind. bind finds
 * caption and then image by id and throws a NullPointerException naming the first that is absent.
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
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCaptionedImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  private WidgetCaptionedImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView caption, @NonNull ImageView image) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_captioned_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // If both views are missing, caption is the one reported, since it is looked up first.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new WidgetCaptionedImageViewBinding((LinearLayout) rootView, caption, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
