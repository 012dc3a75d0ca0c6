/*
 * Sets up the feature flag library with the shared common services when the app's initializers
 * run.
 */
package life.league.albertahealth.core.featureflag

import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.core.commonservices.LeagueCommonServices
import life.league.featureflag.FeatureFlagManagement

class FeatureFlagManagementInitializer(private val leagueCommonServices: LeagueCommonServices) :
    ApplicationInitializer {

    override fun init() {
        // Passes the injected services straight through; this class holds no other state.
        FeatureFlagManagement.initialize(leagueCommonServices)
    }
}
