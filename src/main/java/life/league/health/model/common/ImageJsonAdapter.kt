/*
 * Reads and writes Image as a JSON object with the keys url and content_id. fromJson walks the
 * object and decodes each known key through one shared string adapter, clearing one bit of mask0
 * per key it sees. The final mask picks either the primary constructor or the synthetic defaults
 * constructor, which is looked up by reflection and cached in constructorRef. toJson always writes
 * both keys, in a fixed order.
 */
package life.league.health.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class ImageJsonAdapter(moshi: Moshi) : JsonAdapter<Image>() {
    /**
     * selectName returns the index into this list (0 for url, 1 for content_id) or -1 for an
     * unknown name, so the when branches must follow the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of ("url", "content_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    @Volatile
    private var constructorRef: Constructor<Image>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Image)"

    override fun fromJson(reader: JsonReader): Image? {
        var url: String? = null

        var contentId: String? = null
        // Starts with every bit set. Bit 0 is cleared when url is read and bit 1 when content_id
        // is read; a bit that is still set tells the defaults constructor to use that property's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here rather than falling back to the default.
                    url = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    contentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contentId",
                        "content_id", reader)
                    mask0 = mask0 and (0x2.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing both keys clears the low two bits, giving 0xfffffffc. For example, {"url":"a"}
        // leaves 0xfffffffe, so it takes the reflective path and contentId gets its default.
        return if (mask0 == 0xfffffffc.toInt()) {
            Image(
                url = url as String,
                contentId = contentId as String
            )
        } else {
            // Reflection runs only while constructorRef is still null. The int parameter carries
            // the mask, and the marker parameter receives null.
            val localConstructor = constructorRef ?: Image::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also {
                    constructorRef = it
                }
            localConstructor.newInstance(
                url,
                contentId,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("content_id")
        stringAdapter.toJson(writer, value.contentId)
        writer.endObject()
    }
}
