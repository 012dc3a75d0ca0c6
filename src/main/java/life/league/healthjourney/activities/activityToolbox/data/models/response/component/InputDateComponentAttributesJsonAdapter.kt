/*
 * Reads and writes InputDateComponentAttributes as JSON with Moshi. fromJson walks the object's
 * keys and matches each against the options table. It hands each value to the adapter for that
 * field's type and keeps the results in locals. It then builds the object through the normal
 * constructor, or, when placeholder was absent, through Kotlin's synthetic defaults constructor,
 * which is found by reflection and cached in constructorRef. toJson writes the six fields in a
 * fixed order using the same adapters.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class InputDateComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputDateComponentAttributes>() {
    /**
     * Each name's index is the value selectName returns and the when branch in fromJson that
     * handles it, so this order must stay in step with those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "altText",
            "answer",
            "placeholder",
            "dateInputMethod",
            "additionalDateOptions",
            "validation",
        )
    /**
     * Shared by altText, answer and placeholder, and the field name passed here is used in error
     * messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dateInputMethod")
    private val nullableListOfDateOptionAdapter:
        JsonAdapter<List<InputDateComponentAttributes.DateOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                InputDateComponentAttributes.DateOption::class.java,
            ),
            emptySet(),
            "additionalDateOptions",
        )
    private val validationAdapter: JsonAdapter<InputDateComponentAttributes.Validation> =
        moshi.adapter(InputDateComponentAttributes.Validation::class.java, emptySet(), "validation")

    /**
     * Lazily filled cache of the defaults constructor. Two threads may both look it up, and later
     * calls reuse whichever was stored.
     */
    @Volatile
    private var constructorRef: Constructor<InputDateComponentAttributes>? = null

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(InputDateComponentAttributes)") }

    override fun fromJson(reader: JsonReader): InputDateComponentAttributes {
        var altText: String? = null
        var answer: String? = null
        var placeholder: String? = null
        var dateInputMethod: String? = null
        var additionalDateOptions: List<InputDateComponentAttributes.DateOption>? = null
        var validation: InputDateComponentAttributes.Validation? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gives -1 for keys not in options, so both the name and the value
                    // are skipped and unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    answer = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffb leaves 0xfffffffb, which marks placeholder as supplied,
                    // even when its JSON value was null.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // A JSON null is rejected here at once, while a missing key is caught only
                    // after the object ends.
                    dateInputMethod =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dateInputMethod",
                                "dateInputMethod",
                                reader,
                            )
                }
                4 -> {
                    additionalDateOptions = nullableListOfDateOptionAdapter.fromJson(reader)
                }
                5 -> {
                    validation =
                        validationAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "validation",
                                "validation",
                                reader,
                            )
                }
            }
        }
        reader.endObject()
        // True exactly when placeholder appeared, so no default is needed and the primary
        // constructor is called directly. A missing required field throws missingProperty on
        // either path.
        if (mask0 == 0xfffffffb.toInt()) {
            return InputDateComponentAttributes(
                altText,
                answer,
                placeholder,
                dateInputMethod ?: throw Util.missingProperty(
                    "dateInputMethod",
                    "dateInputMethod",
                    reader,
                ),
                additionalDateOptions,
                validation ?: throw Util.missingProperty(
                    "validation",
                    "validation",
                    reader,
                ),
            )
        } else {
            val localConstructor: Constructor<InputDateComponentAttributes>? =
                this.constructorRef
            val resolvedConstructor: Constructor<InputDateComponentAttributes>
            if (localConstructor == null) {
                // The synthetic constructor takes the six properties, then the Int bit mask, then
                // the default constructor marker, which is passed as null.
                resolvedConstructor =
                    InputDateComponentAttributes::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        InputDateComponentAttributes.Validation::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    )
                this.constructorRef = resolvedConstructor
            } else {
                resolvedConstructor = localConstructor
            }
            // With bit 2 still set, Kotlin substitutes the declared default null for placeholder.
            // The other set bits belong to parameters without defaults and have no effect.
            val result: InputDateComponentAttributes =
                resolvedConstructor.newInstance(
                    altText,
                    answer,
                    placeholder,
                    dateInputMethod ?: throw Util.missingProperty(
                        "dateInputMethod",
                        "dateInputMethod",
                        reader,
                    ),
                    additionalDateOptions,
                    validation ?: throw Util.missingProperty(
                        "validation",
                        "validation",
                        reader,
                    ),
                    mask0,
                    null,
                )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value: InputDateComponentAttributes?) {
        // A null value is refused, and callers must wrap the adapter with nullSafe to write one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property name is written, including nullable ones holding null. Whether the null
        // is kept in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value.answer)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("dateInputMethod")
        stringAdapter.toJson(writer, value.dateInputMethod)
        writer.name("additionalDateOptions")
        nullableListOfDateOptionAdapter.toJson(writer, value.additionalDateOptions)
        writer.name("validation")
        validationAdapter.toJson(writer, value.validation)
        writer.endObject()
    }
}
