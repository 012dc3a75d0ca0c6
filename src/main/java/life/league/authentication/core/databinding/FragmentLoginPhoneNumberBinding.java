/*
 * Holds typed references to the fragment_login_phone_number layout: a header, a phone number input
 * row and two buttons inside a ScrollView root. inflate creates the view tree and hands it to
 * bind. bind resolves each child by ID in declaration order and throws a NullPointerException
 * naming the first one not found. A binding that is returned has every field non-null.
 */
package life.league.authentication.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import life.league.authentication.core.R;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.header.Header;
import life.league.genesis.commons.widget.input.PhoneNumberInputRow;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button callMe;

  @NonNull
  public final Header header;

  @NonNull
  public final PhoneNumberInputRow phoneNumber;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCode;

  private FragmentLoginPhoneNumberBinding(@NonNull ScrollView rootView, @NonNull Button callMe,
      @NonNull Header header, @NonNull PhoneNumberInputRow phoneNumber,
      @NonNull ScrollView scrollView, @NonNull Button sendCode) {
    this.rootView = rootView;
    this.callMe = callMe;
    this.header = header;
    this.phoneNumber = phoneNumber;
    this.scrollView = scrollView;
    this.sendCode = sendCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use the parent's layout params
    // without attaching the view. The addView below does the attaching, and only then must parent
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_login_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup, so when a check breaks out, the code after
    // this block reports that exact view. If phone_number is absent, call_me and header have
    // already passed and the message names phone_number.
    missingId: {
      id = R.id.call_me;
      Button callMe = (Button) ViewBindings.findChildViewById(rootView, id);
      if (callMe == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.phone_number;
      PhoneNumberInputRow phoneNumber = (PhoneNumberInputRow) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // The scroll view is the root itself rather than a child, so it needs no lookup or null
      // check. The root must be a ScrollView or this cast throws.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code;
      Button sendCode = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      return new FragmentLoginPhoneNumberBinding((ScrollView) rootView, callMe, header,
          phoneNumber, scrollView, sendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
