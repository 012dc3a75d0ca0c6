/*
 * Forwards a click to one of two static AuthPhoneNumberFragment callbacks, chosen by the id given
 * at construction.
 */
package life.league.authentication.core;

import android.view.View;

public final class AuthPhoneNumberClickListener implements View.OnClickListener {
  public AuthPhoneNumberClickListener(AuthPhoneNumberFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }


  // Selects which fragment callback this listener forwards to.
  public final int id;

  public final AuthPhoneNumberFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (id) {
      // Only 0 routes to the send-code callback; every other value, such as 1 or 5, falls to the
      // call-me callback.
      case 0:
      AuthPhoneNumberFragment.onSendCodeClicked(fragment, view);
      break;
      default:
      AuthPhoneNumberFragment.onCallMeClicked(fragment, view);
      break;
    }
  }
}
