/*
 * Reads and writes HealthMetricsLinksResponse as a JSON object with optional string keys self,
 * next and prev, and skips any other keys. While reading, mask1 records which keys were seen. When
 * all three appear, the public constructor is used. Otherwise a cached reflective constructor lets
 * Kotlin fill the missing ones with their declared defaults.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthMetricsLinksResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthMetricsLinksResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("self", "next", "prev")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "self")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("HealthMetricsLinksResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): HealthMetricsLinksResponse {
    var `self`: String? = null
    var next: String? = null
    var prev: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when self, next or prev is read, even
    // if the value read is null.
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
    // This is equal only when all three low bits are cleared. Example: a body holding only next
    // leaves mask1 at 0xfffffffd, so the else branch runs and self and prev take their defaults.
    return if (`mask1` == 0xfffffff8.toInt()) {
      HealthMetricsLinksResponse(
          self = self,
          next = next,
          prev = prev
      )
    } else {
      // The trailing Int is the default mask: a set bit tells the constructor to use that
      // parameter's default. The marker argument is passed as null.
      val localConstructor: Constructor<HealthMetricsLinksResponse> = this.constructorRef ?:
          HealthMetricsLinksResponse::class.java.getDeclaredConstructor(String::class.java,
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

  override fun toJson(writer: JsonWriter, value_: HealthMetricsLinksResponse?) {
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
  private var constructorRef: Constructor<HealthMetricsLinksResponse>? = null
}
