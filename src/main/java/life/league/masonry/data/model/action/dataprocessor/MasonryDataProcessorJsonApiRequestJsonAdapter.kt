/*
 * Converts the request wrapper to and from JSON. The nested object is handed to whatever adapter
 * the Moshi instance supplies for MasonryDataProcessorRequest. Reading walks the object once and
 * fills the single slot. It then checks that slot, so a missing "data" and a null "data" both fail
 * with an exception.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MasonryDataProcessorJsonApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDataProcessorJsonApiRequest>() {
  private val options: JsonReader.Options
  private val masonryDataProcessorRequestAdapter: JsonAdapter<MasonryDataProcessorRequest>

  init {
    // Index 0 of these options is the "data" key, and selectName returns -1 for any other name.
    val options = JsonReader.Options.of("data")
    this.options = options
    val masonryDataProcessorRequestAdapter: JsonAdapter<MasonryDataProcessorRequest> =
      moshi.adapter(MasonryDataProcessorRequest::class.java, emptySet(), "data")
    this.masonryDataProcessorRequestAdapter = masonryDataProcessorRequestAdapter
  }

  public override fun toString(): String = buildString(56) { append("GeneratedJsonAdapter(MasonryDataProcessorJsonApiRequest)") }

  public override fun fromJson(reader: JsonReader): MasonryDataProcessorJsonApiRequest {
    var data_: MasonryDataProcessorRequest? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields in the payload
          // are tolerated.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          data_ = masonryDataProcessorRequestAdapter.fromJson(reader)
          // An explicit JSON null for "data" fails here, before the end of the object is reached.
          if (data_ == null) {
            throw Util.unexpectedNull("data_", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    // This is reached only when no "data" key appeared at all, for example for {} or {"other":1}.
    if (data_ == null) {
      throw Util.missingProperty("data_", "data", reader)
    }
    return MasonryDataProcessorJsonApiRequest(
        data_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorJsonApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    masonryDataProcessorRequestAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
