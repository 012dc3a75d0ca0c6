/*
 * Binds R.layout.widget_circle_button, a FrameLayout root holding an icon and a progress bar. The
 * inflate overloads pass the new root to bind. bind looks up button_icon and then progress_bar,
 * and throws a NullPointerException naming whichever is found missing first.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetCircleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  /**
   * The same FrameLayout object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetCircleButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonIcon,
      @NonNull FrameLayout buttonLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params at inflation. addView below attaches when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.widget_circle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCircleButtonBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // No lookup here: the root is cast to FrameLayout, so id still holds button_icon, and a
      // wrong root type throws ClassCastException instead.
      FrameLayout buttonLayout = (FrameLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root and buttonLayout end up as one view.
      return new WidgetCircleButtonBinding((FrameLayout) rootView, buttonIcon, buttonLayout,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
