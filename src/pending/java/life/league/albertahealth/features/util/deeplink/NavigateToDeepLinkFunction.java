/*
 * Adapts a static call to Function1: invoke casts its argument to PointerCallback and returns the
 * result of DeeplinkHandler$navigateToDeepLink$1.setBooleanFlag.
 */
package life.league.albertahealth.features.util.deeplink;

import kotlin.jvm.functions.Function1;

import input.PointerCallback;

public final class NavigateToDeepLinkFunction implements Function1 {

  @Override
  public final Object invoke(Object value) {
    return DeeplinkHandler$navigateToDeepLink$1.setBooleanFlag((PointerCallback) value);
  }
}
