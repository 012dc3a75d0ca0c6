/*
 * Supplies observability contexts by returning the static defaultContexts() map on every get call,
 * keeping no state.
 */
package app.adapters;

import java.util.Map;

import life.league.sentry.event.ObservabilityContextProvider;
import life.league.sentry.router.LeagueSentryAndroid;

public final class SentryContextProvider implements ObservabilityContextProvider {
    @Override
    public final Map get() {
        return LeagueSentryAndroid.defaultContexts();
    }
}
