/*
 * Pairs drawables and settings; initialize stores it and Challenges' getters read it.
 */
package life.league.healthjourney.challenges

class ChallengesConfiguration(
    val drawables: ChallengesDrawables = ChallengesDrawables(),
    val settings: ChallengesSettings = ChallengesSettings(),
)
