/*
 * Turns a no-argument function call into a call to one of two static helpers on
 * LeagueComposableFragment, passing the stored fragment.
 */
package life.league.core.ui.interop;

import kotlin.jvm.functions.Function0;

public final class LeagueFragmentAction implements Function0 {
    // Selects which of the fragment's call sites this shared lambda stands for.
    public final int callSiteId;
    public final LeagueComposableFragment owner;

    public LeagueFragmentAction(LeagueComposableFragment owner, int callSiteId) {
        this.callSiteId = callSiteId;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Only id 0 gets the nav-controller lookup; any other id, including negative ones, falls
        // through to resolveComposableMethod.
        switch (callSiteId) {
            case 0:
                return LeagueComposableFragment.findNavControllerOrNull(owner);
            default:
                return LeagueComposableFragment.resolveComposableMethod(owner);
        }
    }
}
