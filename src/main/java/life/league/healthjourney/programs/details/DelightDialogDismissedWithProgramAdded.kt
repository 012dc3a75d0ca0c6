/*
 * Packs the display flag and program-added state into one Pair, flag first, so both travel
 * together.
 */
package life.league.healthjourney.programs.details

import life.league.core.observable.State
import life.league.healthjourney.programs.models.HealthProgramStart

internal suspend fun HealthProgramDetailsViewModel.delightDialogDismissedWithProgramAdded(
    shouldDisplay: Boolean,
    programAdded: State<HealthProgramStart>
) = shouldDisplay to programAdded
