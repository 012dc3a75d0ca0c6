/*
 * Builds a Moshi polymorphic adapter factory for ActivityToolboxComponentAnswer. The factory reads
 * the answerComponentType field of each JSON object to choose the concrete answer class, and
 * writes that field when encoding. It walks every ComponentType entry and registers one answer
 * class under that entry's label, so the enum's label strings are the only tags it accepts.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import life.league.healthjourney.activities.activityToolbox.data.models.request.component.DateComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.DecimalComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.HeightComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.IntegerComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.MultiSelectComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.ProgressTrackingComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.StringComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.TimeComponentAnswer
import life.league.healthjourney.activities.activityToolbox.data.models.request.component.WeightComponentAnswer

fun getPolymorphicActivityToolboxAnswerComponentJsonAdapter(): PolymorphicJsonAdapterFactory<ActivityToolboxComponentAnswer> {
    // withSubtype returns a new factory, so the result is reassigned each time.
    var factory = PolymorphicJsonAdapterFactory.of(ActivityToolboxComponentAnswer::class.java, "answerComponentType")
    // The when covers every enum value, so each entry must map to an answer class; a new entry
    // stops compilation until a subtype is registered for it.
    ActivityToolboxComponentAnswer.ComponentType.entries.forEach { type ->
        when (type) {
            ActivityToolboxComponentAnswer.ComponentType.INPUT_DATE -> {
                // Labels must be unique: withSubtype rejects a label that is already registered,
                // so two entries that share a label would throw while the factory is being built.
                factory = factory.withSubtype(DateComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_DECIMAL -> {
                factory = factory.withSubtype(DecimalComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_HEIGHT -> {
                factory = factory.withSubtype(HeightComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_INTEGER -> {
                factory = factory.withSubtype(IntegerComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_MULTIPLE_SELECT -> {
                factory = factory.withSubtype(MultiSelectComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_STRING -> {
                factory = factory.withSubtype(StringComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_TIME -> {
                factory = factory.withSubtype(TimeComponentAnswer::class.java, type.label)
            }

            // PROGRESS_TRACKING comes before INPUT_WEIGHT here, unlike in the enum, but
            // registration follows the order of entries, not the order of branches.
            ActivityToolboxComponentAnswer.ComponentType.PROGRESS_TRACKING -> {
                factory = factory.withSubtype(ProgressTrackingComponentAnswer::class.java, type.label)
            }

            ActivityToolboxComponentAnswer.ComponentType.INPUT_WEIGHT -> {
                factory = factory.withSubtype(WeightComponentAnswer::class.java, type.label)
            }
        }
    }
    // The returned factory takes effect only once it is added to a Moshi builder.
    return factory
}
