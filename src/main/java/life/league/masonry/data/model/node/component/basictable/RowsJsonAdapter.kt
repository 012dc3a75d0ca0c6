/*
 * Reads and writes a Rows object whose single key, row, holds a JSON array of strings. Reading
 * skips any other key and requires row to be present and non-null.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RowsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rows>() {
    private val options: JsonReader.Options = JsonReader.Options.of("row")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
        String::class.java), emptySet(), "row")

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Rows").append(')')
    }

    override fun fromJson(reader: JsonReader): Rows {
        // Stays null until the row key is read; no mask is kept because row has no default to fall
        // back on.
        var row: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null array fails here with the key name, before any missing-key
                    // check.
                    row = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("row", "row",
                        reader)
                }
            }
        }
        reader.endObject()
        // If the object never contained row, construction fails here rather than producing an
        // empty row.
        return Rows(
            row = row ?: throw Util.missingProperty("row", "row", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rows?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("row")
        listOfStringAdapter.toJson(writer, value_.row)
        writer.endObject()
    }
}
