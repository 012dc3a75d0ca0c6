/*
 * Binds the container, header and options views of the widget_multiple_selection_question layout.
 * inflate adds the layout directly into a required parent and uses that parent as the root. bind
 * finds the three views by id in order and throws, naming the first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.header.Header;

import androidx.viewbinding.ViewBindings;

public final class WidgetMultipleSelectionQuestionBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * The module's own Header type from the widget.header package, not a platform view.
   */
  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout options;

  private WidgetMultipleSelectionQuestionBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull Header header, @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.options = options;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory: the layout's views are attached to it during inflation, and it then
   * becomes the binding's root.
   */
  @NonNull
  public static WidgetMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against null at run time, since the annotation does not; a null parent fails here
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_multiple_selection_question, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so a break reports the failing view; the order is container,
    // header, options.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Reached only when all three views exist; the root stays a plain View, so no cast is made.
      return new WidgetMultipleSelectionQuestionBinding(rootView, container, header, options);
    }
    // Resource name of the failing id, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
