/*
 * Binds the widget_alert_dialog layout, a ConstraintLayout root holding a title, a message and
 * cancel and confirm buttons, into typed fields. The inflate overloads create the tree and pass it
 * to bind. bind resolves the views in the order cancel, confirm, message, title and throws at the
 * first gap, so the fields of a returned binding are never null.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetAlertDialogBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform android.widget.Button, so the view with this id must be one, or bind
   * fails its cast.
   */
  public final Button cancel;

  public final Button confirm;

  public final TextView message;

  public final TextView title;

  private WidgetAlertDialogBinding(ConstraintLayout rootView, Button cancel,
      Button confirm, TextView message, TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.message = message;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: the caller decides where getRoot() goes, for example as a dialog's content
   * view.
   */
  public static WidgetAlertDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetAlertDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only by the check
    // below.
    View root = inflater.inflate(R.layout.widget_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetAlertDialogBinding bind(View rootView) {
    int id;
    // A labelled block replaces nested ifs: any failed lookup jumps past the return to the code
    // that builds the error, with id still set to the failed lookup.
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs last, so a root of another type only surfaces after the
      // four children are found.
      return new WidgetAlertDialogBinding((ConstraintLayout) rootView, cancel, confirm, message,
          title);
    }
    // The resource name of the failed id goes into the message, for example the full name of
    // message when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
