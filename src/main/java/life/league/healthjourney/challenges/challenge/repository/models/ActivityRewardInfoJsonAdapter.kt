/*
 * Converts ActivityRewardInfo to and from JSON objects with the keys type, available and earned.
 * fromJson reads the keys in any order, skips unknown ones, rejects nulls and records each key it
 * sees in a bitmask. The bitmask decides whether to call the plain constructor or the Kotlin
 * defaults constructor. toJson always writes all three keys through the String and Int adapters
 * obtained from Moshi at construction.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityRewardInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActivityRewardInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "available", "earned")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "type")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!,
      emptySet(), "available")

  @Volatile
  private var constructorRef: Constructor<ActivityRewardInfo>? = null

  public override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ActivityRewardInfo)") }

  public override fun fromJson(reader: JsonReader): ActivityRewardInfo? {
    var type: String? = null
    var available: Int? = 0
    var earned: Int? = 0
    // Starts with every bit set. Reading key i clears bit i, so any bit still set later means that
    // property takes its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // The returned index is the key's position in options, so the branches must follow that
      // order.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = this.stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          available = this.intAdapter.fromJson(reader)
          if (available == null) {
            throw Util.unexpectedNull("available", "available", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          earned = this.intAdapter.fromJson(reader)
          if (earned == null) {
            throw Util.unexpectedNull("earned", "earned", reader)
          }
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // This value means the low three bits are cleared, so every key was read. A missing key keeps
    // its bit set and falls through to the defaults constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      return ActivityRewardInfo(type as String, available!!, earned!!)
    }

    // The synthetic constructor takes the extra mask and marker parameters. It is found by
    // reflection and cached in constructorRef, so later calls reuse it.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<ActivityRewardInfo> = this.constructorRef ?:
        ActivityRewardInfo::class.java.getDeclaredConstructor(
        String::class.java, kotlin.Int::class.javaPrimitiveType,
        kotlin.Int::class.javaPrimitiveType, kotlin.Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // Example: JSON with only type gives mask0 = -2, whose bits 1 and 2 make the constructor use 0
    // for available and earned. The placeholder zeros passed here are then ignored.
    return localConstructor.newInstance(type, available, earned, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: ActivityRewardInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("available")
    this.intAdapter.toJson(writer, value_.available)
    writer.name("earned")
    this.intAdapter.toJson(writer, value_.earned)
    writer.endObject()
  }
}
