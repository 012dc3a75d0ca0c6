/*
 * Wraps a rich text layout whose root is a FrameLayout holding one TextView, and exposes that
 * TextView as a field. Both inflate overloads end in bind, which checks that the child is present
 * before it builds the binding.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetRichTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView richText;

  private WidgetRichTextBinding(@NonNull FrameLayout rootView, @NonNull TextView richText) {
    this.rootView = rootView;
    this.richText = richText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and attaching happens below
    // by hand; with attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.widget_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRichTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.richText;
      TextView richText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is handed a root that is not a FrameLayout.
      return new WidgetRichTextBinding((FrameLayout) rootView, richText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
