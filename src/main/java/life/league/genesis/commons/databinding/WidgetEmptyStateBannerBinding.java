/*
 * Binds the empty state banner, made up of an image, a title and a description. The layout is
 * inflated into a caller-supplied container, and that container becomes the binding's root. bind
 * resolves the three children and throws a NullPointerException naming the first id it cannot
 * find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetEmptyStateBannerBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or the view passed to bind, without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private WidgetEmptyStateBannerBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyStateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicitly rejects a null parent with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent adds the banner's views there and returns parent. bind then searches
    // that container for the children.
    inflater.inflate(R.layout.widget_empty_state_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmptyStateBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is description, image, title. If several are missing, the earliest in this
    // order is the one reported.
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

      // Every child was found. The root is stored without any type requirement.
      return new WidgetEmptyStateBannerBinding(rootView, description, image, title);
    }
    // The failing id is resolved to its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
