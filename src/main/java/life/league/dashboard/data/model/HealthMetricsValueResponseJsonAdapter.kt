/*
 * Converts HealthMetricsValueResponse to and from JSON with Moshi, using per-type adapters built
 * once in the constructor. fromJson matches keys against a fixed options table and collects values
 * in local variables. After the object closes it builds the data class and fails if id or config
 * is missing. toJson writes all eight fields in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class HealthMetricsValueResponseJsonAdapter(
    moshi: Moshi,
): JsonAdapter<HealthMetricsValueResponse>()  {

    /**
     * selectName returns the position of a key in this list, so the order must match the when
     * branches below: "timestamp" gives 2 and an unknown key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value", "timestamp", "source", "description", "label", "editDataCta", "config")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

    /**
     * The boxed Float class is used so that a JSON null can decode to a Kotlin null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, setOf(), "value")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, setOf(), "timestamp")

    /**
     * Shared by source, description, label and editDataCta, while stringAdapter serves only the
     * required id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "source")

    private val configResponseAdapter: JsonAdapter<ConfigResponse> = moshi.adapter(ConfigResponse::class.java, setOf(), "config")

    override fun toString(): String {
        // 48 is exactly the length of the appended text, so the builder never grows.
        return buildString(48) { append("GeneratedJsonAdapter(HealthMetricsValueResponse)") }
    }

    override fun fromJson(reader: JsonReader): HealthMetricsValueResponse {
        reader.beginObject()

        // Every local starts as null so that, after the loop, an absent required key can be told
        // apart from a present one.
        var id: String? = null
        var value: Float? = null
        var timestamp: Date? = null
        var source: String? = null
        var description: String? = null
        var label: String? = null
        var editDataCta: String? = null
        var config: ConfigResponse? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for id fails here at once, but an absent id is caught only
                // after endObject.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value = nullableFloatAdapter.fromJson(reader)
                2 -> timestamp = nullableDateAdapter.fromJson(reader)
                3 -> source = nullableStringAdapter.fromJson(reader)
                4 -> description = nullableStringAdapter.fromJson(reader)
                5 -> label = nullableStringAdapter.fromJson(reader)
                6 -> editDataCta = nullableStringAdapter.fromJson(reader)
                7 -> config = configResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Example: an object holding only id and config leaves value, timestamp, source,
        // description, label and editDataCta null, while dropping config throws missingProperty.
        return HealthMetricsValueResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value,
            timestamp = timestamp,
            source = source,
            description = description,
            label = label,
            editDataCta = editDataCta,
            config = config ?: throw Util.missingProperty("config", "config", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricsValueResponse?) {
        // A null response is refused, so callers that need nulls must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("value")
        nullableFloatAdapter.toJson(writer, value_.value)

        writer.name("timestamp")
        nullableDateAdapter.toJson(writer, value_.timestamp)

        writer.name("source")
        nullableStringAdapter.toJson(writer, value_.source)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("editDataCta")
        nullableStringAdapter.toJson(writer, value_.editDataCta)

        writer.name("config")
        configResponseAdapter.toJson(writer, value_.config)

        writer.endObject()
    }
}
