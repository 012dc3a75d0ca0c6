/*
 * Binds the six views of the widget_multiple_selection_input_row layout: a caption, a header
 * action container, help text, question text, a tooltip icon and a value text. inflate adds the
 * layout's views straight into a parent the caller must supply and binds against that parent, so
 * getRoot returns the caller's container. bind resolves each view by id in a fixed order and
 * throws, naming the first id that is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetMultipleSelectionInputRowBinding {
  /**
   * The view handed to bind; after inflate this is the caller's parent, so its type is left as
   * View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  /**
   * Typed as a LinearLayout, so callers get a container here rather than a Button despite the id.
   */
  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView value;

  /**
   * Private; bind builds it only after all six views are found.
   */
  private WidgetMultipleSelectionInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull LinearLayout headerActionButton, @NonNull TextView helpText,
      @NonNull TextView questionText, @NonNull ImageView tooltipIcon, @NonNull TextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.questionText = questionText;
    this.tooltipIcon = tooltipIcon;
    this.value = value;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultipleSelectionInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null guard, because the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent immediately; the returned view is ignored.
    inflater.inflate(R.layout.widget_multiple_selection_input_row, parent);
    // Binds against parent, making it the binding's root.
    return bind(parent);
  }

  @NonNull
  public static WidgetMultipleSelectionInputRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each search, so a break leaves the missing id; caption is checked first and
    // value last.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      LinearLayout headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is kept as a plain View, so no cast is
      // made.
      return new WidgetMultipleSelectionInputRowBinding(rootView, caption, headerActionButton,
          helpText, questionText, tooltipIcon, value);
    }
    // Resource name of the failing id, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
