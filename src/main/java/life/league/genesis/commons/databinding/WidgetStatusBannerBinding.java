/*
 * Binds a status banner layout rooted in a ConstraintLayout, exposing its description text and
 * notify image, and exposing the root itself as noticeBanner. inflate builds the layout detached,
 * optionally adds it to parent, and passes it to bind. bind looks up the two children and fails on
 * the first missing ID.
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

public final class WidgetStatusBannerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Always the same object as rootView, since bind assigns the root here rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout noticeBanner;

  @NonNull
  public final ImageView notifyImage;

  private WidgetStatusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout noticeBanner,
      @NonNull ImageView notifyImage) {
    this.rootView = rootView;
    this.description = description;
    this.noticeBanner = noticeBanner;
    this.notifyImage = notifyImage;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the call returns the banner root; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_status_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The banner needs no lookup because the root is used directly, so this step never reaches
      // the missing-view branch; it throws ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout noticeBanner = (ConstraintLayout) rootView;

      id = R.id.notify_image;
      ImageView notifyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      return new WidgetStatusBannerBinding((ConstraintLayout) rootView, description, noticeBanner,
          notifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
