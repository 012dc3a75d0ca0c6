/*
 * Converts HealthMetricsMetaResponse to and from a JSON object with a single boolean key,
 * isAnyDataAvailable, and skips other keys. mask0 records whether that key was read. This decides
 * between the direct constructor and a cached reflective one that applies the declared default.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsMetaResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsMetaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isAnyDataAvailable")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAnyDataAvailable")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("HealthMetricsMetaResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsMetaResponse {
    // false is only a placeholder. When the key is absent, the default constructor ignores this
    // value and supplies true.
    var isAnyDataAvailable: Boolean? = false
    var `mask0` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to the default.
          isAnyDataAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAnyDataAvailable", "isAnyDataAvailable", reader)
          `mask0` = `mask0` and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the key was read and isAnyDataAvailable is non-null.
    // Example: {} leaves mask0 at -1, and the resulting object gets true.
    return if (`mask0` == 0xfffffffe.toInt()) {
      HealthMetricsMetaResponse(
          isAnyDataAvailable = isAnyDataAvailable!!
      )
    } else {
      // Cached after the first lookup. @Volatile publishes the reference to other threads.
      val localConstructor: Constructor<HealthMetricsMetaResponse> = this.constructorRef ?:
          HealthMetricsMetaResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          isAnyDataAvailable,
          `mask0`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsMetaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAnyDataAvailable")
    booleanAdapter.toJson(writer, value_.isAnyDataAvailable)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<HealthMetricsMetaResponse>? = null
}
