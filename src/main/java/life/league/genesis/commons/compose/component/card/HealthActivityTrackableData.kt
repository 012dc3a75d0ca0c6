/*
 * Holds progress toward a maximum and an optional metric, and turns the progress and maximum into
 * a fraction.
 */
package life.league.genesis.commons.compose.component.card

data class HealthActivityTrackableData (
    val progress: Int = 0,
    val maxProgress: Int = 0,
    val metric: Int? = null
) {
    fun getPercentProgress() : Float {
        // A zero maximum returns 0 instead of dividing. Results are not capped: 3 of 4 gives 0.75,
        // and 6 of 4 gives 1.5.
        if (maxProgress == 0) return 0F

        return progress.toFloat() / maxProgress
    }
}
