/*
 * Reports a view of the health program library. A successful limit-info outcome sends its data to
 * both analytics trackers, while a failure sends only the library view event with null data.
 */
package life.league.healthjourney.programs.library

import life.league.healthjourney.programs.analytics.viewHealthProgramLibrary
import life.league.healthjourney.programs.models.ActiveOptInCampaignLimitInfo
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

internal fun HealthProgramLibraryViewModel.trackDisplay(outcome: Outcome<ActiveOptInCampaignLimitInfo>) {
	when (outcome) {
		is Success -> {
			analyticsTracker.viewHealthProgramLibrary(outcome.response)
			// The enrolled-program count and the program limit are passed as the active campaign
			// and campaign limit figures.
			experienceLandingAnalyticsTracker.trackExploreScreenLoaded(
				activeCampaign = outcome.response.numberOfEnrolledPrograms,
				campaignLimit = outcome.response.maxProgramsLimit
			)
		}

		is Failure -> analyticsTracker.viewHealthProgramLibrary(null)
	}
}
