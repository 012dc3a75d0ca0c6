/*
 * Binds widget_radio_selection_sheet: a title TextView and a content LinearLayout inside a root
 * LinearLayout. The inflate methods build the tree and pass it to bind, which finds both children
 * or throws.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetRadioSelectionSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout under the content id; it is a separate view from the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView title;

  private WidgetRadioSelectionSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRadioSelectionSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRadioSelectionSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. Attaching is left to the addView below, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_radio_selection_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRadioSelectionSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after content and title were both found; the root must be a LinearLayout, or
      // the cast throws ClassCastException.
      return new WidgetRadioSelectionSheetBinding((LinearLayout) rootView, content, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
