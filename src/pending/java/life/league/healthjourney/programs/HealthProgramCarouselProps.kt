package life.league.healthjourney.programs

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.programs.models.HealthProgram

/**
 * Unlike CarouselsProps, these callbacks are nullable, and the program callback takes the program
 * before its position.
 */
private data class HealthProgramCarouselProps(
    val onProgramClick: ((healthProgram: HealthProgram, programPosition: Int) -> Unit)?,
    val onChallengeClick: ((challengeName: String, challengeId: String) -> Unit)?,
    val onViewAllClick: (() -> Unit)?,
    val programs: List<HealthProgram>,
    val challenges: List<Challenge>
)
