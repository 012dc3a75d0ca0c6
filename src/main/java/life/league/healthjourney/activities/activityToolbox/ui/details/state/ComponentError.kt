/*
 * Marks an on-screen component error with a numeric key.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.state

data class ComponentError(
    val key: Long = 0,
    val hasError: Boolean = false
) {
    /**
     * Returns the default state; the receiver is unchanged.
     */
    fun reset() = copy(key = 0, hasError = false)
}
