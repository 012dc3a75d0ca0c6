/*
 * Exposes the widget_bottom_sheet_dialog layout: a close icon, its surrounding close_accessibility
 * layout, a FrameLayout content slot and a primary button, all under a ConstraintLayout root. The
 * inflate overloads create the tree and pass it to bind, which can also be called directly. bind
 * resolves the four views in order and throws at the first missing id, so a returned binding has
 * no null field.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.button.Button;

import androidx.viewbinding.ViewBindings;

public final class WidgetBottomSheetDialogBinding {
  private final ConstraintLayout rootView;

  public final ImageView close;

  public final RelativeLayout closeAccessibility;

  public final FrameLayout layout;

  /**
   * Typed as the commons Button imported above, not the platform Button, so the XML must declare
   * that class or the cast in bind fails.
   */
  public final Button primaryButton;

  private WidgetBottomSheetDialogBinding(ConstraintLayout rootView,
      ImageView close, RelativeLayout closeAccessibility,
      FrameLayout layout, Button primaryButton) {
    this.rootView = rootView;
    this.close = close;
    this.closeAccessibility = closeAccessibility;
    this.layout = layout;
    this.primaryButton = primaryButton;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate; the caller places getRoot(), for example as a bottom sheet's content.
   */
  public static WidgetBottomSheetDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WidgetBottomSheetDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WidgetBottomSheetDialogBinding bind(View rootView) {
    int id;
    // Order is close, close_accessibility, layout, primaryButton; for example, a missing content
    // slot breaks at layout and the primary button is never checked.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.close_accessibility;
      RelativeLayout closeAccessibility = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (closeAccessibility == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This id is camel case, unlike close_accessibility above, so a layout renaming it to snake
      // case would fail here.
      id = R.id.primaryButton;
      Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // The root cast runs after all four children are found, so a non-ConstraintLayout root fails
      // only then.
      return new WidgetBottomSheetDialogBinding((ConstraintLayout) rootView, close,
          closeAccessibility, layout, primaryButton);
    }
    // Reached only by a break, with id naming the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
