package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent as DomainInputMultiSelectComponent

/**
 * Moshi generates the adapter, which applies the constructor defaults for missing keys.
 */
@JsonClass(generateAdapter = true)
data class InputMultiSelectComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_MULTIPLE_SELECT,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputMultiSelectComponentAttributes
) : ActivityToolboxInputComponent {

    override fun toDomain(): DomainInputMultiSelectComponent {
        // A null id or altText becomes an empty string in the domain model.
        val componentId = id.orEmpty()
        val altText = componentAttributes.altText.orEmpty()
        val answerOptions =
            componentAttributes.answerOptions.map { it.toDomain() }
        val validation = componentAttributes.validation.toDomain()
        val displayAsDropdown = componentAttributes.displayAsDropdown

        return DomainInputMultiSelectComponent(
            storageSources = componentStorageSources,
            componentId = componentId,
            answer = answerOptions,
            altText = altText,
            validation = validation,
            showAsDropdown = displayAsDropdown,
        )
    }

    companion object {

        /**
         * componentType is not passed, so it is always INPUT_MULTIPLE_SELECT.
         */
        fun fromDomain(input: DomainInputMultiSelectComponent) = InputMultiSelectComponent(
            id = input.componentId,
            componentStorageSources = input.storageSources,
            componentAttributes = InputMultiSelectComponentAttributes(
                altText = input.altText,
                answerOptions = input.answer.filter { answerOption ->
                    answerOption.isSelected == true
                }.map { InputMultiSelectComponentAttributes.AnswerOptions.fromDomain(it) },
                validation = InputMultiSelectComponentAttributes.Validation(
                    required = input.validation.required,
                    editable = input.validation.editable,
                    maximumSelectionRequired = input.validation.maximumSelectionRequired,
                    minimumSelectionRequired = input.validation.minimumSelectionRequired,
                    customWarning = input.validation.customWarning
                )
            )
        )

    }
}
