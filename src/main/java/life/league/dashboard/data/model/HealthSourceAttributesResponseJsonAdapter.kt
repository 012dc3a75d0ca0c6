/*
 * Converts HealthSourceAttributesResponse to and from JSON, mapping the Kotlin property
 * dataTypeSource to the JSON key "device" in both directions. One shared string adapter serves
 * both fields. fromJson rejects an explicit null for either key and a missing id, while a missing
 * device becomes an empty string.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthSourceAttributesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthSourceAttributesResponse>() {
    /**
     * Index 0 selects id and index 1 selects device in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "device")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun toString(): String = "GeneratedJsonAdapter(HealthSourceAttributesResponse)"

    override fun fromJson(reader: JsonReader): HealthSourceAttributesResponse {
        var id: String? = null
        var dataTypeSource: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                // The error names both the property dataTypeSource and the JSON key device, so
                // either can be traced.
                1 ->
                    dataTypeSource =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "dataTypeSource",
                                "device",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reproduces the constructor default by hand: {"id":"x"} yields dataTypeSource "", while
        // {"id":"x","device":null} throws above.
        return HealthSourceAttributesResponse(
            id =
                id
                    ?: throw Util.missingProperty("id", "id", reader),
            dataTypeSource = dataTypeSource ?: "",
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: HealthSourceAttributesResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer,
            value.id,
        )
        // Written back under device, so a value read from device round-trips to the same key.
        writer.name("device")
        stringAdapter.toJson(
            writer,
            value.dataTypeSource,
        )
        writer.endObject()
    }
}
