/*
 * Creates an API object from the held network module on each invoke: caseIndex 0 yields the
 * challenge API and any other value the health program API.
 */
package life.league.healthjourney.activities.legacy.di.modules;

import kotlin.jvm.functions.Function0;

public final class NetworkModuleProvider
implements Function0 {
    public final int caseIndex;
    public final ActivityLegacyNetworkModuleImpl module;

    /**
     * The module comes first and the index second, the reverse of the field order.
     */
    public NetworkModuleProvider(ActivityLegacyNetworkModuleImpl activityLegacyNetworkModuleImpl, int n) {
        this.caseIndex = n;
        this.module = activityLegacyNetworkModuleImpl;
    }

    @Override
    public final Object invoke() {
        int n = this.caseIndex;
        if (n != 0) {
            return ActivityLegacyNetworkModuleImpl.createHealthProgramApi(this.module);
        }
        return ActivityLegacyNetworkModuleImpl.createChallengeApi(this.module);
    }
}
