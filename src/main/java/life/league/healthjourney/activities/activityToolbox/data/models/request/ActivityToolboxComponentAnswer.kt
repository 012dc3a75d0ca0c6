/*
 * Defines the common shape of one answered component, the component type labels used on the wire,
 * and a mapper from domain input components to these answers. fromDomain picks the answer class by
 * the runtime type of the domain component and lets that class build the answer; any unmatched
 * component yields null. The ComponentType labels are used both as JSON enum names and as the type
 * tags that getPolymorphicActivityToolboxAnswerComponentJsonAdapter registers for each answer
 * class.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import life.league.healthjourney.activities.activityToolbox.data.models.request.component.DateComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.DecimalComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.HeightComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.IntegerComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.MultiSelectComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.ProgressTrackingComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.StringComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.TimeComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.WeightComponentAnswer
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ActivityToolboxInputComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDateComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputDecimalComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputHeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputIntegerComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputStringComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputTimeComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputWeightComponent
import life.league.healthjourney.activities.activityToolbox.domain.models.components.ProgressTrackingComponent

/**
 * Because this is an interface, it is encoded and decoded through the polymorphic factory, which
 * picks the concrete answer class from the answerComponentType field.
 */
interface ActivityToolboxComponentAnswer {
    val id: String
    val componentStorageSources: List<Any>?
    val componentType: ComponentType
    /**
     * AnswerComponentAttributes declares no members, so each answer supplies its own attribute
     * type.
     */
    val componentAttributes: AnswerComponentAttributes

    @Suppress("unused")
    @JsonClass(generateAdapter = false)
    enum class ComponentType(val label: String) {
        @Json(name = "date-input")
        INPUT_DATE("date-input"),

        @Json(name = "decimal-input")
        INPUT_DECIMAL("decimal-input"),

        @Json(name = "person-height-input")
        INPUT_HEIGHT("person-height-input"),

        @Json(name = "integer-input")
        INPUT_INTEGER("integer-input"),

        @Json(name = "multiple-select-input")
        INPUT_MULTIPLE_SELECT("multiple-select-input"),

        @Json(name = "string-input")
        INPUT_STRING("string-input"),

        @Json(name = "time-input")
        INPUT_TIME("time-input"),

        @Json(name = "person-weight-input")
        INPUT_WEIGHT("person-weight-input"),

        @Json(name = "progress-tracking")
        PROGRESS_TRACKING("progress-tracking")
    }

    companion object {
        /**
         * Adding a ComponentType entry also needs a matching branch in the when over entries in
         * the polymorphic factory builder, because that when stops being exhaustive.
         */
        fun fromDomain(input: ActivityToolboxInputComponent<*>): ActivityToolboxComponentAnswer? {
            // The else branch returns null for any other ActivityToolboxInputComponent subtype, so
            // a new input type yields no answer until a branch for it is added here.
            return when (input) {
                is InputDateComponent -> DateComponentAnswer.fromDomain(input)
                is InputDecimalComponent -> DecimalComponentAnswer.fromDomain(input)
                is InputHeightComponent -> HeightComponentAnswer.fromDomain(input)
                is InputIntegerComponent -> IntegerComponentAnswer.fromDomain(input)
                is InputMultiSelectComponent -> MultiSelectComponentAnswer.fromDomain(input)
                is InputStringComponent -> StringComponentAnswer.fromDomain(input)
                is InputTimeComponent -> TimeComponentAnswer.fromDomain(input)
                is InputWeightComponent -> WeightComponentAnswer.fromDomain(input)
                is ProgressTrackingComponent -> ProgressTrackingComponentAnswer.fromDomain(input)
                else -> null
            }
        }
    }
}
