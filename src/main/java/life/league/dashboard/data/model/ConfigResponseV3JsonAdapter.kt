/*
 * Converts ConfigResponseV3 to and from a JSON object with six keys, handing each value to a child
 * adapter that is taken from the Moshi instance at construction. fromJson matches keys against a
 * prebuilt options table and fails on a null or missing id, name, sourceType or unit. It then
 * builds the object through the plain constructor, or, when referenceRange was absent, through a
 * reflective constructor that takes a bitmask of parameters left to their defaults. toJson writes
 * the same six keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfigResponseV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigResponseV3>() {
  /**
   * The position of each key here is the index selectName returns, so the branches in fromJson
   * must stay in step with this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "sourceType",
      "unit",
      "order",
      "referenceRange")

  /**
   * One non-null string adapter is shared by id, name and sourceType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val unitResponseV3Adapter: JsonAdapter<UnitResponseV3> =
      moshi.adapter(UnitResponseV3::class.java, emptySet(), "unit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "order")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referenceRange")

  /**
   * Caches the reflective constructor after its first lookup; concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigResponseV3>? = null

  /**
   * Capacity 38 is the exact length of the text: 21 + 16 + 1 characters.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ConfigResponseV3").append(')')
  }

  override fun fromJson(reader: JsonReader): ConfigResponseV3 {
    reader.beginObject()
    var id: String? = null
    var name: String? = null
    var sourceType: String? = null
    var unit: UnitResponseV3? = null
    var order: Int? = null
    var referenceRange: String? = null
    // Each set bit marks a parameter left to its default; bit 5 (0x20) stands for referenceRange
    // and is cleared once that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit JSON null for a required
          // field fails at once rather than after the loop.
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        2 -> {
          sourceType = stringAdapter.fromJson(reader)
          if (sourceType == null) {
            throw Util.unexpectedNull("sourceType", "sourceType", reader)
          }
        }
        3 -> {
          unit = unitResponseV3Adapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
        }
        // An absent or null order both leave null here, and no mask bit is cleared for it.
        4 -> order = nullableIntAdapter.fromJson(reader)
        5 -> {
          referenceRange = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with referenceRange present, -1 and 0xffffffdf gives 0xffffffdf, so the plain
    // constructor runs; without it, mask0 stays -1 and the bitmask constructor lets
    // ConfigResponseV3 supply its own referenceRange.
    if (mask0 == 0xffffffdf.toInt()) {
      return ConfigResponseV3(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          sourceType = sourceType ?: throw Util.missingProperty("sourceType", "sourceType",
              reader),
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          order = order,
          referenceRange = referenceRange
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ConfigResponseV3> = this.constructorRef ?:
          ConfigResponseV3::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, UnitResponseV3::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Required fields are still checked before the reflective call, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          sourceType ?: throw Util.missingProperty("sourceType", "sourceType", reader),
          unit ?: throw Util.missingProperty("unit", "unit", reader),
          order,
          referenceRange,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property, including a null order or referenceRange, leaving how nulls appear to
   * the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value_: ConfigResponseV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("sourceType")
    stringAdapter.toJson(writer, value_.sourceType)
    writer.name("unit")
    unitResponseV3Adapter.toJson(writer, value_.unit)
    writer.name("order")
    nullableIntAdapter.toJson(writer, value_.order)
    writer.name("referenceRange")
    nullableStringAdapter.toJson(writer, value_.referenceRange)
    writer.endObject()
  }
}
