/*
 * Turns dependency lookups on a shared LeagueCommonServices into no-argument functions. Selectors
 * 0 to 5 pick the analytics tracker, feature flags repository, user repository, API, navigation
 * router and care collections analytics tracker; any other value picks the care collection
 * service. invoke only forwards the stored services to the matching static getter on
 * HealthNeedsPagesComponentImpl, so whether a lookup returns a new or a shared object is up to
 * that getter.
 */
package life.league.healthneedspages;

import kotlin.jvm.functions.Function0;

import life.league.core.commonservices.LeagueCommonServices;

public final class HealthNeedsPagesComponentAction implements Function0 {
    // Selects which lambda body invoke runs.
    public final int classId;
    /**
     * One services instance can back every selector, and because the field is final, every invoke
     * reads the same object.
     */
    public final LeagueCommonServices services;

    public HealthNeedsPagesComponentAction(LeagueCommonServices leagueCommonServices, int i) {
        this.classId = i;
        this.services = leagueCommonServices;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HealthNeedsPagesComponentImpl.analyticsTrackerFrom(this.services);
            case 1:
                return HealthNeedsPagesComponentImpl.featureFlagsRepositoryFrom(this.services);
            case 2:
                return HealthNeedsPagesComponentImpl.userRepositoryFrom(this.services);
            case 3:
                return HealthNeedsPagesComponentImpl.apiFrom(this.services);
            case 4:
                return HealthNeedsPagesComponentImpl.navigationRouterFrom(this.services);
            case 5:
                return HealthNeedsPagesComponentImpl.careCollectionsAnalyticsTrackerFrom(this.services);
            default:
                return HealthNeedsPagesComponentImpl.careCollectionServiceFrom(this.services);
        }
    }
}
