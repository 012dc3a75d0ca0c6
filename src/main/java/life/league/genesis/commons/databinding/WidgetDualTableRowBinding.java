/*
 * Binds the dual table row layout, which has a ConstraintLayout root with left and right text
 * views and a divider. Both inflate overloads produce the view tree and pass it to bind. bind
 * resolves the three children and throws if any is missing, and the binding then just holds those
 * references.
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

public final class WidgetDualTableRowBinding implements ViewBinding {
  /**
   * Holds the root that bind has cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private WidgetDualTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDualTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDualTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. It happens through addView only when requested,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_dual_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDualTableRowBinding bind(@NonNull View rootView) {
    int id;
    // divider, left_text and right_text are checked in that order. id keeps the current lookup so
    // the error names the first one absent.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // Reached only if all three children were found. The cast requires the root to be a
      // ConstraintLayout.
      return new WidgetDualTableRowBinding((ConstraintLayout) rootView, divider, leftText,
          rightText);
    }
    // The resource name gives a readable identifier for the missing child in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
