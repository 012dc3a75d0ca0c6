/*
 * Holds whether to show the challenges section, plus the load state of its challenge card list.
 */
package life.league.healthjourney.programs.library.model

import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel

data class ChallengesSectionUiModel(
    val showChallengesSection: Boolean,
    val challengesState: State<List<ChallengeCardUiModel>>
)
