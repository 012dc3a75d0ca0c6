/*
 * Converts LandingUrlsResponse to and from a JSON object whose "data" member is itself an object.
 * The value under "data" goes to the LandingUrlsData adapter that Moshi supplies, so that object's
 * "url" rules also apply here. Other top-level members are skipped, and a null or absent "data"
 * fails the read. Writing nests the data object under its one key.
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LandingUrlsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LandingUrlsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Moshi resolves the adapter for LandingUrlsData once, when this adapter is built, and every
   * read and write reuses it.
   */
  private val landingUrlsDataAdapter: JsonAdapter<LandingUrlsData> =
      moshi.adapter(LandingUrlsData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): LandingUrlsResponse {
    var data: LandingUrlsData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // This delegates the whole nested object; for {"data": {"url": "u"}} it yields
          // LandingUrlsData("u"), while "data": null throws.
          data = landingUrlsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards an unknown member's entire value, even a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Without a "data" member, such as {"url": "u"} at the top level, this throws a
    // missing-property error.
    return LandingUrlsResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LandingUrlsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested adapter writes the inner object, giving {"data": {"url": ...}}.
    landingUrlsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * 41 counts 21 prefix characters, 19 for "LandingUrlsResponse" and 1 for the closing bracket.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(")
      append("LandingUrlsResponse")
      append(')')
  }
}
