package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent as DomainInputTimeComponent

@JsonClass(generateAdapter = true)
data class InputTimeComponent(
    override val id: String? = "",
    override val componentType: ActivityToolboxComponent.ComponentType = ActivityToolboxComponent.ComponentType.INPUT_TIME,
    override val componentAttributes: InputTimeComponentAttributes,
    override val componentStorageSources: List<Any>? = null
) : ActivityToolboxInputComponent {
    override fun toDomain() = DomainInputTimeComponent(
        storageSources = componentStorageSources,
        componentId = id ?: "",
        altText = componentAttributes.altText ?: "",
        placeholder = componentAttributes.placeholder ?: "",
        prepopulate = componentAttributes.prepopulate,
        validation = componentAttributes.validation.toDomain(),
        answer = componentAttributes.answer
    )

    companion object {
        // componentType is not passed, so it takes its INPUT_TIME default, and the domain strings
        // go back in as they are.
        fun fromDomain(input: DomainInputTimeComponent) = InputTimeComponent(
            id = input.componentId,
            componentStorageSources = input.storageSources,
            componentAttributes = InputTimeComponentAttributes(
                altText = input.altText,
                placeholder = input.placeholder,
                prepopulate = input.prepopulate,
                validation = InputTimeComponentAttributes.Validation(
                    minimumTime = input.validation.minimumTime,
                    required = input.validation.required,
                    maximumTime = input.validation.maximumTime,
                    editable = input.validation.editable
                ),
                answer = input.answer
            )
        )
    }
}
