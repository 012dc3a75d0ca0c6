/*
 * Binds a table row laid out in a GridLayout with three TextView cells. Both inflate overloads
 * inflate the layout detached and pass the root to bind. bind finds every cell by ID and throws
 * with the name of the first missing one, so a returned binding always has all three cells.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetTableRowBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  private WidgetTableRowBinding(@NonNull GridLayout rootView, @NonNull TextView action,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.action = action;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the GridLayout gets no layout params from a container until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTableRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // action is looked up first, then label, then value; the id left in place after a break
      // decides which name the exception shows.
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // A root other than a GridLayout fails this cast with ClassCastException.
      return new WidgetTableRowBinding((GridLayout) rootView, action, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
