/*
 * Adapts a one-argument Kotlin function to one of two AuthPhoneNumberFragment callbacks, picked by
 * id, and returns that callback's result.
 */
package life.league.authentication.core;

import life.league.core.observable.State;

import kotlin.jvm.functions.Function1;

public final class AuthPhoneNumberFunction implements Function1 {
  public AuthPhoneNumberFunction(AuthPhoneNumberFragment fragment, int id) {
    this.id = id;
    this.fragment = fragment;
  }


  // Selects which fragment callback this function forwards to.
  public final int id;

  public final AuthPhoneNumberFragment fragment;

  @Override
  public final Object invoke(Object value) {
    switch (id) {
      case 0:
      // id 0 casts the value to String and any other id casts it to State, so a mismatched value
      // throws ClassCastException.
      return AuthPhoneNumberFragment.onCountryChanged(fragment, (String)value);
      default:
      return AuthPhoneNumberFragment.onDeviceAuthStateChanged(fragment, (State)value);
    }
  }
}
