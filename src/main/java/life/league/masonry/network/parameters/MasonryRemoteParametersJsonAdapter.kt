/*
 * Converts MasonryRemoteParameters to and from a JSON object with one "parameters" field, handing
 * the map itself to a Moshi adapter for HashMap<String, Any>. Reading tracks in a bit mask whether
 * the field was seen. When it was, the primary constructor is called directly. Otherwise a
 * reflective constructor that takes the mask is used, so the Kotlin default empty map applies.
 * That constructor is looked up once and cached.
 */
package life.league.masonry.network.parameters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryRemoteParametersJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryRemoteParameters>() {
  private val options: JsonReader.Options = JsonReader.Options.of("parameters")

  private val hashMapOfStringAnyAdapter: JsonAdapter<HashMap<String, Any>> =
      moshi.adapter(Types.newParameterizedType(HashMap::class.java, String::class.java, Any::class.java), emptySet(), "parameters")

  /**
   * Volatile so a constructor cached by one thread is seen by others. Racing threads may each look
   * it up, and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryRemoteParameters>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"MasonryRemoteParameters"})"

  override fun fromJson(reader: JsonReader): MasonryRemoteParameters? {
    var parameters0: HashMap<String, Any>? = null
    // A set bit means the field was not read. Clearing bit 0 records that "parameters" arrived, so
    // -1 means absent and 0xfffffffe means present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra JSON fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          parameters0 = hashMapOfStringAnyAdapter.fromJson(reader)
          // An explicit JSON null throws here instead of falling back to the default map.
          if (parameters0 == null) throw Util.unexpectedNull("parameters", "parameters", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters are present
      @Suppress("UNCHECKED_CAST")
      return MasonryRemoteParameters(parameters0 as HashMap<String, Any>)
    } else {
      val localConstructor: Constructor<MasonryRemoteParameters> = this.constructorRef ?:
          MasonryRemoteParameters::class.java.getDeclaredConstructor(HashMap::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
      // With mask -1, bit 0 is still set, so the constructor substitutes hashMapOf() for the null
      // parameters argument.
      return localConstructor.newInstance(parameters0, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryRemoteParameters?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("parameters")
    hashMapOfStringAnyAdapter.toJson(writer, value_.parameters)
    writer.endObject()
  }
}
