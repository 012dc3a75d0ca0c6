/*
 * Adapts a one-argument Kotlin function to one of four LoginVerificationFragment callbacks, chosen
 * by id, and returns whatever that callback returns.
 */
package life.league.authentication.core;

import life.league.core.observable.State;

import kotlin.jvm.functions.Function1;

public final class LoginVerificationFunction implements Function1 {
  public LoginVerificationFunction(LoginVerificationFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }


  // Selects which fragment callback this function forwards to.
  public final int id;

  public final LoginVerificationFragment fragment;

  @Override
  public final Object invoke(Object value) {
    switch (id) {
      // Only id 0 expects a String value. Ids 1, 2 and every other value cast it to State, so the
      // caller must pass the type that matches the id or a ClassCastException is thrown.
      case 0:
      return LoginVerificationFragment.onVerificationCodeChanged(fragment, (String)value);
      case 1:
      return LoginVerificationFragment.onSendCodeStateChanged(fragment, (State)value);
      case 2:
      return LoginVerificationFragment.onConfirmStateChanged(fragment, (State)value);
      default:
      return LoginVerificationFragment.onPhoneNumberUpdated(fragment, (State)value);
    }
  }
}
