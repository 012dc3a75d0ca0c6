/*
 * Reads and writes MasonryNodeUndismissRequest as a JSON object whose only known key is nodeIds,
 * using Moshi's adapter for a list of strings. There is no defaulted field, so reading calls the
 * constructor directly, with no mask or reflection. Unknown keys are skipped. toJson throws on a
 * null root and writes nodeIds as its only key.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MasonryNodeUndismissRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeUndismissRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nodeIds")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "nodeIds")

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MasonryNodeUndismissRequest)") }

  public override fun fromJson(reader: JsonReader): MasonryNodeUndismissRequest {
    var nodeIds_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null list throws instead of being kept. The last occurrence of the key
          // wins.
          nodeIds_ = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("nodeIds", "nodeIds", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body with no nodeIds key, such as an empty object, throws a missing-property error here.
    return MasonryNodeUndismissRequest(
        nodeIds = nodeIds_ ?: throw Util.missingProperty("nodeIds", "nodeIds", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryNodeUndismissRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nodeIds")
    listOfStringAdapter.toJson(writer, value_.nodeIds)
    writer.endObject()
  }
}
