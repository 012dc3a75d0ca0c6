/*
 * Packages a no-argument handler over the captured onEvent and emptyState: variant 0 calls
 * onEmptyStateActionClick, and any other value calls onLearnMoreClick.
 */
package life.league.health.profile.dimensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.health.model.profile.EmptyState;

public final class ProfileEmptyStateLambda implements Function0 {
    public final int variant;
    public final Function1 onEvent;
    public final EmptyState emptyState;

    public ProfileEmptyStateLambda(Function1 onEvent, EmptyState emptyState, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.emptyState = emptyState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Nothing is passed at call time, so the outcome depends only on the three values fixed in
        // the constructor.
        switch (this.variant) {
            case 0:
                return HealthProfileComposeComponentsKt.onEmptyStateActionClick(this.onEvent, this.emptyState);
            default:
                return HealthProfileComposeComponentsKt.onLearnMoreClick(this.onEvent, this.emptyState);
        }
    }
}
