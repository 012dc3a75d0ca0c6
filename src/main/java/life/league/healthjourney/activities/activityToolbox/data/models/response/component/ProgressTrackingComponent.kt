package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

/**
 * componentType defaults to PROGRESS_TRACKING, so JSON without that key still yields this type. id
 * defaults to an empty string when the key is absent, but an explicit null stays null.
 */
@JsonClass(generateAdapter = true)
data class ProgressTrackingComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.PROGRESS_TRACKING,
    override val componentAttributes: ProgressTrackingComponentAttributes,
    override val componentStorageSources: List<Any>?,
) : ActivityToolboxInputComponent {
  companion object {
    /**
     * Converts the domain [this.ProgressTrackingComponent] into the data [ProgressTrackingComponent].
     */
    fun fromDomain(
        input: life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent
    ): ProgressTrackingComponent =
        ProgressTrackingComponent(
            id = input.componentId,
            componentAttributes = ProgressTrackingComponentAttributes(
                unit = input.unit,
                goal = input.goal,
                currentProgress = input.currentProgress,
                progressPercentage = input.progressPercentage,
                inputMethod = life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent.InputMethod.toString(input.inputMethod),
                editButtonLabel = input.editButtonLabel,
                validation = ProgressTrackingComponentAttributes.Validation(
                    editable = input.validation.editable,
                    allowUserOverwrite = input.validation.allowUserOverwrite,
                    allowCompletionBellowGoal = input.validation.allowCompletionBellowGoal,
                    currentProgressLimit = input.validation.currentProgressLimit,
                )
            ),
            componentStorageSources = input.storageSources
        )
  }
  /**
   * A null id becomes an empty string here, and componentStorageSources is passed through as the
   * same list reference. progressPercentage from the attributes is not passed to the domain
   * constructor.
   */
  override fun toDomain() =
      life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent(
        unit = componentAttributes.unit,
        goal = componentAttributes.goal,
        currentProgress = componentAttributes.currentProgress,
        inputMethod = life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent.InputMethod.from(
          componentAttributes.inputMethod
        ),
        editButtonLabel = componentAttributes.editButtonLabel,
        validation = componentAttributes.validation.toDomain(),
        componentId = id ?: "",
        storageSources = componentStorageSources
    )
}
