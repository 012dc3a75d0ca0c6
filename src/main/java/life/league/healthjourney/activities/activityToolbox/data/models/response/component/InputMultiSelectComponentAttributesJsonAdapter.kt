/*
 * Converts JSON objects into InputMultiSelectComponentAttributes and back with Moshi, using child
 * adapters fetched once from the Moshi instance when the adapter is built. fromJson stores each
 * recognised value in a local and uses a bit mask to note whether the defaulted displayAsDropdown
 * key appeared. If it did, the public constructor is called. Otherwise the default-argument
 * constructor is looked up reflectively once, cached in constructorRef and reused. toJson writes
 * the four properties in the same key order the reader recognises.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputMultiSelectComponentAttributes>() {

    /**
     * Key order fixes the indices selectName returns (0 altText, 1 answerOptions, 2 validation, 3
     * displayAsDropdown), so the when branches in fromJson must follow this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("altText", "answerOptions", "validation", "displayAsDropdown")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "altText"
    )

    /**
     * MutableList::class.java maps to java.util.List, so Moshi resolves a list adapter whose
     * element type is AnswerOptions.
     */
    private val answerOptionsAdapter: JsonAdapter<List<InputMultiSelectComponentAttributes.AnswerOptions>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                InputMultiSelectComponentAttributes.AnswerOptions::class.java
            ), emptySet(), "answerOptions"
        )

    private val validationAdapter: JsonAdapter<InputMultiSelectComponentAttributes.Validation?> =
        moshi.adapter(
            InputMultiSelectComponentAttributes.Validation::class.java,
            emptySet(), "validation"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "displayAsDropdown"
    )

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes>? = null

    override fun toString(): String {
        return buildString(57) { append("GeneratedJsonAdapter(InputMultiSelectComponentAttributes)") }
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes {
        reader.beginObject()
        var altText = null as String?
        var answerOptions: List<InputMultiSelectComponentAttributes.AnswerOptions>? = null
        var validation: InputMultiSelectComponentAttributes.Validation? = null
        var displayAsDropdown = false
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys come back as -1 and are skipped together with their values, so extra
            // JSON fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    altText = stringAdapter.fromJson(reader)
                }
                1 -> {
                    answerOptions = answerOptionsAdapter.fromJson(reader);
                    // An explicit JSON null throws here, while a missing key is only caught after
                    // the loop; altText, by contrast, accepts null.
                    if (answerOptions == null) {
                        throw Util.unexpectedNull("answerOptions", "answerOptions", reader)
                    }
                }

                2 -> {
                    validation = validationAdapter.fromJson(reader)
                    if (validation == null) {
                        throw Util.unexpectedNull("validation", "validation", reader)
                    }
                }

                3 -> {
                    displayAsDropdown = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayAsDropdown", "displayAsDropdown", reader)
                    // Bit 3 (0x8) matches displayAsDropdown being the fourth constructor
                    // parameter, which is the bit the default-argument constructor checks.
                    mask0 = mask0 and 0x8.inv()
                }

            }
        }

        reader.endObject()
        // With displayAsDropdown present the mask is -1 with 8 cleared, which is -9, so the plain
        // constructor is used; answerOptions and validation still need null checks because the
        // mask does not track them.
        if (mask0 == -9) {
            return InputMultiSelectComponentAttributes(
                altText,
                answerOptions ?: throw Util.missingProperty("answerOptions", "answerOptions", reader),
                validation ?: throw Util.missingProperty("validation", "validation", reader),
                displayAsDropdown
            )
        }
        // Absent defaulted properties take the model's defaults through the synthetic constructor
        val localConstructor: Constructor<InputMultiSelectComponentAttributes> = this.constructorRef
            ?: InputMultiSelectComponentAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                InputMultiSelectComponentAttributes.Validation::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON without displayAsDropdown leaves mask0 at -1, so bit 3 stays set and
        // the constructor uses the declared default instead of the false passed here; the trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
            altText,
            answerOptions ?: throw Util.missingProperty("answerOptions", "answerOptions", reader),
            validation ?: throw Util.missingProperty("validation", "validation", reader),
            displayAsDropdown,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputMultiSelectComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("answerOptions")
        answerOptionsAdapter.toJson(writer, value_.answerOptions)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)
        writer.name("displayAsDropdown")
        booleanAdapter.toJson(writer, value_.displayAsDropdown)
        writer.endObject()
    }
}
