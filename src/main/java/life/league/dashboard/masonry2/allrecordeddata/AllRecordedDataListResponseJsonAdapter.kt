/*
 * Reads and writes AllRecordedDataListResponse JSON, using one shared nullable-string adapter for
 * all three fields. fromJson records which names appeared in a bit mask. When all three appeared,
 * it calls the constructor directly. Otherwise it calls the defaults-aware constructor, found by
 * reflection and cached, so absent fields take their declared defaults. toJson writes every field
 * back under the same names.
 */
package life.league.dashboard.masonry2.allrecordeddata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllRecordedDataListResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AllRecordedDataListResponse>() {
  /**
   * Option indexes 0, 1 and 2 match the when branches below and the mask bits cleared for each
   * field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("nextPageCursor", "loadMoreLabel",
      "itemSpacing")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "nextPageCursor")

  @Volatile
  private var constructorRef: Constructor<AllRecordedDataListResponse>? = null

  override fun toString(): String {
    return buildString(49) {
      append("GeneratedJsonAdapter(AllRecordedDataListResponse)")
    }
  }

  override fun fromJson(reader: JsonReader): AllRecordedDataListResponse {
    var nextPageCursor: String? = null
    var loadMoreLabel: String? = null
    var itemSpacing: String? = null
    // Starts with all bits set; reading a field clears its bit: bit 0 for nextPageCursor, bit 1
    // for loadMoreLabel, bit 2 for itemSpacing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          nextPageCursor = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          loadMoreLabel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          itemSpacing = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    @Suppress("UNCHECKED_CAST")
    return if (mask0 == 0xfffffff8.toInt()) {
      AllRecordedDataListResponse(
          nextPageCursor = nextPageCursor,
          loadMoreLabel = loadMoreLabel,
          itemSpacing = itemSpacing
      )
    } else {
      val localConstructor: Constructor<AllRecordedDataListResponse> =
          this.constructorRef ?:
          AllRecordedDataListResponse::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Set bits in mask0 tell the defaults constructor which arguments to replace with their
      // declared defaults; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          nextPageCursor,
          loadMoreLabel,
          itemSpacing,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AllRecordedDataListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Always writes all three names in a fixed order, leaving how null values appear to the string
    // adapter and writer.
    writer.beginObject()
    writer.name("nextPageCursor")
    nullableStringAdapter.toJson(writer, value_.nextPageCursor)
    writer.name("loadMoreLabel")
    nullableStringAdapter.toJson(writer, value_.loadMoreLabel)
    writer.name("itemSpacing")
    nullableStringAdapter.toJson(writer, value_.itemSpacing)
    writer.endObject()
  }
}
