/*
 * Binds the drop-down input row: question text with a tooltip icon and a header action button, a
 * DropDown, a caption, help text and error text. The layout is inflated straight into a required
 * parent container, which then serves as the binding's root. bind finds all seven children in a
 * fixed order and throws on the first absent one, so a valid instance always has every field
 * populated.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.DropDown;

import androidx.viewbinding.ViewBindings;

public final class WidgetDropDownInputRowBinding implements ViewBinding {
  /**
   * Holds the container given to inflate, or the view given to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DropDown dropdown;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView tooltipIcon;

  private WidgetDropDownInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull DropDown dropdown, @NonNull TextView errorText,
      @NonNull LinearLayout headerActionButton, @NonNull TextView helpText,
      @NonNull TextView questionText, @NonNull ImageView tooltipIcon) {
    this.rootView = rootView;
    this.caption = caption;
    this.dropdown = dropdown;
    this.errorText = errorText;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.questionText = questionText;
    this.tooltipIcon = tooltipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropDownInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails immediately with the message "parent" when no container is given, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent without an attach flag adds the views to parent and returns parent.
    // bind below then looks the children up under that same container.
    inflater.inflate(R.layout.widget_drop_down_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDropDownInputRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order caption, dropdown, error_text, header_action_button, help_text,
    // question_text, tooltip_icon. The first null result breaks to the throw, with id still
    // holding that child's id.
    missingId: {
      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.dropdown;
      // The dropdown child must be a DropDown. A different type with this id triggers
      // ClassCastException.
      DropDown dropdown = (DropDown) ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      // The header action button is required to be a LinearLayout container rather than a Button,
      // and the cast enforces that type.
      LinearLayout headerActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. No cast is applied to the root.
      return new WidgetDropDownInputRowBinding(rootView, caption, dropdown, errorText,
          headerActionButton, helpText, questionText, tooltipIcon);
    }
    // The integer id is resolved to its resource name to make the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
