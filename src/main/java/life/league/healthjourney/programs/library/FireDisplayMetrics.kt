/*
 * Sends display analytics once the program library response is Loaded, tracking each opt-in
 * campaign limit outcome through trackDisplay and then cancelling the scope the caller passes in.
 */
package life.league.healthjourney.programs.library

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.healthjourney.programs.models.HealthPrograms

internal suspend fun HealthProgramLibraryViewModel.fireDisplayMetrics(
  healthProgramsLibraryResponse: State<HealthPrograms>,
  launchScope: CoroutineScope,
) {
  // Any other state returns at once without tracking or cancelling, so the launching scope keeps
  // running.
  if (healthProgramsLibraryResponse is Loaded) {
    // collectLatest returns only when this flow completes, so the cancel below waits for that.
    healthProgramsRepository.getActiveOptInCampaignLimitInfo().collectLatest {
      trackDisplay(it)
    }

    launchScope.cancel() // Cancel the launching scope once the metrics have been sent.
  }
}
