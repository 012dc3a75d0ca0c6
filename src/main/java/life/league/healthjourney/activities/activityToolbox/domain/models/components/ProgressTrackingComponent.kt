/*
 * Models a progress-tracking input component whose percentage comes from current progress over
 * goal. The secondary constructor computes that percentage, and the primary constructor takes it
 * as given. User input goes through validateInputAndUpdate, which parses it and returns a copy
 * with the new progress and a recomputed percentage. Whether the component is editable comes from
 * the nested Validation settings.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class ProgressTrackingComponent(
    override val storageSources: List<Any>? = null,
    val componentId: String,
    val unit: String,
    val goal: Int,
    val currentProgress: Int,
    val inputMethod: InputMethod,
    val progressPercentage: Int,
    val editButtonLabel: String,
    val validation: Validation,
) : ActivityToolboxInputComponent<String>(componentId, ComponentType.PROGRESS_TRACKING) {

    /**
     * Fills in progressPercentage from currentProgress and goal, so callers need not pass it.
     */
    constructor(
        storageSources: List<Any>? = null,
        componentId: String,
        unit: String,
        goal: Int,
        currentProgress: Int,
        inputMethod: InputMethod,
        editButtonLabel: String,
        validation: Validation,
    ) : this(storageSources, componentId, unit, goal, currentProgress, inputMethod, calculateProgressPercentage(currentProgress, goal), editButtonLabel, validation)

    override val editable: Boolean
        get() = validation.editable

    fun getGoalReached() = currentProgress >= goal

    /**
     * Turns the stored percentage into a fraction capped at 1, so 75 becomes 0.75.
     */
    fun getProgress(): Float = (progressPercentage.toFloat() / 100).coerceAtMost(1f)

    /**
     * Returns a success that wraps this same component, without running any checks.
     */
    override fun validateComponent(): ValidationResult.Success<String> {
        return ValidationResult.Success(this)
    }

    override fun validateInputAndUpdate(input: String): ValidationResult {
        val component = updateComponentByProgress(input)
        return ValidationResult.Success(component)
    }

    private fun updateComponentByProgress(input: String): ProgressTrackingComponent {
        // Input that is not an integer, such as "abc", sets the progress to 0 rather than failing.
        val newProgress = input.toIntOrNull() ?: 0
        return copy(
            currentProgress = newProgress,
            progressPercentage = calculateProgressPercentage(newProgress, goal)
        )
    }

    data class Validation(
        val editable: Boolean,
        val allowUserOverwrite: Boolean? = null,
        val allowCompletionBellowGoal: Boolean? = null,
        val currentProgressLimit: Int? = null,
    )

    private companion object {
        @Deprecated("Do not use. Deprecated in favor of {@link #getProgress()}.")
        const val MAX_PERCENTAGE = 100

        /**
         * Floors the ratio and caps it at 100, so 3 of 4 gives 75 and 7 of 5 gives 100; a goal of
         * 0 gives 100 for positive progress and 0 for zero progress.
         */
        private fun calculateProgressPercentage(currentProgress: Int, goal: Int): Int {
            return minOf(kotlin.math.floor(((currentProgress.toDouble() / goal.toDouble()) * MAX_PERCENTAGE)).toInt(), MAX_PERCENTAGE)
        }
    }

    enum class InputMethod {
        HORIZONTAL_BAR, BUTTON, CIRCULAR_BAR, UNKNOWN;

        companion object {
            fun from(type: String): InputMethod {
                // Matches without regard to case and treats hyphens as underscores, so
                // "circular-bar" gives CIRCULAR_BAR; any other string gives UNKNOWN.
                return InputMethod.values().find { it.name.lowercase() == type.replace("-", "_").lowercase() } ?: UNKNOWN
            }

            /**
             * Reverses from, so CIRCULAR_BAR becomes "circular-bar".
             */
            fun toString(type: InputMethod): String {
                return type.name.replace("_", "-").lowercase()
            }
        }
    }
}
