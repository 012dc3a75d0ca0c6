/*
 * Takes the state before the flag, yet returns Pair(flag, state), matching the other pairing
 * helper's output order.
 */
package life.league.healthjourney.programs.details

import life.league.core.observable.State
import life.league.healthjourney.programs.models.HealthProgramStart

internal suspend fun HealthProgramDetailsViewModel.programAddedWithShouldDisplay(
    programAdded: State<HealthProgramStart>,
    shouldDisplayDelightDialog: Boolean
) = shouldDisplayDelightDialog to programAdded
