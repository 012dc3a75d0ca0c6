/*
 * Produces one of four use cases from the held use case module when invoked, selected by
 * caseIndex.
 */
package life.league.healthjourney.activities.legacy.di.modules;

import kotlin.jvm.functions.Function0;

public final class UseCaseModuleProvider
implements Function0 {
    public final int caseIndex;
    public final ActivityLegacyUseCaseModuleImpl module;

    public UseCaseModuleProvider(ActivityLegacyUseCaseModuleImpl activityLegacyUseCaseModuleImpl, int n) {
        this.caseIndex = n;
        this.module = activityLegacyUseCaseModuleImpl;
    }

    @Override
    public final Object invoke() {
        // The nested checks map 0 to the challenges feature flag use case, 1 to the journey
        // manager feature flag use case, and 2 to toolbox mock data. Any other value, such as 3 or
        // -1, gives completion verification.
        int n = this.caseIndex;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return ActivityLegacyUseCaseModuleImpl.createActivityCompletionVerificationUseCase(this.module);
                }
                return ActivityLegacyUseCaseModuleImpl.createActivityToolboxMockDataUseCase(this.module);
            }
            return ActivityLegacyUseCaseModuleImpl.createJourneyManagerFeatureFlagUseCase(this.module);
        }
        return ActivityLegacyUseCaseModuleImpl.createChallengesFeatureFlagUseCase(this.module);
    }
}
