/*
 * Reads and writes Link as a JSON object with text and url keys, both through a single String
 * adapter. fromJson skips unknown keys and rejects a JSON null for either key. It tracks the keys
 * it has seen in a bit mask, which picks between the plain constructor and the cached reflective
 * defaults constructor. toJson writes both keys every time.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkJsonAdapter(moshi: Moshi) : JsonAdapter<Link>() {

    @Volatile
    private var constructorRef: Constructor<Link>? = null
    private val options = JsonReader.Options.of("text", "url")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Link)") }

    override fun fromJson(reader: JsonReader): Link {
        reader.beginObject()
        // Each property read from JSON clears its bit in this mask
        var bit = -1
        var text: String? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) throw Util.unexpectedNull("text", "text", reader)
                    bit = bit and 1.inv()
                }
                1 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                    bit = bit and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1 and 2 from -1 gives -4, so this branch runs only when both keys were
        // read.
        if (bit == -4) {
            @Suppress("KotlinConstantConditions") return Link(
                text = text!!,
                url = url!!
            )
        }
        // Some properties were absent: let the defaults constructor fill them in
        val constructor = constructorRef ?: Link::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: a body with only url leaves the mask at -2; bit 1 stays set, so text takes its
        // empty-string default from Link's declaration.
        return constructor.newInstance(text, url, bit, null)
    }

    override fun toJson(writer: JsonWriter, value_: Link?) {
        // A null Link is refused here; wrapping the adapter with nullSafe() lets nulls be written
        // as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

}
