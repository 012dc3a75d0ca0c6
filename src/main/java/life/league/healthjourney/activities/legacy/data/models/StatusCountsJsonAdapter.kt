/*
 * Reads and writes StatusCounts as a JSON object with five integer keys. fromJson records in a bit
 * mask which keys appeared. When all five were present it builds the object directly; otherwise it
 * uses the Kotlin defaults constructor, found by reflection and cached. toJson always writes all
 * five counts.
 */
package life.league.healthjourney.activities.legacy.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class StatusCountsJsonAdapter(moshi: Moshi) : JsonAdapter<StatusCounts>() {
  /**
   * The order here fixes the selectName results 0 to 4 that are matched below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active",
      "upcoming", "completed", "removed", "expired")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "active")

  /**
   * Looked up on the first partial read and then reused. Concurrent first reads may each look it
   * up, and the last one stored is kept.
   */
  @Volatile
  private var constructorRef: Constructor<StatusCounts>? = null

  override fun fromJson(reader: JsonReader): StatusCounts {
    var active: Int? = 0
    var upcoming: Int? = 0
    var completed: Int? = 0
    var removed: Int? = 0
    var expired: Int? = 0
    // Starts with every bit set. Reading key n clears bit n, so active clears bit 0 and expired
    // clears bit 4.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a known key throws instead of falling back to the default.
          active = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("active", "active", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          upcoming = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("upcoming", "upcoming", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          completed = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("completed", "completed", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          removed = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("removed", "removed", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          expired = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("expired", "expired", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Equal only when bits 0 to 4 are all cleared, meaning every key appeared. A repeated key just
    // overwrites its earlier value.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return StatusCounts(
          active!!,
          upcoming!!,
          completed!!,
          removed!!,
          expired!!
      )
    }
    // There are unset parameters, use the constructor that has accepts all parameters including masks
    val localConstructor = constructorRef ?: StatusCounts::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Set mask bits tell the constructor to use defaults. If only active and expired were read,
    // mask is 0xffffffee, and upcoming, completed and removed stay 0.
    return localConstructor.newInstance(
        active,
        upcoming,
        completed,
        removed,
        expired,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: StatusCounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // missed is never written because the model derives it.
    writer.beginObject()
    writer.name("active")
    intAdapter.toJson(writer, value_.active)

    writer.name("upcoming")
    intAdapter.toJson(writer, value_.upcoming)

    writer.name("completed")
    intAdapter.toJson(writer, value_.completed)

    writer.name("removed")
    intAdapter.toJson(writer, value_.removed)

    writer.name("expired")
    intAdapter.toJson(writer, value_.expired)

    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("StatusCounts").append(')') }
}
