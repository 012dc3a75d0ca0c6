package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent.InputMethodType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent as DomainInputIntegerComponent

/**
 * Moshi serializes this class through an adapter produced from the annotation. When the keys are
 * absent, componentType defaults to INPUT_INTEGER, id to an empty string and storage sources to
 * null.
 */
@JsonClass(generateAdapter = true)
data class InputIntegerComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_INTEGER,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputIntegerComponentAttributes
) : ActivityToolboxInputComponent {

    /**
     * answer becomes its decimal text, so 42 becomes "42" and null becomes "". Input-method
     * strings that InputMethodType.from maps to null are dropped by mapNotNull.
     */
    override fun toDomain() = DomainInputIntegerComponent(
        storageSources = componentStorageSources,
        componentId = id ?: "",
        answer = componentAttributes.answer?.toString() ?: "",
        prefix = componentAttributes.prefix.orEmpty(),
        suffix = componentAttributes.suffix.orEmpty(),
        altText = componentAttributes.altText.orEmpty(),
        placeholder = componentAttributes.placeholder.orEmpty(),
        unit = componentAttributes.unit,
        inputMethod = componentAttributes.inputMethod.mapNotNull { InputMethodType.from(it) },
        validation = componentAttributes.validation.toDomain()
    )

    companion object {
        fun fromDomain(input: DomainInputIntegerComponent) = InputIntegerComponent(
            id = input.componentId,
            componentStorageSources = input.storageSources,
            componentAttributes = InputIntegerComponentAttributes(
                prefix = input.prefix,
                suffix = input.suffix,
                altText = input.altText,
                placeholder = input.placeholder,
                answer = input.answer?.toIntOrNull(),
                unit = input.unit,
                inputMethod = input.inputMethod.map { InputMethodType.Companion.toString(it) },
                validation = InputIntegerComponentAttributes.Validation(
                    minimumValue = input.validation.minimumValue,
                    maximumValue = input.validation.maximumValue,
                    required = input.validation.required,
                    editable = input.validation.editable,
                    customWarning = input.validation.customWarning
                )
            )
        )
    }
}
