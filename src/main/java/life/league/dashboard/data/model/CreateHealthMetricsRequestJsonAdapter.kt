/*
 * Reads and writes CreateHealthMetricsRequest as a JSON object whose only known key, data, holds
 * the request body through the body's own adapter. Other keys are skipped on read. A missing or
 * null data throws, and writing always produces exactly one key.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [CreateHealthMetricsRequest].
 */
public class CreateHealthMetricsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateHealthMetricsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved from moshi once, when this adapter is built, and reused for every read and write.
   */
  private val createHealthMetricsRequestBodyAdapter: JsonAdapter<CreateHealthMetricsRequestBody> =
      moshi.adapter(CreateHealthMetricsRequestBody::class.java, emptySet(), "data")

  public override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("CreateHealthMetricsRequest").append(')')
      }

  public override fun fromJson(reader: JsonReader): CreateHealthMetricsRequest {
    var data_: CreateHealthMetricsRequestBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a present, non-null data object is accepted. For example, {"data":null} throws
        // unexpectedNull here, while {} passes the loop and throws missingProperty below.
        0 -> data_ = createHealthMetricsRequestBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so keys after data are consumed before the result is built.
    return CreateHealthMetricsRequest(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateHealthMetricsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // value_.data is passed as it is; the body's adapter decides how it is written.
    createHealthMetricsRequestBodyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
