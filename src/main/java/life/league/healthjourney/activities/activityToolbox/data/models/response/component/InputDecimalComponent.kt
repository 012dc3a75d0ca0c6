package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

/**
 * When the JSON omits componentType, it defaults to INPUT_DECIMAL.
 */
@JsonClass(generateAdapter = true)
data class InputDecimalComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_DECIMAL,
    override val componentStorageSources: List<Any>? = null,
    override val componentAttributes: InputDecimalComponentAttributes,
) : ActivityToolboxInputComponent {
    /**
     * Null id, prefix, suffix, altText and placeholder become "", so a round trip through
     * fromDomain returns "" rather than null. A Float answer of 2.5 becomes "2.5", and a null
     * answer becomes "".
     */
    override fun toDomain() =
        life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent(
            componentId = id.orEmpty(),
            storageSources = componentStorageSources,
            prefix = componentAttributes.prefix.orEmpty(),
            suffix = componentAttributes.suffix.orEmpty(),
            altText = componentAttributes.altText.orEmpty(),
            placeholder = componentAttributes.placeholder.orEmpty(),
            answer = componentAttributes.answer?.toString().orEmpty(),
            validation = componentAttributes.validation.toDomain(),
            unit = componentAttributes.unit,
        )

    companion object {
        // componentType is left to its default. An answer that is not a number, including "",
        // becomes null. A Float keeps about 7 significant digits, so "123456789" is stored as
        // 123456792.
        fun fromDomain(input: life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent): life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputDecimalComponent {
            return life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputDecimalComponent(
                id = input.componentId,
                componentStorageSources = input.storageSources,
                componentAttributes = life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputDecimalComponentAttributes(
                    prefix = input.prefix,
                    suffix = input.suffix,
                    altText = input.altText,
                    placeholder = input.placeholder,
                    answer = input.answer?.toFloatOrNull(),
                    validation = life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputDecimalComponentAttributes.Validation(
                        minimumValue = input.validation.minimumValue,
                        maximumValue = input.validation.maximumValue,
                        required = input.validation.required,
                        editable = input.validation.editable,
                        customWarning = input.validation.customWarning
                    ),
                    unit = input.unit,
                )
            )
        }
    }
}
