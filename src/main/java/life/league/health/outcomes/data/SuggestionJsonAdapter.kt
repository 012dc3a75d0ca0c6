/*
 * Converts Suggestion to and from a JSON object with the keys action_url, description, image_url
 * and title. fromJson reads keys in any order through one shared String adapter and clears one
 * mask bit per key read. When all four were present it builds the object directly; otherwise a
 * cached reflected constructor applies Suggestion's declared defaults to the rest. toJson writes
 * all four keys in a fixed order.
 */
package life.league.health.outcomes.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class SuggestionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Suggestion>() {
    /**
     * Indices 0 to 3 returned by selectName follow this order and pick the matching branches in
     * fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "action_url",
            "description",
            "image_url",
            "title",
        )

    /**
     * Shared by all four properties; none of them accepts null, so each branch rejects a null
     * result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "actionUrl",
        )

    override fun toString(): String =
        buildString(32) { append("GeneratedJsonAdapter(Suggestion)") }

    override fun fromJson(reader: JsonReader): Suggestion {
        reader.beginObject()
        var actionUrl: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var title: String? = null
        // A set bit marks a parameter that was not read and keeps its default value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws instead of falling back to the default; only an
                    // absent key gets the default.
                    actionUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "actionUrl",
                                "action_url",
                                reader,
                            )
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "description",
                                "description",
                                reader,
                            )
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    imageUrl =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "imageUrl",
                                "image_url",
                                reader,
                            )
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                    mask = mask and 0x8.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low four bits cleared is -16, reached only when all four keys were read,
        // which guarantees the !! conversions below succeed.
        if (mask == -16) {
            return Suggestion(
                actionUrl!!,
                description!!,
                imageUrl!!,
                title!!,
            )
        } else {
            // For example, input with only title leaves the mask at -9, so this path runs and the
            // three unread parameters take Suggestion's declared defaults through the mask-aware
            // constructor, found once by reflection and cached.
            val constructor = this.constructorRef ?:
                Suggestion::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Unread slots carry null placeholders; the trailing null fills the marker parameter.
            return constructor.newInstance(
                actionUrl,
                description,
                imageUrl,
                title,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Suggestion?,
    ) {
        // Null is rejected before the writer is touched.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action_url")
        stringAdapter.toJson(writer, value_.actionUrl)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Volatile so one thread's cached constructor becomes visible to others; concurrent first
     * calls may both look it up, and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Suggestion>? = null
}
