/*
 * Converts HealthSourceListResponse to and from JSON. The "data" array is read through a list
 * adapter that hands each element to whichever HealthSourceAttributesResponse adapter Moshi
 * resolves. Unknown keys are skipped, a missing data key gives an empty list, and an explicit null
 * throws.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthSourceListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthSourceListResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds the List<HealthSourceAttributesResponse> type at runtime,
     * because a class literal alone cannot carry the element type.
     */
    private val listOfHealthSourceAttributesResponseAdapter: JsonAdapter<List<HealthSourceAttributesResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                HealthSourceAttributesResponse::class.java,
            ),
            emptySet(),
            "healthSources",
        )

    override fun toString(): String = "GeneratedJsonAdapter(HealthSourceListResponse)"

    override fun fromJson(reader: JsonReader): HealthSourceListResponse {
        var healthSources: List<HealthSourceAttributesResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    healthSources =
                        listOfHealthSourceAttributesResponseAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("healthSources", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {} yields an empty list, {"data":null} fails above with unexpectedNull, and
        // {"data":[]} also yields an empty list.
        return HealthSourceListResponse(healthSources = healthSources ?: emptyList())
    }

    override fun toJson(
        writer: JsonWriter,
        value: HealthSourceListResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfHealthSourceAttributesResponseAdapter.toJson(
            writer,
            value.healthSources,
        )
        writer.endObject()
    }
}
