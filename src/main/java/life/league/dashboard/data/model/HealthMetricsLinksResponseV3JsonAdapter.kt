/*
 * Reads and writes HealthMetricsLinksResponseV3 as a JSON object with optional string keys self,
 * next and prev, and ignores unrecognised keys. mask1 tracks which of the three were read. A
 * complete object goes through the public constructor. A partial one goes through a reflective
 * constructor, looked up once and cached, which applies the declared defaults for the keys that
 * were missing.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsLinksResponseV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsLinksResponseV3>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self", "next", "prev")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "self")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("HealthMetricsLinksResponseV3").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsLinksResponseV3 {
    var `self`: String? = null
    var next: String? = null
    var prev: String? = null
    // All bits start set. Reading self, next or prev clears bit 0, 1 or 2, and an explicit JSON
    // null still counts as read.
    var `mask1` = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          `self` = nullableStringAdapter.fromJson(reader)
          `mask1` = `mask1` and 0xfffffffe.toInt()
        }
        1 -> {
          next = nullableStringAdapter.fromJson(reader)
          `mask1` = `mask1` and 0xfffffffd.toInt()
        }
        2 -> {
          prev = nullableStringAdapter.fromJson(reader)
          `mask1` = `mask1` and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only when all three low bits are cleared. Example: {"self":"a","prev":null} gives
    // 0xfffffffa, which does not match, so next falls back to its default.
    return if (`mask1` == 0xfffffff8.toInt()) {
      HealthMetricsLinksResponseV3(
          self = self,
          next = next,
          prev = prev
      )
    } else {
      // A set bit in the Int mask argument selects that parameter's default value. The final
      // marker parameter receives null.
      val localConstructor: Constructor<HealthMetricsLinksResponseV3> = this.constructorRef ?:
          HealthMetricsLinksResponseV3::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          self,
          next,
          prev,
          `mask1`,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HealthMetricsLinksResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("self")
    nullableStringAdapter.toJson(writer, value_.self)
    writer.name("next")
    nullableStringAdapter.toJson(writer, value_.next)
    writer.name("prev")
    nullableStringAdapter.toJson(writer, value_.prev)
    writer.endObject()
  }

  @Volatile
  private var constructorRef: Constructor<HealthMetricsLinksResponseV3>? = null
}
