/*
 * Builds a router view model from the held LeagueCommonServices and the argument given to invoke,
 * with caseIndex choosing the factory.
 */
package life.league.healthjourney.activities.legacy.di.modules;

import life.league.core.commonservices.LeagueCommonServices;
import life.league.healthjourney.experience.di.modules.ExperiencePresentationModuleImpl;
import life.league.healthjourney.settings.HistorySettingsKt;

import kotlin.jvm.functions.Function1;

import s8.v_2;

public final class PresentationModuleProvider
implements Function1 {
    public final int caseIndex;
    public final LeagueCommonServices services;

    public PresentationModuleProvider(LeagueCommonServices leagueCommonServices, int n) {
        this.caseIndex = n;
        this.services = leagueCommonServices;
    }

    @Override
    public final Object invoke(Object input) {
        // 0 builds the activity details router and 1 the experience programs and challenges
        // router, both from a c6.c_2 argument. Any other index builds the health journey router
        // and expects a v_2, so the argument must match the index or the cast fails.
        int n = this.caseIndex;
        if (n != 0) {
            if (n != 1) {
                return HistorySettingsKt.createHealthJourneyRouterViewModel(this.services, (v_2)input);
            }
            return ExperiencePresentationModuleImpl.createExperienceProgramsAndChallengesRouterViewModel(this.services, (c6.c_2)input);
        }
        return ActivityLegacyPresentationModuleImpl.createActivityDetailsRouterViewModel(this.services, (c6.c_2)input);
    }
}
