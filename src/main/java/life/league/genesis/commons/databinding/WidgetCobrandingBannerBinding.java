/*
 * Binds the title text and logo image of R.layout.widget_cobranding_banner, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind. bind finds cobranding_banner_title and
 * then logo by id, and throws a NullPointerException naming the first absent one.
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
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCobrandingBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cobrandingBannerTitle;

  @NonNull
  public final ImageView logo;

  private WidgetCobrandingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cobrandingBannerTitle, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.cobrandingBannerTitle = cobrandingBannerTitle;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so it is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCobrandingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so parent only supplies layout params. When attachToParent is true,
    // addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_cobranding_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCobrandingBannerBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    // If both views are missing, the title id is reported because it is checked first.
    missingId: {
      id = R.id.cobranding_banner_title;
      TextView cobrandingBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (cobrandingBannerTitle == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a view that is not a ConstraintLayout.
      return new WidgetCobrandingBannerBinding((ConstraintLayout) rootView, cobrandingBannerTitle,
          logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
