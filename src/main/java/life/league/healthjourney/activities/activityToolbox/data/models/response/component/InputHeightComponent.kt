package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent as DomainInputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent.MeasureUnit
import life.league.healthjourney.activities.activityToolbox.extensions.toInputData

@JsonClass(generateAdapter = true)
data class InputHeightComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_HEIGHT,
    override val componentAttributes: InputHeightComponentAttributes,
    override val componentStorageSources: List<Any>? = null
) : ActivityToolboxInputComponent {

    override fun toDomain() : DomainInputHeightComponent {
        // The same parsed unit drives both the answer conversion and backendUnit, so the two
        // cannot disagree.
        val unit = MeasureUnit.from(componentAttributes.unit)
        return DomainInputHeightComponent(
            componentId = id.orEmpty(),
            altText = componentAttributes.altText.orEmpty(),
            placeholder = componentAttributes.placeholder.orEmpty(),
            answer = componentAttributes.answer?.toInputData(unit),
            validation = componentAttributes.validation.toDomain(),
            backendUnit = unit,
            storageSources = componentStorageSources
        )
    }

    companion object {
        /**
         * componentType is not passed, so it takes the INPUT_HEIGHT default. customWarning is
         * written as null, so a domain warning is not carried into the result. The answer becomes
         * the domain answer's floatValue, or null when there is no answer.
         */
        fun fromDomain (input: DomainInputHeightComponent): InputHeightComponent {
            return InputHeightComponent(
                id = input.componentId,
                componentAttributes = InputHeightComponentAttributes(
                    unit = MeasureUnit.toString(input.backendUnit),
                    answer = input.answer?.floatValue,
                    altText = input.altText,
                    placeholder = input.placeholder,
                    validation = InputHeightComponentAttributes.Validation(
                        minimumValue = input.validation.minimumValue,
                        maximumValue = input.validation.maximumValue,
                        required = input.validation.required,
                        customWarning = null,
                        editable = input.validation.editable
                    )
                ),
                componentStorageSources = input.storageSources
            )
        }
    }
}
