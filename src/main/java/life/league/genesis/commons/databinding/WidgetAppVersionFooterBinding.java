/*
 * Binds the widget_app_version_footer layout, whose only looked-up view is the version text, into
 * a typed field. Unlike the detached bindings, it inflates straight into a required parent and
 * binds that parent, so getRoot() returns the caller's container.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetAppVersionFooterBinding {
  private final View rootView;

  public final TextView appVersionText;

  private WidgetAppVersionFooterBinding(View rootView,
      TextView appVersionText) {
    this.rootView = rootView;
    this.appVersionText = appVersionText;
  }

  public View getRoot() {
    return rootView;
  }

  public static WidgetAppVersionFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the parent also serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated views to parent and returns parent.
    inflater.inflate(R.layout.widget_app_version_footer, parent);
    // bind searches the whole parent, so if parent already held a view with the id appVersionText,
    // that earlier one may be bound instead of the new one.
    return bind(parent);
  }

  /**
   * rootView is kept as a plain View with no cast, so any container type passed in works.
   */
  public static WidgetAppVersionFooterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appVersionText;
      TextView appVersionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      return new WidgetAppVersionFooterBinding(rootView, appVersionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
