/*
 * Parses and writes LandingUrlsData as a JSON object with a single "url" string member. Reading
 * loops over the names, stores "url", discards anything else and constructs the object after
 * endObject. A null or absent "url" stops the read with an error. LandingUrlsResponseJsonAdapter
 * uses this adapter for its nested "data" object.
 */
package life.league.carehome.data.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LandingUrlsDataJsonAdapter(moshi: Moshi) : JsonAdapter<LandingUrlsData>() {
  /**
   * Index 0 stands for "url"; names not listed here come back as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): LandingUrlsData {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value throws here; when the key repeats, the last value wins.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because selectName does not consume a name it fails to match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"href": "x"}, url stays null and the missing-property error is thrown.
    return LandingUrlsData(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LandingUrlsData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 37 = 21 for the prefix + 15 for "LandingUrlsData" + 1 for the bracket.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(")
      append("LandingUrlsData")
      append(')')
  }
}
