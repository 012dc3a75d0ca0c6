/*
 * Binds widget_pill_button, a ConstraintLayout holding a Button and a ProgressBar. The inflate
 * methods build the tree and pass it to bind, which finds both children or throws.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetPillButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetPillButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. The addView below does the attaching, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_pill_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPillButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_text;
      // The view with id button_text must be a Button, or this cast throws ClassCastException.
      Button buttonText = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a ConstraintLayout.
      return new WidgetPillButtonBinding((ConstraintLayout) rootView, buttonText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
