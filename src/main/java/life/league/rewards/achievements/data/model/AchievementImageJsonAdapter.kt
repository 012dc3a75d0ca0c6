/*
 * Converts an AchievementImage to and from a JSON object with three required string keys, small,
 * medium and large, using Moshi's streaming reader and writer. fromJson collects each key into a
 * local nullable and skips unknown keys. It builds the object only after the whole JSON object has
 * been read, so a missing key fails after endObject. toJson writes all three keys in a fixed order
 * through one shared string adapter.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AchievementImageJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementImage>() {
    /**
     * selectName returns the index of a key in this list, so the when branches 0 to 2 below must
     * follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("small", "medium", "large")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "small")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("AchievementImage").append(')') }

    override fun fromJson(reader: JsonReader): AchievementImage {
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here with unexpectedNull, as distinct from an
                // absent key, which missingProperty reports after the loop.
                0 -> small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("small", "small", reader)
                1 -> medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
                2 -> large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("large", "large", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AchievementImage(
                small = small ?: throw Util.missingProperty("small", "small", reader),
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                large = large ?: throw Util.missingProperty("large", "large", reader)
        )
    }

    /**
     * Null values are refused rather than written as JSON null, so callers must wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.endObject()
    }
}
