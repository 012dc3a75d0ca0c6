/*
 * Maps a JSON object with a single boolean field, isAnyDataAvailable, to and from
 * HealthMetricsMetaResponseV3. fromJson uses the bit mask mask0 to record whether the field
 * arrived. It then builds the object either through the plain constructor or through a cached
 * reflective constructor that fills in the declared default for an absent field. toJson always
 * writes the field, even when it holds the default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsMetaResponseV3JsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthMetricsMetaResponseV3>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAnyDataAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
      "isAnyDataAvailable")

  @Volatile
  private var constructorRef: Constructor<HealthMetricsMetaResponseV3>? = null

  /**
   * The capacity of 49 is exact: 21 characters of "GeneratedJsonAdapter(", 27 for the class name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("HealthMetricsMetaResponseV3").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsMetaResponseV3 {
    // Starts as false, not null, because the reflective constructor takes a primitive boolean and
    // cannot accept null. When the field is absent, the set mask bit makes the constructor ignore
    // this placeholder.
    var isAnyDataAvailable: Boolean? = false
    // All bits start set. Clearing bit 0 marks the field as read, so the mask ends as -1 when the
    // field is missing and as 0xfffffffe (-2) when it is present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names are skipped together with their values, so extra fields never fail the
          // parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default.
          isAnyDataAvailable = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("isAnyDataAvailable", "isAnyDataAvailable", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return HealthMetricsMetaResponseV3(
        isAnyDataAvailable!!
      )
    } else {
      // Reached only when the field was absent. Bit 0 is still set, so this constructor
      // substitutes the declared default; the trailing null fills the marker parameter.
      val localConstructor: Constructor<HealthMetricsMetaResponseV3> =
          this.constructorRef ?: HealthMetricsMetaResponseV3::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
        isAnyDataAvailable,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsMetaResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAnyDataAvailable")
    booleanAdapter.toJson(writer, value_.isAnyDataAvailable)
    writer.endObject()
  }
}
