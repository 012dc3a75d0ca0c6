/*
 * Converts between the history JSON payload and HistoryResponse using Moshi. It hands the item
 * list and the links to their own adapters. fromJson records in a bitmask which of "data" and
 * "links" were present. When both were present it builds the object directly; otherwise it uses
 * the reflective default-argument constructor, which is cached after the first lookup. toJson
 * always writes both fields.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HistoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HistoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links")

  private val listOfHistoryItemResponseAdapter: JsonAdapter<List<HistoryItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HistoryItemResponse::class.java),
      emptySet(), "data")

  private val historyLinksAdapter: JsonAdapter<HistoryLinks> = moshi.adapter(HistoryLinks::class.java,
      emptySet(), "links")

  @Volatile
  private var constructorRef: Constructor<HistoryResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(HistoryResponse)"

  override fun fromJson(reader: JsonReader): HistoryResponse {
    var data_: List<HistoryItemResponse>? = null
    var links: HistoryLinks? = null
    // Bit 0 stands for "data" and bit 1 for "links". A bit still set tells the constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for "data" throws here rather than falling back to the
          // empty-list default; only an absent key uses the default.
          data_ = listOfHistoryItemResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("data_", "data", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // Like "data", an explicit null for "links" is an error, while an absent key falls back
          // to the default.
          links = historyLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links",
              "links", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared means both values were read, and the branches above only ever assign
    // non-null values, so the casts hold. For a body of {"data":[]}, mask0 is 0xfffffffd and the
    // else branch builds default links.
    return if (mask0 == 0xfffffffc.toInt()) {
      HistoryResponse(
        data = data_ as List<HistoryItemResponse>,
        links = links as HistoryLinks
      )
    } else {
      val localConstructor: Constructor<HistoryResponse> = this.constructorRef ?:
          HistoryResponse::class.java.getDeclaredConstructor(List::class.java,
          HistoryLinks::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
        data_,
        links,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HistoryResponse?) {
    // Null input is rejected, so a nullable property must wrap this adapter in nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfHistoryItemResponseAdapter.toJson(writer, value_.data)
    writer.name("links")
    historyLinksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
