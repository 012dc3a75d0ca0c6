/*
 * Converts HealthMetricRequestBody to and from a JSON object. Three keys are required, and
 * effectiveDateTime is optional. The adapters for String, Date and the value map are looked up
 * once at construction. fromJson collects matched keys into local variables, skips unknown ones,
 * and validates the required ones only after the object ends. toJson always writes all four keys
 * in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class HealthMetricRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthMetricRequestBody>() {

    /**
     * selectName returns the index into this list, so the branch numbers in fromJson must follow
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("metricConfigId",
            "metricComponentId", "effectiveDateTime", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "metricConfigId")

    /**
     * Moshi has no built-in Date adapter, so the Moshi passed in needs one registered, or this
     * lookup throws while the adapter is being built.
     */
    private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java,
            emptySet(), "effectiveDateTime")

    /**
     * The map's values are read through Moshi's adapter for Any. With the standard one, a number
     * such as 5 comes back as 5.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, 
            Any::class.java), emptySet(), "value")

    override fun fromJson(reader: JsonReader): HealthMetricRequestBody {
        reader.beginObject()
        var metricConfigId: String? = null
        var metricComponentId: String? = null
        var effectiveDateTime: Date? = null
        var value_: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null on a required string key throws right away rather than being left
                // for the missing-key check.
                0 -> metricConfigId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metricConfigId", "metricConfigId", reader)
                1 -> metricComponentId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("metricComponentId", "metricComponentId", reader)
                // There is no null check here, which makes this the only key that may be absent.
                // Leaving it out keeps effectiveDateTime null.
                2 -> effectiveDateTime = nullableDateAdapter.fromJson(reader)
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
        // Only the three required keys can fail here. For example,
        // {"metricConfigId":"c","value":{}} throws on metricComponentId.
        return HealthMetricRequestBody(
            metricConfigId = metricConfigId ?: throw Util.missingProperty("metricConfigId", 
                    "metricConfigId", reader),
            metricComponentId = metricComponentId ?: throw 
                    Util.missingProperty("metricComponentId", "metricComponentId", reader),
            effectiveDateTime = effectiveDateTime,
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metricConfigId")
        stringAdapter.toJson(writer, value_.metricConfigId)
        writer.name("metricComponentId")
        stringAdapter.toJson(writer, value_.metricComponentId)
        writer.name("effectiveDateTime")
        // The key is written even when the date is null. How a null appears in the output depends
        // on the Date adapter and on the writer's null setting.
        nullableDateAdapter.toJson(writer, value_.effectiveDateTime)
        writer.name("value")
        mapOfStringAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HealthMetricRequestBody").append(')')
    }
}
