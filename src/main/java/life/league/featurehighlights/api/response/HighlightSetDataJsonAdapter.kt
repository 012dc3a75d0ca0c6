/*
 * Moshi adapter for HighlightSetData that works like the Highlight adapter. It hands the list to a
 * Moshi-provided List<Highlight> adapter and the title to a String adapter. It tracks which of the
 * two keys appeared in a bitmask and uses that mask to pick the direct constructor or a cached
 * defaults-aware one.
 */
package life.league.featurehighlights.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HighlightSetDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HighlightSetData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("highlights", "title")

    /**
     * Built from a parameterized type so that Moshi resolves the Highlight adapter, which parses
     * each list item.
     */
    private val listOfHighlightAdapter: JsonAdapter<List<Highlight>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Highlight::class.java), emptySet(), "highlights")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    @Volatile
    private var constructorRef: Constructor<HighlightSetData>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("HighlightSetData")
        append(')')
    }

    override fun fromJson(reader: JsonReader): HighlightSetData {
        reader.beginObject()
        var highlights: List<Highlight>? = null
        var title: String? = null
        // A cleared bit marks a property read from the JSON; properties left set take their defaults
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null list throws instead of falling back to the empty default;
                    // only an absent key gets the default.
                    highlights = listOfHighlightAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("highlights", "highlights", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared, so both keys were present.
        if (mask0 == -4) {
            return HighlightSetData(
                highlights = highlights as List<Highlight>,
                title = title as String,
            )
        }
        // If only highlights was read, mask0 is -2. The constructor that takes the mask and marker
        // arguments then uses the parsed list and leaves the title empty. If no keys appear, mask0
        // stays -1 and both properties take their defaults.
        val localConstructor: Constructor<HighlightSetData> = this.constructorRef
            ?: HighlightSetData::class.java.getDeclaredConstructor(List::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        return localConstructor.newInstance(highlights, title, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: HighlightSetData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlights")
        listOfHighlightAdapter.toJson(writer, value_.highlights)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
