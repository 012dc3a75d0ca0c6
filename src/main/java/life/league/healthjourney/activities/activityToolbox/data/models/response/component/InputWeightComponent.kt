package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.math.RoundingMode
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent as DomainInputWeightComponent

@JsonClass(generateAdapter = true)
data class InputWeightComponent(
    override val id: String? = "",
    override val componentType: ComponentType = ComponentType.INPUT_WEIGHT,
    override val componentAttributes: InputWeightComponentAttributes,
    override val componentStorageSources: List<Any>? = null,
) : ActivityToolboxInputComponent {
    /**
     * Null altText, placeholder, answer and id become "", so the domain model gets non-null
     * strings; an answer of 70f comes out as "70.00".
     */
    override fun toDomain(): DomainInputWeightComponent {
        return DomainInputWeightComponent(
                storageSources = componentStorageSources,
                altText = componentAttributes.altText ?: "",
                answer = componentAttributes.answer?.roundTo2DecimalPlace() ?: "",
                componentId = id ?: "",
                placeholder = componentAttributes.placeholder ?: "",
                validation = componentAttributes.validation.toDomain(),
                backendUnit = DomainInputWeightComponent.MeasureUnit.from(componentAttributes.unit)
        )
    }

    companion object {
        fun fromDomain(input: DomainInputWeightComponent): InputWeightComponent =
                InputWeightComponent(
                        id = input.componentId,
                        componentStorageSources = input.storageSources,
                        componentAttributes = InputWeightComponentAttributes(
                                altText = input.altText,
                                placeholder = input.placeholder,
                                answer = input.answer?.toFloatOrNull(),
                                validation = input.validation.run {
                                    InputWeightComponentAttributes.Validation(
                                            minimumValue = minimumValue,
                                            maximumValue = maximumValue,
                                            editable = editable,
                                            required = required,
                                    )
                                },
                                unit = DomainInputWeightComponent.MeasureUnit.toString(input.backendUnit),
                        )
                )

    }
}

/**
 * Rounds the Float's printed decimal form rather than its exact binary value, half up: 70.125f
 * gives "70.13" and 70f gives "70.00".
 */
private fun Float.roundTo2DecimalPlace() =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toString()
