/*
 * Supplies one dependency from the captured CareHomePageComponentImpl each time it is invoked,
 * choosing among twelve delegate accessors by kind. It keeps no value of its own, so whether
 * repeated calls yield the same instance depends on the component's accessor, not on this class.
 * Kinds 0 through 10 map to one accessor each, and every other value falls to the chat providers
 * analytics tracker.
 */
package life.league.carehome.configuration;

import kotlin.jvm.functions.Function0;

public final class CareHomeConfigSupplier implements Function0 {
    public final CareHomePageComponentImpl component;
    // Selects which dependency is provided
    public final int kind;

    /**
     * Several suppliers built on one component with different kinds all read from that same
     * object, since only the reference is stored.
     */
    public CareHomeConfigSupplier(CareHomePageComponentImpl careHomePageComponentImpl, int i) {
        this.kind = i;
        this.component = careHomePageComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CareHomePageComponentImpl.careHomeRemoteServiceDelegate(this.component);
            case 1:
                return CareHomePageComponentImpl.fetchProvidersUseCaseDelegate(this.component);
            case 2:
                return CareHomePageComponentImpl.fetchCareParticipantUseCaseDelegate(this.component);
            case 3:
                return CareHomePageComponentImpl.fetchQuickActionsSubMenuUseCaseDelegate(this.component);
            case 4:
                return CareHomePageComponentImpl.datasourceDelegate(this.component);
            case 5:
                return CareHomePageComponentImpl.careHomeRepositoryDelegate(this.component);
            case 6:
                return CareHomePageComponentImpl.careTeamRepositoryDelegate(this.component);
            case 7:
                return CareHomePageComponentImpl.restServiceDelegate(this.component);
            case 8:
                return CareHomePageComponentImpl.featureFlagRepositoryDelegate(this.component);
            case 9:
                return CareHomePageComponentImpl.careHomeAnalyticsTrackerDelegate(this.component);
            case 10:
                return CareHomePageComponentImpl.liveChatAnalyticsTrackerDelegate(this.component);
            default:
                return CareHomePageComponentImpl.chatProvidersAnalyticsTrackerDelegate(this.component);
        }
    }
}
