/*
 * Forwards a click to one of three static LoginVerificationFragment callbacks, picked by the id
 * fixed at construction.
 */
package life.league.authentication.core;

import android.view.View;

public final class LoginVerificationClickListener implements View.OnClickListener {
  public LoginVerificationClickListener(LoginVerificationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }


  // Selects which fragment callback this listener forwards to.
  public final int id;

  public final LoginVerificationFragment fragment;

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0:
      LoginVerificationFragment.onSendCodeAgainClick(fragment, view);
      break;
      case 1:
      LoginVerificationFragment.onCallMeClick(fragment, view);
      break;
      // Any id other than 0 or 1, for example 2 or -1, runs the continue callback.
      default:
      LoginVerificationFragment.onContinueClick(fragment, view);
      break;
    }
  }
}
