/*
 * Converts InputTimeComponentAttributes.Validation to and from a JSON object with Moshi. It has
 * five fields: two nullable strings, two required booleans and a nullable customWarning. fromJson
 * records whether customWarning, the only parameter tracked in the mask, appeared, and picks the
 * plain constructor or the reflective default-arguments constructor accordingly. An absent
 * required or editable key fails with missingProperty on both paths.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputTimeComponentAttributes_ValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputTimeComponentAttributes.Validation>() {
    private val options = JsonReader.Options.of("minimumTime", "maximumTime", "required", "editable", "customWarning")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "minimumTime")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "required")

    @Volatile
    private var constructorRef: Constructor<InputTimeComponentAttributes.Validation>? = null

    override fun fromJson(reader: JsonReader): InputTimeComponentAttributes.Validation {
        reader.beginObject()

        var minimumTime: String? = null
        var maximumTime: String? = null
        // Both booleans start as null so that an absent key can be told apart from false and
        // reported as missing.
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null

        // Only customWarning, parameter 4, has a bit cleared, so the mask ends as either -1 or
        // -17.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> minimumTime = nullableStringAdapter.fromJson(reader)
                1 -> maximumTime = nullableStringAdapter.fromJson(reader)
                // A JSON null for required or editable throws at once; it is not treated as false.
                2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "required", "required", reader
                )
                3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "editable", "editable", reader
                )
                4 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // Clearing 0x10 (bit 4) turns -1 into -17.
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A mask of -17 means customWarning was present, so every argument is known and no default
        // is needed.
        if (mask == -17) {
            return InputTimeComponentAttributes.Validation(
                minimumTime,
                maximumTime,
                required ?: throw Util.missingProperty("required", "required", reader),
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The parameter types must match the synthetic constructor exactly: the five
                // fields with primitive booleans, then the Int mask and the marker class.
                constructorRef = InputTimeComponentAttributes.Validation::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // When customWarning was absent, its bit is still set, so the constructor replaces the
            // passed null with the declared default.
            val result = constructorRef.newInstance(
                minimumTime,
                maximumTime,
                required ?: throw Util.missingProperty("required", "required", reader),
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning,
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: InputTimeComponentAttributes.Validation?) {
        // Passing null throws; callers that need nulls wrap the adapter with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("minimumTime")
        // Null strings are written as JSON null, which the writer drops together with the name
        // unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.minimumTime)

        writer.name("maximumTime")
        nullableStringAdapter.toJson(writer, value_.maximumTime)

        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)

        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)

        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)

        writer.endObject()
    }

    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(InputTimeComponentAttributes.Validation)") }
}
