/*
 * Reads and writes MasonryDataProcessorDataResponse with Moshi. Key names are matched against a
 * fixed option list, and each known field is read through a nullable adapter fetched once from the
 * Moshi instance. A bit mask records which keys appeared. If all four appeared, the primary
 * constructor is called; otherwise a reflective constructor that takes the mask fills in defaults
 * for the missing fields. Writing always emits all four names, with nulls included.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("GeneratedJsonAdapterName", "RedundantVisibilityModifier")
public class MasonryDataProcessorDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryDataProcessorDataResponse>() {
  /**
   * Option indices 0 to 3 follow this order and are the cases in fromJson's when, so reordering
   * this list remaps the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "status",
      "message",
      "fields",
      "errors",
  )

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "status")

  private val nullableListOfMasonryDataProcessorFieldResponseAdapter:
      JsonAdapter<List<MasonryDataProcessorFieldResponse>?> =
      moshi.adapter<List<MasonryDataProcessorFieldResponse>?>(Types.newParameterizedType(List::class.java, MasonryDataProcessorFieldResponse::class.java), emptySet(), "fields")

  private val nullableListOfMasonryDataProcessorErrorResponseAdapter:
      JsonAdapter<List<MasonryDataProcessorErrorResponse>?> =
      moshi.adapter<List<MasonryDataProcessorErrorResponse>?>(Types.newParameterizedType(List::class.java, MasonryDataProcessorErrorResponse::class.java), emptySet(), "errors")

  /**
   * The constructor is looked up lazily and cached. Racing first calls may each look it up and
   * store it, and each stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryDataProcessorDataResponse>? = null

  override fun toString(): String = StringBuilder(54)
    .append("GeneratedJsonAdapter(").append("MasonryDataProcessorDataResponse").append(')')
    .toString()

  override fun fromJson(reader: JsonReader): MasonryDataProcessorDataResponse {
    var result0: String? = null
    var result1: String? = null
    var result2: List<MasonryDataProcessorFieldResponse>? = null
    var result3: List<MasonryDataProcessorErrorResponse>? = null
    // The mask starts with all bits set, and each key read clears its bit: status 1, message 2,
    // fields 4, errors 8. For example, if only status and fields are seen, the mask is -1 and ~1
    // and ~4, which is -6.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          result0 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }

        1 -> {
          result1 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }

        2 -> {
          result2 = nullableListOfMasonryDataProcessorFieldResponseAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }

        3 -> {
          result3 = nullableListOfMasonryDataProcessorErrorResponseAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
      }
    }
    reader.endObject()
    // -16 means all four low bits were cleared, so every key was present, even if its value was
    // null.
    return if (mask0 == -16) {
      @Suppress("UNCHECKED_CAST")
      MasonryDataProcessorDataResponse(
          status = result0,
          message = result1,
          fields = result2,
          errors = result3
      )
    } else {
      val localConstructorRef = this.constructorRef ?:
          MasonryDataProcessorDataResponse::class.java.getDeclaredConstructor(
          String::class.java, 
          String::class.java, 
          List::class.java, 
          List::class.java, 
          Int::class.javaPrimitiveType, 
          Util.DEFAULT_CONSTRUCTOR_MARKER 
          ).also { this.constructorRef = it }
      // Set bits in the mask tell this constructor which parameters take their defaults, and the
      // trailing null fills the marker parameter. Every default is null, so the result matches
      // passing nulls.
      localConstructorRef.newInstance(
          result0, 
          result1, 
          result2, 
          result3, 
          mask0, 
          null 
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("fields")
    nullableListOfMasonryDataProcessorFieldResponseAdapter.toJson(writer, value_.fields)

    writer.name("errors")
    nullableListOfMasonryDataProcessorErrorResponseAdapter.toJson(writer, value_.errors)

    writer.endObject()
  }
}
