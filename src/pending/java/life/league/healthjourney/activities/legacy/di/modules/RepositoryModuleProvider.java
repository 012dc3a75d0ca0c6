/*
 * Creates a repository from the held repository module: caseIndex 0 gives the health journey
 * repository and every other value gives the health programs repository.
 */
package life.league.healthjourney.activities.legacy.di.modules;

import kotlin.jvm.functions.Function0;

public final class RepositoryModuleProvider
implements Function0 {
    public final int caseIndex;
    public final ActivityLegacyRepositoryModuleImpl module;

    public RepositoryModuleProvider(ActivityLegacyRepositoryModuleImpl activityLegacyRepositoryModuleImpl, int n) {
        this.caseIndex = n;
        this.module = activityLegacyRepositoryModuleImpl;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here. Each invoke calls the module's create method again, and whether
        // that yields a new instance depends on the module.
        int n = this.caseIndex;
        if (n != 0) {
            return ActivityLegacyRepositoryModuleImpl.createHealthProgramsRepository(this.module);
        }
        return ActivityLegacyRepositoryModuleImpl.createHealthJourneyRepository(this.module);
    }
}
