/*
 * Holds the attributes of a progress-tracking component as read from JSON, with a nested
 * Validation that maps field for field onto the domain ProgressTrackingComponent.Validation.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressTrackingComponentAttributes(
    val unit: String,
    val goal: Int,
    val currentProgress: Int,
    val inputMethod: String,
    val progressPercentage: Int,
    val editButtonLabel: String,
    val validation: Validation,
) : ComponentAttribute {
  @JsonClass(generateAdapter = true)
  data class Validation(
      val editable: Boolean,
      val allowUserOverwrite: Boolean? = null,
      val allowCompletionBellowGoal: Boolean? = null,
      val currentProgressLimit: Int? = null,
  ) {
    fun toDomain() =
        life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent.Validation(
          editable = editable,
          allowUserOverwrite = allowUserOverwrite,
          allowCompletionBellowGoal = allowCompletionBellowGoal,
          currentProgressLimit = currentProgressLimit
      )
  }
}
