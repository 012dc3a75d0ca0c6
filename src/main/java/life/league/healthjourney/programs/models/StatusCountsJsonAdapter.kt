/*
 * Converts StatusCounts to and from a JSON object of five integer fields. fromJson reads known
 * names into locals that start at zero and clears one mask bit per field seen. When all five
 * arrived it uses the plain constructor; otherwise it uses the defaults constructor, which is
 * looked up once and cached. toJson always writes all five names in a fixed order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class StatusCountsJsonAdapter(moshi: Moshi) : JsonAdapter<StatusCounts>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for active through 4 for expired,
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "upcoming",
      "completed", "removed", "expired")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "active")

  /**
   * Volatile, so a constructor cached by one thread is seen by other threads; concurrent first
   * calls may both do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<StatusCounts>? = null

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(StatusCounts)") }

  override fun fromJson(reader: JsonReader): StatusCounts {
    var active: Int? = 0
    var upcoming: Int? = 0
    var completed: Int? = 0
    var removed: Int? = 0
    var expired: Int? = 0
    // Bit i is cleared when field i is read; -1 has every bit set, so all fields start as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here rather than falling back to the zero default.
          active = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active", "active", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          upcoming = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("upcoming", "upcoming", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          completed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completed", "completed",
              reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          removed = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("removed", "removed", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          expired = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expired", "expired", reader)
          mask0 = mask0 and 0x10.inv()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFE0 is -1 with the low five bits cleared, meaning every field was present. For
    // example, JSON without expired leaves the mask at 0xFFFFFFF0, which takes the else branch.
    if (mask0 == 0xFFFFFFE0.toInt()) {
      return StatusCounts(
          active!!,
          upcoming!!,
          completed!!,
          removed!!,
          expired!!
      )
    } else {
      // Missing fields fall back to the defaults via the synthetic default-args constructor, cached after first lookup.
      val localConstructor: Constructor<StatusCounts> = this.constructorRef
          ?: StatusCounts::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells this constructor which arguments to replace with their declared defaults;
      // the trailing null fills the marker parameter.
      return localConstructor.newInstance(active, upcoming, completed, removed,
          expired, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: StatusCounts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    this.intAdapter.toJson(writer, value_.active)
    writer.name("upcoming")
    this.intAdapter.toJson(writer, value_.upcoming)
    writer.name("completed")
    this.intAdapter.toJson(writer, value_.completed)
    writer.name("removed")
    this.intAdapter.toJson(writer, value_.removed)
    writer.name("expired")
    this.intAdapter.toJson(writer, value_.expired)
    writer.endObject()
  }
}
