/*
 * Converts HealthMetricEditRequestBody to and from a JSON object with four keys, all of them
 * required. The field adapters are looked up once from the given Moshi instance and reused on
 * every call. fromJson matches each key against the options table and stores its value in a local
 * nullable variable. It builds the object only after the closing brace. toJson writes the four
 * keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthMetricEditRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthMetricEditRequestBody>() {

    /**
     * The position of each name is the index that selectName returns, so the numbered branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "metricConfigId", "metricComponentId", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    /**
     * With Moshi's standard adapter for Any, map values come back as plain JSON types, so {"x":1}
     * reads back as a Double 1.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, 
            Any::class.java), emptySet(), "value")

    override fun fromJson(reader: JsonReader): HealthMetricEditRequestBody {
        reader.beginObject()
        var id: String? = null
        var metricConfigId: String? = null
        var metricComponentId: String? = null
        var value_: Map<String, Any>? = null
        // If a key repeats, each occurrence overwrites the earlier one, so the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null on a required key throws at once. An absent key is only
                // detected after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", 
                    reader)
                1 -> metricConfigId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metricConfigId", "metricConfigId", reader)
                2 -> metricComponentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metricComponentId", "metricComponentId", reader)
                3 -> value_ = mapOfStringAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in argument order. An object holding only id and value therefore reports
        // metricConfigId as missing before metricComponentId.
        return HealthMetricEditRequestBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            metricConfigId = metricConfigId ?: throw Util.missingProperty("metricConfigId", 
                    "metricConfigId", reader),
            metricComponentId = metricComponentId ?: throw 
                    Util.missingProperty("metricComponentId", "metricComponentId", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricEditRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed here and does not depend on the order the keys had when the
        // object was read.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("metricConfigId")
        stringAdapter.toJson(writer, value_.metricConfigId)
        writer.name("metricComponentId")
        stringAdapter.toJson(writer, value_.metricComponentId)
        writer.name("value")
        mapOfStringAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("HealthMetricEditRequestBody").append(')')
    }
}
