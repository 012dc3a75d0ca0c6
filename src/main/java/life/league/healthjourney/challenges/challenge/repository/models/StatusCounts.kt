/*
 * Per-status challenge tallies, zero by default; missed adds removed and expired, e.g. 2 + 1 = 3.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class StatusCounts(
    val active: Int = 0,
    val upcoming: Int = 0,
    val completed: Int = 0,
    val removed: Int = 0,
    val expired: Int = 0
) {
    val missed: Int get() = this.removed + this.expired
}
