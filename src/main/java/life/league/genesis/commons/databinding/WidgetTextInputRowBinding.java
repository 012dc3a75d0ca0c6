/*
 * Exposes the parts of a text input row: an EditText for the entered value, surrounding text views
 * and an icon, and a LinearLayout used as a header action. The layout is inflated straight into a
 * required parent, which becomes the binding's root, and bind then finds each child under that
 * parent by ID. A row missing any of the six views is rejected with the name of the first absent
 * ID.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetTextInputRowBinding {
  /**
   * Holds the caller's parent after inflate, so getRoot hands back that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final EditText value;

  private WidgetTextInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull LinearLayout headerActionButton,
      @NonNull TextView helpText, @NonNull ImageView tooltipIcon, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.tooltipIcon = tooltipIcon;
    this.value = value;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit check, so a null parent is reported by name before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the row's views to parent; the returned view is ignored because bind runs on parent.
    inflater.inflate(R.layout.widget_text_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTextInputRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go caption, error_text, header_action_button, help_text, tooltip_icon, value; for
    // example, a row without help_text and value reports help_text.
    missingId: {
      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header_action_button;
      LinearLayout headerActionButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.tooltip_icon;
      ImageView tooltipIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.value;
      // The value view must be an EditText; a plain TextView under this ID fails the cast.
      EditText value = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetTextInputRowBinding(rootView, caption, errorText, headerActionButton,
          helpText, tooltipIcon, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
