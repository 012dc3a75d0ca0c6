/*
 * Converts Headers to and from a JSON object with the keys id and name, using one shared String
 * adapter for both fields. fromJson walks the object key by key and builds a Headers only after
 * both keys were seen with non-null values. toJson writes both keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HeadersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Headers>() {
    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Headers")
        append(')')
    }

    /**
     * selectName returns the position of a key in this list, so 0 is id and 1 is name; reordering
     * it breaks the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",)
        
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    
    override fun fromJson(reader: JsonReader): Headers {
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra JSON fields are
                    // tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                
            }
        }
        reader.endObject()
        // A key absent from the object throws here, while an explicit null already threw inside
        // the loop.
        return Headers(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Headers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
