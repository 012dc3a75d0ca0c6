/*
 * Converts CampaignContentConfig to and from a JSON object with keys dataFields, ctaUrl and
 * pulse_checks, handing each value to an adapter obtained from the Moshi instance at construction.
 * fromJson fills one local per key while scanning the object, then builds the model after
 * endObject, so key order in the input does not matter. toJson writes the three keys in a fixed
 * order. Only ctaUrl is required; both lists may be absent or null.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.devicescontract.model.DevicesDataType

class CampaignContentConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignContentConfig>() {

    /**
     * Position in this list is the index selectName returns, so it must stay in step with the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("dataFields", "ctaUrl", "pulse_checks")

    private val nullableListOfDevicesDataTypeAdapter: JsonAdapter<List<DevicesDataType>?> =
        moshi.adapter<List<DevicesDataType>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                DevicesDataType::class.java
            ), emptySet(), "dataFields"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "ctaUrl")

    private val nullableListOfPulseCheckAdapter: JsonAdapter<List<PulseCheck>?> =
        moshi.adapter<List<PulseCheck>?>(
            Types.newParameterizedType(
                MutableList::class.java,
                PulseCheck::class.java
            ), emptySet(), "pulseChecks"
        )

    override fun toString(): String = "GeneratedJsonAdapter(CampaignContentConfig)"

    override fun fromJson(reader: JsonReader): CampaignContentConfig {
        reader.beginObject()
        var dataFields: List<DevicesDataType>? = null
        var ctaUrl: String? = null
        var pulseChecks: List<PulseCheck>? = null
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value, and a repeated key
            // overwrites the earlier value. An explicit null for ctaUrl fails at once, while a
            // missing ctaUrl fails only after the whole object is read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dataFields = nullableListOfDevicesDataTypeAdapter.fromJson(reader)
                1 -> ctaUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("ctaUrl", "ctaUrl", reader)

                2 -> pulseChecks = nullableListOfPulseCheckAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return CampaignContentConfig(
            dataFields = dataFields,
            ctaUrl = ctaUrl ?: throw Util.missingProperty("ctaUrl", "ctaUrl", reader),
            pulseChecks = pulseChecks
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignContentConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dataFields")
        nullableListOfDevicesDataTypeAdapter.toJson(writer, value_.dataFields)
        writer.name("ctaUrl")
        stringAdapter.toJson(writer, value_.ctaUrl)
        writer.name("pulse_checks")
        nullableListOfPulseCheckAdapter.toJson(writer, value_.pulseChecks)
        writer.endObject()
    }
}
