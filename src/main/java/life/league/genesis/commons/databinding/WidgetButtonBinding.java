/*
 * Ties the views of R.layout.widget_button to typed fields for a layout that is inflated straight
 * into a caller's container rather than into a root of its own. inflate adds the layout's views to
 * parent and then binds parent itself. getRoot therefore returns the caller's container, and the
 * five views are looked up among its children. bind reports the first child id it cannot find
 * through a NullPointerException.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetButtonBinding implements ViewBinding {
  /**
   * Held as a plain View because the root here is whatever container the views were inflated into,
   * not a type set by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final Button buttonText;

  @NonNull
  public final ImageView buttonTrailingIcon;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetButtonBinding(@NonNull View rootView, @NonNull LinearLayout buttonContent,
      @NonNull ImageView buttonIcon, @NonNull Button buttonText,
      @NonNull ImageView buttonTrailingIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.buttonTrailingIcon = buttonTrailingIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added to it and it becomes the root, so there is no
    // parentless overload.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent at once; no addView step
    // follows.
    inflater.inflate(R.layout.widget_button, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_content;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = R.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = R.id.button_text;
      Button buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.button_trailing_icon;
      ImageView buttonTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrailingIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is passed uncast, since any View can serve as the container.
      return new WidgetButtonBinding(rootView, buttonContent, buttonIcon, buttonText,
          buttonTrailingIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
