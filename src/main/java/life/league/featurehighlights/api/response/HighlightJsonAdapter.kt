/*
 * Reads and writes Highlight JSON for Moshi. fromJson walks the object key by key, matches names
 * against a fixed option list, rejects explicit nulls and skips unknown keys. It records which of
 * the four properties appeared in a bitmask, and that mask decides between the plain constructor
 * and a defaults-aware one that is looked up once and cached. toJson always writes all four keys
 * in a fixed order.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighlightJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Highlight>() {
    /**
     * The index of each name here is the case number that selectName returns below, so reordering
     * the list would send values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "title", "description", "imageDescription")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imageUrl")

    @Volatile
    private var constructorRef: Constructor<Highlight>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("Highlight")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Highlight {
        reader.beginObject()
        var imageUrl: String? = null
        var title: String? = null
        var description: String? = null
        var imageDescription: String? = null
        // A cleared bit marks a property read from the JSON; properties left set take their defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                        "imageUrl", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                        "description", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    imageDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageDescription", "imageDescription", reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 were all cleared, so all four keys were read, no default is needed
        // and the casts cannot fail.
        if (mask0 == -16) {
            return Highlight(
                imageUrl = imageUrl as String,
                title = title as String,
                description = description as String,
                imageDescription = imageDescription as String,
            )
        }
        // Reached when some key was missing. For example, JSON with only title leaves mask0 at -3,
        // and the defaults-aware constructor fills imageUrl, description and imageDescription with
        // empty strings because their bits are still set.
        val localConstructor: Constructor<Highlight> = this.constructorRef
            ?: Highlight::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(imageUrl, title, description, imageDescription, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: Highlight?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageDescription")
        stringAdapter.toJson(writer, value_.imageDescription)
        writer.endObject()
    }
}
