/*
 * Reads and writes SegmentedControlPropertiesResponseListItem with Moshi, using one string adapter
 * for both fields. fromJson accepts the keys in any order and skips unknown ones. It needs both id
 * and title present and non-null before it builds the item, and toJson writes both back.
 */
package life.league.masonry.data.model.node.component.segmentedcontrol

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SegmentedControlPropertiesResponseListItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SegmentedControlPropertiesResponseListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SegmentedControlPropertiesResponseListItem").append(')')
  }

  public override
      fun fromJson(reader: JsonReader): SegmentedControlPropertiesResponseListItem {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than id or title is skipped along with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          // A JSON null id fails at once, and the error names the field and the reader's path.
          if (id == null) {
              throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
              throw Util.unexpectedNull("title", "title", reader)
          }
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // Absence is checked only after the whole object is read, so key order does not matter; when
    // both are missing, id is reported first.
    if (id == null) {
        throw Util.missingProperty("id", "id", reader)
    } else if (title == null) {
        throw Util.missingProperty("title", "title", reader)
    }
    return SegmentedControlPropertiesResponseListItem(
        id = id,
        title = title
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: SegmentedControlPropertiesResponseListItem?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes id and then title, always both, since neither can be null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
