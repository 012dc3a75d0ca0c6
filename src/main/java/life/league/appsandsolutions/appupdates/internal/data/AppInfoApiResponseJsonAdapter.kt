/*
 * Converts AppInfoApiResponse to and from JSON with Moshi, passing the "data" array to an adapter
 * for List<DataApiResponse> obtained from the supplied Moshi instance. Reading walks the object's
 * names, keeps only "data" and skips every other field.
 */
package life.league.appsandsolutions.appupdates.internal.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AppInfoApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppInfoApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableListOfDataApiResponseAdapter: JsonAdapter<List<DataApiResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataApiResponse::class.java),
      emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(AppInfoApiResponse)"

  override fun fromJson(reader: JsonReader): AppInfoApiResponse {
    // Starts as the empty list so a reply without a "data" key yields an empty list rather than
    // null.
    var data: List<DataApiResponse>? = emptyList()

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, which is 0 for "data", or -1
      // for any other name.
      when (reader.selectName(options)) {
        0 -> data = nullableListOfDataApiResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppInfoApiResponse(
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: AppInfoApiResponse?) {
    // Writing needs a non-null value; callers that must write null have to wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableListOfDataApiResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
