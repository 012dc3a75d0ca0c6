package life.league.healthjourney.programs

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.programs.models.HealthProgram

/**
 * Unlike CarouselsProps, these callbacks are nullable; both take the position first.
 */
internal data class HealthProgramCarouselProps(
    val onProgramClick: ((index: Int, program: HealthProgram) -> Unit)?,
    val onChallengeClick: ((index: Int, challenge: Challenge) -> Unit)?,
    val onViewAllClick: (() -> Unit)?,
    val programs: List<HealthProgram>,
    val challenges: List<Challenge>
)
