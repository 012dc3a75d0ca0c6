/*
 * Reads and writes the UpdatesApiResponse envelope with the keys "data", "message_id" and
 * "message_type". fromJson loops over the object's keys, sends data to the adapter Moshi supplies
 * for UpdatesApiResponse.Data, and sends both message strings to one nullable String adapter. It
 * builds the response after the closing brace. data is required, so a null value or a missing key
 * throws, while the two strings may be null or absent.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdatesApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdatesApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "message_id",
      "message_type")

  private val dataAdapter: JsonAdapter<UpdatesApiResponse.Data> =
      moshi.adapter(UpdatesApiResponse.Data::class.java, emptySet(), "data")

  /**
   * One nullable adapter serves both messageId and messageType, since both are String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "messageId")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("UpdatesApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): UpdatesApiResponse {
    var data_: UpdatesApiResponse.Data? = null
    var messageId: String? = null
    var messageType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unrecognized keys are discarded together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          data_ = this.dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        1 -> messageId = this.nullableStringAdapter.fromJson(reader)
        2 -> messageType = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return UpdatesApiResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        messageId = messageId,
        messageType = messageType
    )
  }

  /**
   * A null value_ throws at once instead of writing anything, so callers that need null output
   * must wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: UpdatesApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.dataAdapter.toJson(writer, value_.data)
    writer.name("message_id")
    this.nullableStringAdapter.toJson(writer, value_.messageId)
    writer.name("message_type")
    this.nullableStringAdapter.toJson(writer, value_.messageType)
    writer.endObject()
  }
}
