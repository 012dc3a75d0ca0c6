/*
 * Reads and writes a HighlightsResponse, whose highlight list lives under the JSON key "data" and
 * whose links live under "links". fromJson hands each value to a child adapter and tracks which of
 * the two keys arrived in a mask. When a key is missing, it builds the object through a cached
 * reflective defaults constructor. toJson always emits both keys.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.networking.rest.jsonapi.model.JsonApiLinks

public class HighlightsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

    private val listOfHighlightResponseAdapter: JsonAdapter<List<HighlightResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, HighlightResponse::class.java), emptySet(),
            "highlightsList")

    private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
        moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

    @Volatile
    private var constructorRef: Constructor<HighlightsResponse>? = null

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(HighlightsResponse)") }

    override fun fromJson(reader: JsonReader): HighlightsResponse {
        reader.beginObject()

        var list: List<HighlightResponse>? = null
        var links: JsonApiLinks? = null
        // Each property read clears its bit; missing properties fall back to constructor defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    list = this.listOfHighlightResponseAdapter.fromJson(reader) ?: throw
                            // The error names both the property highlightsList and the JSON key
                            // data, since the two differ.
                            Util.unexpectedNull("highlightsList", "data", reader)
                    mask = mask and -2
                }
                1 -> {
                    links = this.jsonApiLinksAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("links", "links", reader)
                    mask = mask and -3
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 are both cleared. Example: a body with only data leaves mask at
        // -2, so bit 1 stays set and links becomes JsonApiLinks().
        return if (mask == -4) {
            HighlightsResponse(list!!, links!!)
        } else {
            val localConstructor: Constructor<HighlightsResponse>? = this.constructorRef
            // The looked-up signature is the two properties, then the int mask and the defaults
            // marker, matching the newInstance arguments below.
            val constructor = localConstructor ?:
            HighlightsResponse::class.java.getDeclaredConstructor(List::class.java,
                JsonApiLinks::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // A null passed for an absent property is ignored because its bit is set; the final
            // null fills the marker parameter.
            constructor.newInstance(list, links, mask, null)
        }
    }

    /**
     * An empty highlight list is still written, as "data": [].
     */
    override fun toJson(writer: JsonWriter, value_: HighlightsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.listOfHighlightResponseAdapter.toJson(writer, value_.highlightsList)
        writer.name("links")
        this.jsonApiLinksAdapter.toJson(writer, value_.links)
        writer.endObject()
    }
}
