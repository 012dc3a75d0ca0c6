/*
 * Reads and writes a MasonryNodeDismissJsonApiRequest as a JSON object with one key, data, and
 * hands the nested value to the adapter that Moshi supplies for MasonryNodeDismissRequest. Reading
 * matches each name against the prepared options, skips any key it does not know, and fails if
 * data is null or absent. Writing refuses a null root value and then emits exactly one key.
 */
package life.league.masonry.data.model.action.dismiss

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryNodeDismissJsonApiRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryNodeDismissJsonApiRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val masonryNodeDismissRequestAdapter: JsonAdapter<MasonryNodeDismissRequest> =
      moshi.adapter<MasonryNodeDismissRequest>(MasonryNodeDismissRequest::class.java, emptySet(),
      "data")

  public override fun toString(): String = buildString(54) { append("GeneratedJsonAdapter(MasonryNodeDismissJsonApiRequest)") }

  public override fun fromJson(reader: JsonReader): MasonryNodeDismissJsonApiRequest {
    var data_: MasonryNodeDismissRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for data throws here and is never stored. If data appears twice,
          // the later value overwrites the earlier one.
          data_ = masonryNodeDismissRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without any data key throws a missing-property error that
    // names both the Kotlin property and the JSON key.
    return MasonryNodeDismissJsonApiRequest(data = data_ ?: throw Util.missingProperty("data_",
        "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryNodeDismissJsonApiRequest?) {
    if (value_ == null) {
      // A null root is refused, so a caller that needs nulls must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonryNodeDismissRequestAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
