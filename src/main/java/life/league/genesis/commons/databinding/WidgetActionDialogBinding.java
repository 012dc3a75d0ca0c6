/*
 * Wraps the widget_action_dialog layout so callers reach its title, subtitle, message and two
 * buttons as typed fields instead of looking them up by id. Both inflate overloads end in bind,
 * and bind can also be given a view tree that was inflated elsewhere. bind looks up each required
 * child in a fixed order and throws as soon as one is absent, so a returned binding always has all
 * five fields set. The holder keeps no state beyond these references, so calling bind twice on the
 * same tree gives two holders over the same views.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetActionDialogBinding {
  private final LinearLayout rootView;

  public final TextView message;

  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView subtitle;

  public final TextView title;

  private WidgetActionDialogBinding(LinearLayout rootView, TextView message,
      Button primaryButton, Button secondaryButton, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.message = message;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() itself.
   */
  public static WidgetActionDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetActionDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent while leaving the attach step to the next lines. When attachToParent is true, parent
    // must not be null, or addView throws.
    View root = inflater.inflate(R.layout.widget_action_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetActionDialogBinding bind(View rootView) {
    int id;
    // Each lookup first stores its id in id, so after any break it still holds the id that failed.
    // For example, a layout lacking secondary_button stops there, and title is never looked up.
    missingId: {
      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.primary_button;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only once every child has been found.
      return new WidgetActionDialogBinding((LinearLayout) rootView, message, primaryButton,
          secondaryButton, subtitle, title);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
