/*
 * Reads and writes Validation objects as JSON for Moshi. A loop over indexed field names fills
 * local variables, and a bitmask records whether the one defaulted parameter, customWarning,
 * appeared. The object is then built either directly or through a reflective constructor that
 * applies defaults, cached in constructorRef. minimumDate and maximumDate simply stay null when
 * absent, while required and editable must be present and non-null or reading throws.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDateComponentAttributes_ValidationJsonAdapter(moshi: Moshi) :
    JsonAdapter<InputDateComponentAttributes.Validation>() {

    /**
     * Filled on the first read that omits customWarning and reused by every later one.
     */
    @Volatile
    private var constructorRef: Constructor<InputDateComponentAttributes.Validation>? = null

    /**
     * Positions 0 to 4 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minimumDate",
        "maximumDate",
        "required",
        "editable",
        "customWarning",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "minimumDate",
    )

    /**
     * Serves both required and editable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "required",
    )

    override fun toString(): String = buildString(61) { append("GeneratedJsonAdapter(InputDateComponentAttributes.Validation)") }

    override fun fromJson(reader: JsonReader): InputDateComponentAttributes.Validation {
        var minimumDate: String? = null
        var maximumDate: String? = null
        // Left null so that a missing required or editable can be told apart from false and
        // reported after the loop.
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> minimumDate = nullableStringAdapter.fromJson(reader)
                1 -> maximumDate = nullableStringAdapter.fromJson(reader)
                2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable", reader)
                4 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // customWarning is constructor parameter 4, hence bit 0x10.
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -17 is -1 with only bit 4 cleared, meaning customWarning appeared; JSON holding only
        // required and editable keeps mask at -1 and takes the reflective path instead.
        if (mask == -17) {
            return InputDateComponentAttributes.Validation(
                minimumDate = minimumDate,
                maximumDate = maximumDate,
                required = required ?: throw Util.missingProperty("required", "required", reader),
                editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning = customWarning,
            )
        }
        // Some defaulted parameters are missing: let the synthetic constructor fill them in.
        val localConstructor = constructorRef
            ?: InputDateComponentAttributes.Validation::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.java,
                Boolean::class.java,
                String::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
        // A missing required or editable still throws before construction on this path; the mask
        // makes customWarning take its default when it was absent, and the trailing null fills the
        // marker parameter.
        return localConstructor.newInstance(
            minimumDate,
            maximumDate,
            required ?: throw Util.missingProperty("required", "required", reader),
            editable ?: throw Util.missingProperty("editable", "editable", reader),
            customWarning,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputDateComponentAttributes.Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as the options table.
        writer.beginObject()
        writer.name("minimumDate")
        nullableStringAdapter.toJson(writer, value_.minimumDate)
        writer.name("maximumDate")
        nullableStringAdapter.toJson(writer, value_.maximumDate)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)
        writer.endObject()
    }
}
