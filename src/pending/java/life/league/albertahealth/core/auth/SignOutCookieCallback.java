/*
 * Forwards the result of a WebView cookie operation to
 * OnUserSignOutListener$init$1.onCookiesRemoved, casting it to Boolean first.
 */
package life.league.albertahealth.core.auth;

import android.webkit.ValueCallback;

public final class SignOutCookieCallback implements ValueCallback {
  @Override
  public final void onReceiveValue(Object value) {
    OnUserSignOutListener$init$1.onCookiesRemoved((Boolean) value);
  }
}
