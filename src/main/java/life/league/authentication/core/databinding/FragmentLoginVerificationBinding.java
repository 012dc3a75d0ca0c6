/*
 * Holds typed references to the fragment_login_verification layout: a header, a verification code
 * input row and three buttons inside a ScrollView root. inflate turns the layout into views and
 * passes the root to bind, which finds each child by ID and builds the binding only if all are
 * present. A missing child stops the binding with a NullPointerException whose message gives that
 * view's resource name.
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
import life.league.genesis.commons.widget.input.TextInputRow;

import androidx.viewbinding.ViewBindings;

public final class FragmentLoginVerificationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button call;

  @NonNull
  public final Button confirm;

  @NonNull
  public final Header header;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendCodeAgain;

  @NonNull
  public final TextInputRow verificationCode;

  private FragmentLoginVerificationBinding(@NonNull ScrollView rootView, @NonNull Button call,
      @NonNull Button confirm, @NonNull Header header, @NonNull ScrollView scrollView,
      @NonNull Button sendCodeAgain, @NonNull TextInputRow verificationCode) {
    this.rootView = rootView;
    this.call = call;
    this.confirm = confirm;
    this.header = header;
    this.scrollView = scrollView;
    this.sendCodeAgain = sendCodeAgain;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but attaching happens only through
    // addView below. A null parent therefore works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_login_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order call, confirm, header, send_code_again, verification_code, and each
    // sets id first, so a break leaves id on the first absent view. For example, if only
    // verification_code is missing, the four earlier checks pass and the exception names
    // verification_code.
    missingId: {
      id = R.id.call;
      Button call = (Button) ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header;
      Header header = (Header) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // scrollView and the private rootView are the same object, the root of the layout. It is
      // cast rather than looked up, so it cannot be reported as missing.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.send_code_again;
      Button sendCodeAgain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.verification_code;
      TextInputRow verificationCode = (TextInputRow) ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new FragmentLoginVerificationBinding((ScrollView) rootView, call, confirm, header,
          scrollView, sendCodeAgain, verificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
