/*
 * Converts between JSON objects and RewardApiResponse values through Moshi. fromJson reads keys in
 * any order, matches each against a fixed name table, and hands its value to a per-type adapter
 * obtained from the Moshi instance at construction. Required fields stay in nullable locals until
 * the closing brace and are checked only then. toJson writes all five keys in declaration order.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RewardApiResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardApiResponse>() {
    /**
     * selectName returns a key's index in this list, so this order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("availableValue",
        "earnedValue", "iconUrl", "unit", "text")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "availableValue")
    /**
     * One adapter serves both iconUrl and unit.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "iconUrl")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")

    /**
     * Capacity 39 is exactly the label's length, so the builder never grows.
     */
    override fun toString(): String = StringBuilder(39)
        .append("GeneratedJsonAdapter(RewardApiResponse)").toString()

    override fun fromJson(reader: JsonReader): RewardApiResponse {
        reader.beginObject()
        var availableValue: Int? = null
        var earnedValue: Int? = null
        var iconUrl: String? = null
        var unit: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in the table gets index -1, and both its name and value are
                    // consumed so reading can continue; {"extra":1} leaves the result unchanged.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected with a JsonDataException naming the field
                    // and the reader path; if a key repeats, the later value overwrites the
                    // earlier one.
                    availableValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "availableValue", "availableValue", reader)
                }
                1 -> {
                    earnedValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("earnedValue",
                        "earnedValue", reader)
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    unit = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
            }
        }
        // Consumes the closing brace, so the caller's reader is left after this object.
        reader.endObject()

        // Example: {"availableValue":10,"earnedValue":4,"text":"Pts"} yields (10, 4, null, null,
        // "Pts"); if text is absent, missingProperty throws here, after the whole object has been
        // read.
        return RewardApiResponse(
            availableValue = availableValue ?: throw Util.missingProperty("availableValue",
                "availableValue", reader),
            earnedValue = earnedValue ?: throw Util.missingProperty("earnedValue", "earnedValue", reader),
            iconUrl = iconUrl,
            unit = unit,
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardApiResponse?) {
        // A null value must be handled by a nullSafe wrapper; passing one here throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("availableValue")
        intAdapter.toJson(writer, value_.availableValue)
        writer.name("earnedValue")
        intAdapter.toJson(writer, value_.earnedValue)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("unit")
        nullableStringAdapter.toJson(writer, value_.unit)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
