/*
 * Binds the phone number input row: caption, help text and error text around an EditPhoneNumber
 * field. The layout is inflated straight into a non-null container, which then becomes the root,
 * and bind resolves the four children from that container.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import life.league.genesis.commons.R;
import life.league.genesis.commons.widget.EditPhoneNumber;

import androidx.viewbinding.ViewBindings;

public final class WidgetPhoneNumberInputRowBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditPhoneNumber phoneNumberInput;

  private WidgetPhoneNumberInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull TextView helpText,
      @NonNull EditPhoneNumber phoneNumberInput) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.helpText = helpText;
    this.phoneNumberInput = phoneNumberInput;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Stops with a NullPointerException named "parent" before inflating, because the views need a
    // container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent. bind(parent) then searches the whole container, so a
    // container already holding views with the same ids could satisfy the lookups from those
    // views.
    inflater.inflate(R.layout.widget_phone_number_input_row, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks: caption, error_text, help_text, phone_number_input.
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

      id = R.id.help_text;
      TextView helpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      EditPhoneNumber phoneNumberInput = (EditPhoneNumber) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      // Any View type is accepted as root here, because this binding does not cast it to a layout
      // class.
      return new WidgetPhoneNumberInputRowBinding((View) rootView, caption, errorText, helpText,
          phoneNumberInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
