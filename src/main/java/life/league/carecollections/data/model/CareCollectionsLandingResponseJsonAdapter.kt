/*
 * Converts the JSON wrapper object holding the "data" array to and from
 * CareCollectionsLandingResponse, passing each list element through the landing data adapter that
 * the Moshi instance supplies. A present "data" key takes the direct constructor path; otherwise a
 * cached defaults constructor supplies the empty list.
 */
package life.league.carecollections.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CareCollectionsLandingResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CareCollectionsLandingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val listOfCareCollectionsLandingDataResponseAdapter:
      JsonAdapter<List<CareCollectionsLandingDataResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CareCollectionsLandingDataResponse::class.java), emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<CareCollectionsLandingResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("CareCollectionsLandingResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): CareCollectionsLandingResponse {
    reader.beginObject()
    var data: List<CareCollectionsLandingDataResponse>? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for "data" throws; an empty array is accepted and yields an empty list.
          data = listOfCareCollectionsLandingDataResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("data_", "data", reader)
          // With a single parameter the mask is set outright: clearing bit 0 of -1 gives
          // 0xFFFFFFFE.
          mask = 0xFFFFFFFE.toInt()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // If "data" never appeared the mask stays -1, so bit 0 remains set and the fallback branch
    // runs.
    when(mask) {
      0xFFFFFFFE.toInt() -> {
        // Non-null value for all parameters up until defaults
        return CareCollectionsLandingResponse(
          data = data!!
        )
      }
      else -> {
        // Reflection fallback for parameters with default values
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<CareCollectionsLandingResponse> =
            this.constructorRef ?:
            CareCollectionsLandingResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Here data is null, and the set bit 0 tells the constructor to substitute emptyList();
        // the trailing null is the marker argument.
        return localConstructor.newInstance(
          data,
          mask,
          null
        )
      }
    }
  }

  /**
   * Always writes the "data" key, even for an empty list; a null value throws.
   */
  override fun toJson(writer: JsonWriter, value_: CareCollectionsLandingResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfCareCollectionsLandingDataResponseAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
