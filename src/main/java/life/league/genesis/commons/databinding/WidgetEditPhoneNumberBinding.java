/*
 * Binds the phone number editor, which pairs a CountryCodePicker with an EditText for the number.
 * The layout is inflated into a required parent container, and that container is the binding's
 * root. bind requires both children and throws naming the first missing one.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.hbb20.CountryCodePicker;

import life.league.genesis.commons.R;

import androidx.viewbinding.ViewBindings;

public final class WidgetEditPhoneNumberBinding implements ViewBinding {
  /**
   * The container given to inflate, or the view given to bind, stored without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText phoneNumber;

  private WidgetEditPhoneNumberBinding(@NonNull View rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent" before inflating when no container
    // is supplied.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added to parent, and parent is returned. That return value is
    // ignored, since bind then searches parent directly.
    inflater.inflate(R.layout.widget_edit_phone_number, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // The country code picker is looked up before the phone number field. A failure at either step
    // breaks to the throw, with id set to that step's id.
    missingId: {
      id = R.id.country_code_picker;
      // The child must be a CountryCodePicker. A view of another type with this id fails the cast
      // rather than the null check.
      CountryCodePicker countryCodePicker =
          (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // Both children were found, and the root is stored as given.
      return new WidgetEditPhoneNumberBinding(rootView, countryCodePicker, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
