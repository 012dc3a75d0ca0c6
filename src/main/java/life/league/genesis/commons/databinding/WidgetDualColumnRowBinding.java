/*
 * Binds the two-column row layout, which has a ConstraintLayout root. The left and right columns
 * each hold a title and a subtitle text view, and a divider runs alongside them. Inflation through
 * either overload feeds bind, which resolves all five children and throws a NullPointerException
 * naming the first missing id. Callers then write into the exposed text views directly.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetDualColumnRowBinding implements ViewBinding {
  /**
   * Set to the root after bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  private WidgetDualColumnRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView leftSubtitle, @NonNull TextView leftTitle,
      @NonNull TextView rightSubtitle, @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftSubtitle = leftSubtitle;
    this.leftTitle = leftTitle;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated row gets no parent layout params and stays detached until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView attaches only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dual_column_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDualColumnRowBinding bind(@NonNull View rootView) {
    int id;
    // The checks run divider, left_subtitle, left_title, right_subtitle, right_title. A row
    // missing both titles reports left_title, because it is checked first.
    missingId: {
      id = R.id.divider;
      // The divider is stored as a plain View with no cast, so any view type with this id is
      // accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_subtitle;
      TextView leftSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftSubtitle == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.right_subtitle;
      TextView rightSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // All five children were found at this point. The root cast still fails if the top view is
      // not a ConstraintLayout.
      return new WidgetDualColumnRowBinding((ConstraintLayout) rootView, divider, leftSubtitle,
          leftTitle, rightSubtitle, rightTitle);
    }
    // The id is resolved to its resource name so the message names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
