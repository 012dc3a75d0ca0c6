/*
 * Converts PulseCheck to and from JSON, mapping the Kotlin property dataFields to the JSON key
 * "name" and passing the other three properties under their own names. All four properties are
 * required and have no defaults, so fromJson needs no mask. It collects values into nullable
 * locals, then throws missingProperty for any key never seen. A JSON null for any key throws
 * unexpectedNull during the loop instead.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PulseCheckJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PulseCheck>() {
    /**
     * Index order is name, ctaText, ctaUrl, scenario, matching the when branches 0 to 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "ctaText", "ctaUrl","scenario")

    /**
     * One string adapter reads and writes all four properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dataFields")

    /**
     * Capacity 32 equals the length of GeneratedJsonAdapter(PulseCheck): 20 + 1 + 10 + 1.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter").append('(').append("PulseCheck").append(')')
    }

    override fun fromJson(reader: JsonReader): PulseCheck {
        reader.beginObject()

        var dataFields: String? = null
        var ctaText: String? = null
        var ctaUrl: String? = null
        var scenario: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Error reports carry both the Kotlin name dataFields and the JSON key name.
                    dataFields = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataFields", "name", reader)
                }
                1 -> {
                    // Required and non-null, therefore no mask needed.
                    ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText", "ctaText", reader)
                }
                2 -> {
                    ctaUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaUrl", "ctaUrl", reader)
                }
                3 -> {
                    scenario = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scenario", "scenario", reader)
                }

            }
        }

        reader.endObject()

        // Checks run in argument order, so when several keys are missing only the first in this
        // order, starting with dataFields, is reported.
        return PulseCheck(
            dataFields ?: throw Util.missingProperty("dataFields", "name", reader),
            ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader),
            ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
            scenario ?: throw Util.missingProperty("scenario", "scenario", reader)
        )
    }

    /**
     * Writes all four keys in the order of options, with dataFields under name.
     */
    override fun toJson(writer: JsonWriter, value_: PulseCheck?) {
        // First, we check if the value is `null`.
        if (value_ == null) {
            // If so, we throw a NullPointerException
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("name") // emitting the property name
        stringAdapter.toJson(writer, value_.dataFields)

        writer.name("ctaText")
        stringAdapter.toJson(writer, value_.ctaText)

        writer.name("ctaUrl")
        stringAdapter.toJson(writer, value_.ctaUrl)

        writer.name("scenario")
        stringAdapter.toJson(writer, value_.scenario)

        writer.endObject()
    }
}
