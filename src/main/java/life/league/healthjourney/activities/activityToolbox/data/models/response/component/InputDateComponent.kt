package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent as DomainInputDateComponent
import life.league.healthjourney.activities.activityToolbox.extensions.toIsoMidnightString
import life.league.healthjourney.activities.activityToolbox.extensions.toLocalDate

/**
 * Asks Moshi codegen to create the JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class InputDateComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_DATE,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputDateComponentAttributes
) : ActivityToolboxInputComponent {

    /**
     * A null `id` or `altText` becomes an empty string, and absent `additionalDateOptions` becomes
     * an empty list. The `answer` string is parsed into a date with `toLocalDate`.
     */
    override fun toDomain(): DomainInputDateComponent {
        return DomainInputDateComponent(
            componentId = id ?:"",
            storageSources = componentStorageSources,
            altText = componentAttributes.altText ?: "",
            answer = componentAttributes.answer.toLocalDate(),
            dateOptions = componentAttributes.additionalDateOptions?.map { it.toDomain() } ?: listOf<DomainInputDateComponent.DateOption>(),
            validation = componentAttributes.validation.toDomain(),
            placeholder = componentAttributes.placeholder,
            inputMethod = DomainInputDateComponent.InputMethod.from(componentAttributes.dateInputMethod),
        )
    }
    companion object{
        /**
         * `componentType` is left at its `INPUT_DATE` default. The selected date is written as a
         * midnight ISO string, and the input method is converted back with `InputMethod.toString`.
         */
        fun fromDomain(input: DomainInputDateComponent): InputDateComponent {
            return InputDateComponent(
                id = input.componentId,
                componentStorageSources = input.storageSources,
                componentAttributes = InputDateComponentAttributes(
                    altText = input.altText,
                    answer = input.selectedDate.toIsoMidnightString(),
                    dateInputMethod = DomainInputDateComponent.InputMethod.toString(input.inputMethod),
                    additionalDateOptions = input.dateOptions.map { InputDateComponentAttributes.DateOption.fromDomain(it) },
                    placeholder = input.placeholder,
                    validation = InputDateComponentAttributes.Validation.fromDomain(input.validation),
                )
            )
        }
    }
}
