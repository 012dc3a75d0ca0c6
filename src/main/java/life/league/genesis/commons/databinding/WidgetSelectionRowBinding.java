/*
 * Inflates the selection row layout into a required parent and exposes its single CheckedTextView
 * as label; the parent itself is the root that getRoot returns.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetSelectionRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckedTextView label;

  private WidgetSelectionRowBinding(@NonNull View rootView, @NonNull CheckedTextView label) {
    this.rootView = rootView;
    this.label = label;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSelectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so bind below searches parent for label.
    inflater.inflate(R.layout.widget_selection_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSelectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      // A view with this ID that is not a CheckedTextView fails the cast with ClassCastException
      // rather than reaching the missing-view branch.
      CheckedTextView label = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new WidgetSelectionRowBinding(rootView, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
