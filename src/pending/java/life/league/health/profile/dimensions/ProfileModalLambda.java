/*
 * Adapts one-argument modal callbacks. The captured onEvent and modal, plus the Modal given at
 * call time, go to onEmptyStateModalClick for variant 0 and to onDisclaimerModalClick otherwise.
 */
package life.league.health.profile.dimensions;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.health.model.profile.Modal;

public final class ProfileModalLambda implements Function1 {
    public final int variant;
    public final Function2 onEvent;
    public final Modal modal;

    public ProfileModalLambda(Function2 onEvent, Modal modal, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.modal = modal;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument is cast to Modal, so any other type throws ClassCastException.
                return HealthProfileComposeComponentsKt.onEmptyStateModalClick(this.onEvent, this.modal, (Modal) obj);
            default:
                return HealthProfileComposeComponentsKt.onDisclaimerModalClick(this.onEvent, this.modal, (Modal) obj);
        }
    }
}
