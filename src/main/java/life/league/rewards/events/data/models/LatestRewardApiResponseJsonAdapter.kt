/*
 * Reads and writes LatestRewardApiResponse JSON with the keys "name", "unit" and "value", passing
 * each value to the Moshi adapter for its type. Because name has a default, fromJson records in a
 * bit mask whether that key was seen. If it was, the data class constructor is called directly. If
 * it was not, the Kotlin synthetic defaults constructor is found by reflection, cached and called
 * with the mask, so the default fills name. On both paths unit and value must be present and
 * non-null.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LatestRewardApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LatestRewardApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "unit", "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  private val unitTypeResponseAdapter: JsonAdapter<UnitTypeResponse> =
      moshi.adapter(UnitTypeResponse::class.java, emptySet(), "unit")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<LatestRewardApiResponse>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LatestRewardApiResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): LatestRewardApiResponse {
    var name: String? = null
    var unit: UnitTypeResponse? = null
    var value_: Int? = null
    reader.beginObject()
    // Each bit of mask0 stands for a parameter with a default, and a set bit means "use the
    // default". Only bit 0 (name) is used here, and the starting value -1 has every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for name is accepted and still counts as present, so name is null in that
          // case as well.
          name = this.nullableStringAdapter.fromJson(reader)
          // Mark the defaulted "name" parameter as present
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          unit = this.unitTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
        }
        2 -> {
          value_ = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
      }
    }
    reader.endObject()
    // This is true only when the name key was read; if it was absent, mask0 stays -1 and the
    // reflective path below runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return LatestRewardApiResponse(
          name = name,
          unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
          value = value_ ?: throw Util.missingProperty("value__", "value", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("RedundantNullableReturnType")
    val localConstructor: Constructor<LatestRewardApiResponse>? = this.constructorRef
    // The parameter list is the three data class parameters followed by an int mask and the marker
    // type, which is the shape Kotlin gives a synthetic defaults constructor; the result is stored
    // so the lookup happens only once.
    val constructor: Constructor<LatestRewardApiResponse> =
        localConstructor ?: LatestRewardApiResponse::class.java.getDeclaredConstructor(String::class.java,
        UnitTypeResponse::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Passing mask0 with bit 0 still set makes the constructor apply name's default of null, and
    // the trailing null fills the marker parameter.
    return constructor.newInstance(
        name,
        unit ?: throw Util.missingProperty("unit", "unit", reader),
        value_ ?: throw Util.missingProperty("value__", "value", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LatestRewardApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("unit")
    this.unitTypeResponseAdapter.toJson(writer, value_.unit)
    writer.name("value")
    this.intAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
