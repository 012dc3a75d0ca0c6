package life.league.featureflag

import life.league.core.commonservices.LeagueCommonServices

/**
 * Singleton, so callers reach the setup entry point without creating instances.
 */
object FeatureFlagManagement {
    /**
     * Entry point for feature flag management. Does nothing in this build.
     *
     * @param leagueCommonServices The common services instance; not used here.
     */
    fun initialize(leagueCommonServices: LeagueCommonServices) {
    }
}
