/*
 * Builds, when invoked, one of three modules from a single stored dependency, chosen by caseIndex.
 */
package life.league.healthjourney.activities.legacy.di;

import life.league.core.commonservices.LeagueCommonServices;

import kotlin.jvm.functions.Function0;

// Shared provider lambda; caseIndex selects which module is created.
public final class ComponentLegacyProvider
implements Function0 {
    public final int caseIndex;
    /**
     * Typed Object because its real type depends on the index: LeagueCommonServices for 0 and 1,
     * and ActivityLegacyComponentImpl for any other value.
     */
    public final Object dependency;

    public ComponentLegacyProvider(int n, Object object) {
        this.caseIndex = n;
        this.dependency = object;
    }

    @Override
    public final Object invoke() {
        // 0 gives the network module and 1 the presentation module. Anything else, such as 2 or
        // -1, gives the repository module.
        int n = this.caseIndex;
        if (n != 0) {
            if (n != 1) {
                return ActivityLegacyComponentImpl.createRepositoryModule((ActivityLegacyComponentImpl)this.dependency);
            }
            return ActivityLegacyComponentImpl.createPresentationModule((LeagueCommonServices)this.dependency);
        }
        return ActivityLegacyComponentImpl.createNetworkModule((LeagueCommonServices)this.dependency);
    }
}
