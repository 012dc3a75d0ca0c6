/*
 * Exposes the title, description and image of the widget_asset_error_banner layout over a
 * ConstraintLayout root. Both inflate overloads build the tree and pass it to bind, which may also
 * be called on a tree inflated elsewhere. bind checks description, image and title in that order
 * and throws at the first one missing, so a returned binding holds all three.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetAssetErrorBannerBinding {
  private final ConstraintLayout rootView;

  public final TextView description;

  public final ImageView image;

  public final TextView title;

  private WidgetAssetErrorBannerBinding(ConstraintLayout rootView,
      TextView description, ImageView image, TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root has no container layout params until the caller attaches it.
   */
  public static WidgetAssetErrorBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAssetErrorBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw, so callers asking to attach
    // must pass a container.
    View root = inflater.inflate(R.layout.widget_asset_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetAssetErrorBannerBinding bind(View rootView) {
    int id;
    // For example, a layout with description but no image breaks at image, and the exception names
    // image without title ever being looked up.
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

      // The root cast comes after the lookups, so a wrong root type fails only once all three
      // children are found.
      return new WidgetAssetErrorBannerBinding((ConstraintLayout) rootView, description, image,
          title);
    }
    // The failing id is turned back into its resource name so the message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
