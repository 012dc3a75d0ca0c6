/*
 * Binds the widget_bottom_sheet_option layout, a thumbnail and a name button under a LinearLayout
 * root, into typed fields. The inflate overloads build the tree and pass it to bind, which can
 * also be used on an existing tree. Only name and thumbnail are looked up by id; the container
 * field reuses the root.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetBottomSheetOptionBinding {
  private final LinearLayout rootView;

  public final LinearLayout actionContainer;

  public final Button name;

  public final ImageView thumbnail;

  private WidgetBottomSheetOptionBinding(LinearLayout rootView,
      LinearLayout actionContainer, Button name,
      ImageView thumbnail) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.name = name;
    this.thumbnail = thumbnail;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: nothing is attached, and the root has no container layout params until the
   * caller adds it.
   */
  public static WidgetBottomSheetOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetBottomSheetOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.widget_bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetBottomSheetOptionBinding bind(View rootView) {
    int id;
    missingId: {
      // The root layout itself serves as the action container
      LinearLayout actionContainer = (LinearLayout) rootView;
      // The root cast just above runs before any lookup, so a non-LinearLayout root throws
      // ClassCastException even if the children are present.
      id = R.id.name;
      Button name = (Button) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Checked after name, so a layout missing both reports only name.
      id = R.id.thumbnail;
      ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // rootView and actionContainer are the same object, so changes made through either field,
      // such as a click listener or padding, show on both.
      return new WidgetBottomSheetOptionBinding((LinearLayout) rootView, actionContainer, name,
          thumbnail);
    }
    // The failing id, name or thumbnail, is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
