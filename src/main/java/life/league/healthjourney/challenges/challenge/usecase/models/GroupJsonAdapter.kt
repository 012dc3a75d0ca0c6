/*
 * Reads and writes Group as a JSON object through Moshi. The options table gives the key "name"
 * index 0, and a delegate nullable String adapter converts its value in both directions.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Group>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(Group)"

    override fun fromJson(reader: JsonReader): Group {
        // Stays null when the key is absent from the object, which matches the data class default.
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key. That key's
            // name and value are both skipped, so extra fields never fail parsing.
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Group(name)
    }

    override fun toJson(writer: JsonWriter, value_: Group?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
