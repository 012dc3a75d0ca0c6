/*
 * Gives typed access to an action row, a button and a status badge laid out in a ConstraintLayout
 * root, all three being custom widget classes. The inflate overloads produce a detached root,
 * attach it only on request, and then bind. bind resolves the children in a fixed order before
 * building a holder whose fields are final.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.row.ActionRow;
import life.league.genesis.commons.widget.sticker.DependentInviteStatusWidget;

import androidx.viewbinding.ViewBindings;

public final class WidgetStatusButtonActionRowBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionRow actionRow;

  @NonNull
  public final Button button;

  @NonNull
  public final DependentInviteStatusWidget statusBadge;

  private WidgetStatusButtonActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionRow actionRow, @NonNull Button button,
      @NonNull DependentInviteStatusWidget statusBadge) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.button = button;
    this.statusBadge = statusBadge;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout, so root is the return value; the optional addView
    // below is what attaches it.
    View root = inflater.inflate(R.layout.widget_status_button_action_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStatusButtonActionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run action_row, button, status_badge, and a missing view is reported as the
      // earliest absent one in that order.
      id = R.id.action_row;
      ActionRow actionRow = (ActionRow) ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.status_badge;
      // The cast requires the view under this ID to be a DependentInviteStatusWidget; any other
      // view type fails with ClassCastException.
      DependentInviteStatusWidget statusBadge = (DependentInviteStatusWidget) ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      return new WidgetStatusButtonActionRowBinding((ConstraintLayout) rootView, actionRow, button,
          statusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
