/*
 * Binds the checkbox of R.layout.widget_checkbox_input_row, a layout inflated directly into a
 * caller's container. inflate adds the layout's views to parent and binds parent as the root, so
 * getRoot returns that container. bind throws a NullPointerException naming the checkbox id if it
 * is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCheckboxInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox checkbox;

  private WidgetCheckboxInputRowBinding(@NonNull View rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // No parentless overload exists because parent both receives the views and serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to parent right away.
    inflater.inflate(R.layout.widget_checkbox_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // rootView stays uncast, because the root is the caller's container of any View type.
      return new WidgetCheckboxInputRowBinding(rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
