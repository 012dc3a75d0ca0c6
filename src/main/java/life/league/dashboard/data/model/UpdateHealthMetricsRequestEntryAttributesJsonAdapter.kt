/*
 * Converts UpdateHealthMetricsRequestEntryAttributes to and from JSON objects with Moshi, handing
 * each field to a nested adapter chosen by its type. fromJson collects fields in any order into
 * nullable locals and checks the required ones only after the object ends. toJson writes all four
 * keys in a fixed order. The options table and the when branches in fromJson must stay in step,
 * because selectName returns an index into options that each branch maps to a field.
 */
package life.league.dashboard.data.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.util.Date

class UpdateHealthMetricsRequestEntryAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHealthMetricsRequestEntryAttributes>() {
    /**
     * Key order here defines the indices 0 to 3 matched in fromJson, so reordering names without
     * changing the branches puts values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metricConfigId",
            "metricComponentId", "effectiveDateTime", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "metricConfigId")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
         "effectiveDateTime")

    /**
     * Because the map's value type is Any, the runtime type of each value is left to the adapter
     * Moshi resolves for Object.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(Types.newParameterizedType(Map::class.java,
            String::class.java, Any::class.java), emptySet(), "value")

    override fun toString(): String {
        return buildString(63) { append("GeneratedJsonAdapter(UpdateHealthMetricsRequestEntryAttributes)") }
    }

    override fun fromJson(reader: JsonReader): UpdateHealthMetricsRequestEntryAttributes {
        reader.beginObject()
        var metricConfigId: String? = null
        var metricComponentId: String? = null
        var effectiveDateTime: Date? = null
        var value: Map<String,Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    metricConfigId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required string fails here at once, which is a
                    // different error from a missing key, reported after the loop.
                    if (metricConfigId == null) {
                        throw Util.unexpectedNull("metricConfigId",
                                "metricConfigId", reader)
                    }
                }
                1 -> {
                    metricComponentId = stringAdapter.fromJson(reader)
                    if ( metricComponentId == null) {
                        throw Util.unexpectedNull("metricComponentId",
                                "metricComponentId", reader)
                    }
                }
                // effectiveDateTime may be null or absent, and in either case it stays null in the
                // result.
                2 -> effectiveDateTime = nullableDateAdapter.fromJson(reader)
                3 -> {
                    value = mapOfStringAnyAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {"metricConfigId":"a","value":{}} reads without error inside the loop and
        // then fails here on the missing metricComponentId.
        if (metricConfigId == null) {
            throw Util.missingProperty("metricConfigId", "metricConfigId", reader)
        }
        if ( metricComponentId == null) {
            throw Util.missingProperty("metricComponentId",
                    "metricComponentId", reader)
        }
        if (value == null) {
            throw Util.missingProperty("value__", "value", reader)
        }
        return UpdateHealthMetricsRequestEntryAttributes(metricConfigId = metricConfigId,
                metricComponentId = metricComponentId, effectiveDateTime = effectiveDateTime, value = value)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateHealthMetricsRequestEntryAttributes?) {
        if (value_ == null) {
            // Null objects are refused here rather than written as JSON null; callers that have
            // nullable values wrap this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metricConfigId")
        stringAdapter.toJson(writer, value_.metricConfigId)
        writer.name("metricComponentId")
        stringAdapter.toJson(writer, value_.metricComponentId)
        writer.name("effectiveDateTime")
        nullableDateAdapter.toJson(writer, value_.effectiveDateTime)
        writer.name("value")
        mapOfStringAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
