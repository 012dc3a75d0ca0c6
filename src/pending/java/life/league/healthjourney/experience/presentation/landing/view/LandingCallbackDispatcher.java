/*
 * Routes a one-argument callback from the landing fragment: kind 0 hands a
 * MasonryDeeplinkAction.Payload to the fragment's payload handler, and any other kind treats the
 * argument as a String and navigates the fragment to it.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import life.league.masonry.engine.action.MasonryDeeplinkAction;

import kotlin.jvm.functions.Function1;

public final class LandingCallbackDispatcher implements Function1 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    public final JourneyExperienceLandingFragment fragment;

    public LandingCallbackDispatcher(JourneyExperienceLandingFragment journeyExperienceLandingFragment, int i) {
        this.kind = i;
        this.fragment = journeyExperienceLandingFragment;
    }

    @Override // ol.Function1
    public final Object invoke(Object payload) {
        switch (this.kind) {
            case 0:
                return JourneyExperienceLandingFragment$onCreateView$1$1$1$1.handleDeeplinkPayload(this.fragment, (MasonryDeeplinkAction.Payload) payload);
            // Every kind other than 0 lands here, so the payload must be a String or the cast
            // fails.
            default:
                return JourneyExperienceLandingFragment.navigateToDeeplink(this.fragment, (String) payload);
        }
    }
}
