/*
 * Converts ConsentData to and from a JSON object with two boolean keys and one string key, using a
 * Boolean adapter for consent_requested and receiving_data and a String adapter for device.
 * fromJson collects the values in any order, then constructs the model after endObject; toJson
 * writes the three keys in declaration order. All three fields are required.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsentDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConsentData>() {

    private val options = JsonReader.Options.of("consent_requested", "device", "receiving_data")

    /**
     * Requested with the primitive boolean type; the same adapter serves both boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "consentRequested")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "device")

    override fun toString(): String = "GeneratedJsonAdapter(ConsentData)"

    override fun fromJson(reader: JsonReader): ConsentData {
        reader.beginObject()
        // Nullable locals record presence: a boolean left null means its key never appeared, which
        // is what triggers missingProperty below, while false is a real value.
        var consentRequested: Boolean? = null
        var device: String? = null
        var receivingData: Boolean? = null
        while (reader.hasNext()) {
            // For example, an object with device and consent_requested but no receiving_data fails
            // after the loop with missingProperty for receivingData, and a null device fails
            // inside the loop with unexpectedNull. Unknown keys are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> consentRequested = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("consentRequested", "consent_requested", reader)

                1 -> device = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)

                2 -> receivingData = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receivingData", "receiving_data", reader)
            }
        }
        reader.endObject()
        return ConsentData(
            consentRequested = consentRequested ?: throw Util.missingProperty(
                "consentRequested",
                "consent_requested",
                reader
            ),
            device = device ?: throw Util.missingProperty("device", "device", reader),
            receivingData = receivingData ?: throw Util.missingProperty(
                "receivingData",
                "receiving_data",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConsentData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("consent_requested")
        booleanAdapter.toJson(writer, value_.consentRequested)
        writer.name("device")
        stringAdapter.toJson(writer, value_.device)
        writer.name("receiving_data")
        booleanAdapter.toJson(writer, value_.receivingData)
        writer.endObject()
    }
}
