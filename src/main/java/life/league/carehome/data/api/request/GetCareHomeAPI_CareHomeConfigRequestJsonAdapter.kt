/*
 * Converts CareHomeConfigRequest to and from a JSON object whose only recognised key, "type",
 * carries appId. Reading walks every name in the object, keeps the value of "type" and skips the
 * rest. It builds the request only after the object is closed. Writing emits that single key and
 * nothing from the MessageRequest base.
 */
package life.league.carehome.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetCareHomeAPI_CareHomeConfigRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCareHomeAPI.CareHomeConfigRequest>() {
  /**
   * selectName returns 0 for "type", the sole entry here, and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appId")

  override fun fromJson(reader: JsonReader): GetCareHomeAPI.CareHomeConfigRequest {
    var appId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under "type" fails at once; if "type" is repeated, the later value
          // overwrites the earlier one.
          appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "type",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unread, so it is skipped first; skipValue then
          // drops the whole value, nested parts included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no "type" key, such as {}, throws a missing-property error here.
    return GetCareHomeAPI.CareHomeConfigRequest(
        appId = appId ?: throw Util.missingProperty("appId", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetCareHomeAPI.CareHomeConfigRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.appId)
    writer.endObject()
  }

  /**
   * Capacity 58 is the exact text length: 21 for the prefix, 36 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(")
      append("GetCareHomeAPI.CareHomeConfigRequest")
      append(')')
  }
}
