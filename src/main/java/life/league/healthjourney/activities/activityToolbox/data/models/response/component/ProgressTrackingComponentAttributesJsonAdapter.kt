/*
 * Reads and writes the seven-field progress-tracking attributes object as JSON, and every field is
 * required and must not be null. Three delegate adapters are taken from the Moshi instance once,
 * in the constructor: one for the String fields, one for the Int fields and one for the nested
 * Validation object. fromJson stores each field in a nullable local while it scans the object, and
 * builds the result only after the closing brace, so fields may arrive in any order. toJson writes
 * the fields in the same fixed order as the options table.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ProgressTrackingComponentAttributes.Validation

class ProgressTrackingComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgressTrackingComponentAttributes>() {
    /**
     * Order matters here. selectName returns the position of a matched name in this list, and the
     * when branches in fromJson are keyed on those positions, so 0 is "unit" and 6 is
     * "validation".
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unit", "goal", "currentProgress", "inputMethod", "progressPercentage",
        "editButtonLabel", "validation"
    )

    /**
     * One adapter serves unit, inputMethod and editButtonLabel; "unit" is only the field name
     * handed to Moshi when the adapter is looked up.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "unit"
    )

    /**
     * Primitive int adapter, shared by goal, currentProgress and progressPercentage.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "goal"
    )

    private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(
        Validation::class.java,
        emptySet(), "validation"
    )

    /**
     * Capacity 57 is the exact length of the result: 21 characters of prefix, 35 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("ProgressTrackingComponentAttributes")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ProgressTrackingComponentAttributes {
        var unit: String? = null
        var goal: Int? = null
        var currentProgress: Int? = null
        var inputMethod: String? = null
        var progressPercentage: Int? = null
        var editButtonLabel: String? = null
        var validation: Validation? = null
        // A null local means the field has not been seen yet. When a key appears twice, the later
        // value overwrites the earlier one.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null fails here with unexpectedNull. An absent key is a
                // separate case, caught after the loop by missingProperty.
                0 -> unit = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("unit", "unit", reader)
                1 -> goal = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("goal", "goal", reader)
                2 -> currentProgress = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentProgress", "currentProgress", reader)
                3 -> inputMethod = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("inputMethod", "inputMethod", reader)
                4 -> progressPercentage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "progressPercentage", "progressPercentage", reader
                    )
                5 -> editButtonLabel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("editButtonLabel", "editButtonLabel", reader)
                6 -> validation = validationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("validation", "validation", reader)
            }
        }
        reader.endObject()
        // Any local still null here never appeared in the object, and the first one in this order
        // raises missingProperty. For example, an object lacking both goal and validation fails on
        // goal.
        return ProgressTrackingComponentAttributes(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
            currentProgress = currentProgress
                ?: throw Util.missingProperty("currentProgress", "currentProgress", reader),
            inputMethod = inputMethod ?: throw Util.missingProperty(
                "inputMethod",
                "inputMethod",
                reader
            ),
            progressPercentage = progressPercentage
                ?: throw Util.missingProperty("progressPercentage", "progressPercentage", reader),
            editButtonLabel = editButtonLabel
                ?: throw Util.missingProperty("editButtonLabel", "editButtonLabel", reader),
            validation = validation
                ?: throw Util.missingProperty("validation", "validation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProgressTrackingComponentAttributes?) {
        // This adapter cannot write null; callers that need nullable output wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("goal")
        intAdapter.toJson(writer, value_.goal)
        writer.name("currentProgress")
        intAdapter.toJson(writer, value_.currentProgress)
        writer.name("inputMethod")
        stringAdapter.toJson(writer, value_.inputMethod)
        writer.name("progressPercentage")
        intAdapter.toJson(writer, value_.progressPercentage)
        writer.name("editButtonLabel")
        stringAdapter.toJson(writer, value_.editButtonLabel)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)
        writer.endObject()
    }
}
