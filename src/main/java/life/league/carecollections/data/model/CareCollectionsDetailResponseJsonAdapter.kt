/*
 * Converts the CareCollectionsDetailResponse wrapper to and from JSON through Moshi. Its single
 * data key holds the detail object, which is handed to the CareCollectionsDetailDataResponse
 * adapter. Reading tracks that one field in a mask. It uses the plain constructor when data was
 * found and the cached defaults constructor otherwise.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated implementation of [CareCollectionsDetailResponse].
 */
public class CareCollectionsDetailResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CareCollectionsDetailResponse>() {
  /**
   * The set of options for selecting keys from incoming Json data.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * A non-null adapter for [CareCollectionsDetailDataResponse],
   * used for non-nullable properties.
   */
  private val careCollectionsDetailDataResponseAdapter: JsonAdapter<CareCollectionsDetailDataResponse>
        = moshi.adapter(CareCollectionsDetailDataResponse::class.java, emptySet(), "data")

  /**
   * A [Constructor] for the generated class, or null if we have not invoked it yet.
   */
  @Volatile
  private var constructorRef: Constructor<CareCollectionsDetailResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CareCollectionsDetailResponse)"

  override fun fromJson(reader: JsonReader): CareCollectionsDetailResponse {
    var data_: CareCollectionsDetailDataResponse? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      val selected = reader.selectName(options)
      when (selected) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The reported property name is data_ while the JSON name is data; a JSON null throws
          // instead of using the default.
          data_ = careCollectionsDetailDataResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
          // With only one field, the mask is assigned outright: clearing bit 0 of -1 yields
          // 0xfffffffe, the same result as the and-not form.
          mask = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // All parameters present, invoke the constructor.
      return CareCollectionsDetailResponse(
          data = data_!!
      )
    }

    // Reached only when data was absent: the mask stays -1, bit 0 is set, and the defaults
    // constructor builds an empty CareCollectionsDetailDataResponse().
    val localConstructor = this.constructorRef ?:
        CareCollectionsDetailResponse::class.java.getDeclaredConstructor(
        CareCollectionsDetailDataResponse::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        data_,
        mask,
        /* DefaultConstructorMarker */ null)
  }

  /**
   * Writes exactly one key, data, and throws on a null value rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: CareCollectionsDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.careCollectionsDetailDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
