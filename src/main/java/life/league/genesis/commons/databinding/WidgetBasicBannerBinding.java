/*
 * Binds the single description text of the widget_basic_banner layout. inflate requires a parent,
 * attaches the layout to it and binds that parent, so getRoot() returns the caller's container,
 * not a view created here.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetBasicBannerBinding {
  private final View rootView;

  public final TextView description;

  private WidgetBasicBannerBinding(View rootView, TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  public View getRoot() {
    return rootView;
  }

  public static WidgetBasicBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejected up front because the parent is also the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this form adds the inflated views to parent.
    inflater.inflate(R.layout.widget_basic_banner, parent);
    // The lookup covers every child of parent, so a view already in parent with the id description
    // may be bound instead of the one just inflated.
    return bind(parent);
  }

  public static WidgetBasicBannerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Any view type is accepted as root, since it is stored without a cast.
      return new WidgetBasicBannerBinding(rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
