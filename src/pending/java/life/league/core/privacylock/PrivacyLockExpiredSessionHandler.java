/*
 * Routes an ExpiredSession value to the lifecycle observer's handler for the stop path or the
 * start path, chosen by functionId: 0 goes to onStopExpiredSession and every other id to
 * onStartExpiredSession. An argument of any other type throws ClassCastException.
 */
package life.league.core.privacylock;

import life.league.networking.models.ExpiredSession;

import kotlin.jvm.functions.Function1;

public final class PrivacyLockExpiredSessionHandler implements Function1 {
    // Selects which observer callback invoke forwards to.
    public final int functionId;
    public final PrivacyLockActivityLifecycleObserver observer;

    public PrivacyLockExpiredSessionHandler(PrivacyLockActivityLifecycleObserver observer, int functionId) {
        this.functionId = functionId;
        this.observer = observer;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (functionId) {
            case 0:
                return PrivacyLockActivityLifecycleObserver.onStopExpiredSession(this.observer, (ExpiredSession) p1);
            default:
                return PrivacyLockActivityLifecycleObserver.onStartExpiredSession(this.observer, (ExpiredSession) p1);
        }
    }
}
