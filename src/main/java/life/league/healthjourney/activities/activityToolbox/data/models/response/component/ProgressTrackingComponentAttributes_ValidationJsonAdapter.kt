/*
 * Reads and writes the Validation object, in which editable is required and the other three fields
 * are optional and nullable. While reading, fromJson records in an int bitmask which optional
 * fields appeared. If all of them appeared, it calls the primary constructor. Otherwise it calls
 * the Kotlin default-arguments constructor by reflection and passes the mask, so that each absent
 * field takes its declared default. The reflected constructor is cached in constructorRef after
 * the first lookup.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ProgressTrackingComponentAttributes.Validation

class ProgressTrackingComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Validation>() {
    @Volatile
    private var constructorRef: Constructor<Validation>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
        "editable", "allowUserOverwrite", "allowCompletionBellowGoal", "currentProgressLimit"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "editable"
    )

    /**
     * Boxed Boolean, so a JSON null can be read and written; shared by allowUserOverwrite and
     * allowCompletionBellowGoal.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "allowUserOverwrite"
    )

    /**
     * Boxed Int for currentProgressLimit, so a JSON null is accepted rather than rejected.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "currentProgressLimit"
    )

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("ProgressTrackingComponentAttributes.Validation")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Validation {
        var editable: Boolean? = null
        var allowUserOverwrite: Boolean? = null
        var allowCompletionBellowGoal: Boolean? = null
        var currentProgressLimit: Int? = null
        // One bit per defaulted parameter, cleared when the property is present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // editable uses the primitive adapter and has no mask bit, so both null and
                // absence are errors.
                0 -> editable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("editable", "editable", reader)
                1 -> {
                    allowUserOverwrite = nullableBooleanAdapter.fromJson(reader)
                    // Bit 2 is cleared even when the value read is null. An explicit null
                    // therefore overrides the default instead of falling back to it.
                    mask = mask and 2.inv()
                }
                2 -> {
                    allowCompletionBellowGoal = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    currentProgressLimit = nullableIntAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // Only bits 2, 4 and 8 are ever cleared, so -1 minus 14 gives -15 when all three optional
        // fields appeared. Bit 1 is never cleared and is not tested here.
        if (mask == -15) {
            // All defaulted properties were present, so the constructor is called directly.
            return Validation(
                editable = editable
                    ?: throw Util.missingProperty("editable", "editable", reader),
                allowUserOverwrite = allowUserOverwrite,
                allowCompletionBellowGoal = allowCompletionBellowGoal,
                currentProgressLimit = currentProgressLimit
            )
        }
        // Missing properties take their defaults through the synthetic constructor.
        val constructor = constructorRef
            ?: Validation::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Example: an object with only editable and currentProgressLimit clears bit 8 alone, which
        // leaves mask at -9. Bits 2 and 4 then make the constructor use the defaults for
        // allowUserOverwrite and allowCompletionBellowGoal, and the trailing null fills the marker
        // parameter.
        return constructor.newInstance(
            editable ?: throw Util.missingProperty("editable", "editable", reader),
            allowUserOverwrite,
            allowCompletionBellowGoal,
            currentProgressLimit,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four names are written every time, in the same order as the options table.
        writer.beginObject()
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("allowUserOverwrite")
        nullableBooleanAdapter.toJson(writer, value_.allowUserOverwrite)
        writer.name("allowCompletionBellowGoal")
        nullableBooleanAdapter.toJson(writer, value_.allowCompletionBellowGoal)
        writer.name("currentProgressLimit")
        nullableIntAdapter.toJson(writer, value_.currentProgressLimit)
        writer.endObject()
    }
}
