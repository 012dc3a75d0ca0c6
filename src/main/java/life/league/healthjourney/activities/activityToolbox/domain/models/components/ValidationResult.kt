/*
 * Reports a validation outcome; both cases carry the updated input component, and a failure adds a
 * message that defaults to empty.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

sealed interface ValidationResult {
    data class Success<I : Any>(val updatedComponent: ActivityToolboxInputComponent<I>) :
        ValidationResult

    data class Failed<I : Any>(
        val updatedComponent: ActivityToolboxInputComponent<I>,
        val msg: String = ""
    ) : ValidationResult
}
