/*
 * Binds the read-more and text views of the expandable text layout by inflating it straight into a
 * required parent, so the parent itself becomes the binding's root. bind then finds both views
 * under that root and throws, naming the id, if either is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetExpandableTextViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  private WidgetExpandableTextViewBinding(@NonNull View rootView, @NonNull TextView readMore,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.text = text;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null parent at runtime, so it is checked here before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than the returned view.
    inflater.inflate(R.layout.widget_expandable_text_view, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetExpandableTextViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.read_more;
      TextView readMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetExpandableTextViewBinding(rootView, readMore, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
