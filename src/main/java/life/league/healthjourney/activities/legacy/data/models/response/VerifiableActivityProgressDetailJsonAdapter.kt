/*
 * Converts VerifiableActivityProgressDetail to and from a JSON object with six snake_case keys.
 * fromJson reads the keys in any order and hands each value to an adapter for its type. It also
 * keeps a bitmask of which of the first five keys it saw, then builds the object directly if all
 * five appeared, or otherwise through a cached reflective constructor that fills in defaults.
 * toJson writes all six keys in a fixed order using the same adapters.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifiableActivityProgressDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiableActivityProgressDetail>() {

  /**
   * The index order must match the branch numbers in fromJson. selectName returns 0 for
   * current_progress through 5 for error_receiving_data, and -1 for any other key, which is
   * skipped.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("current_progress", "goal_total", "data_type", "unit", "last_updated",
          "error_receiving_data")

  /**
   * Shared by current_progress and goal_total; fromJson rejects a JSON null from either key.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "currentProgress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataTypeString")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
      Boolean::class.javaObjectType, emptySet(), "errorReceivingData")

  /**
   * Looked up the first time the defaults path runs and reused after that; volatile so that a
   * constructor stored by one thread is seen by others.
   */
  @Volatile
  private var constructorRef: Constructor<VerifiableActivityProgressDetail>? = null

  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("VerifiableActivityProgressDetail").append(')')
  }

  override fun fromJson(reader: JsonReader): VerifiableActivityProgressDetail {
    // Starts non-null because the defaults constructor takes primitive floats. If the key is
    // absent, its mask bit stays set and the constructor uses the default instead of this value.
    var currentProgress: Float? = 0.0f
    var grandTotal: Float? = 0.0f
    var dataTypeString: String? = null
    var unit: String? = null
    var lastUpdated: String? = null
    var errorReceivingData: Boolean? = null
    // Every bit starts set. Reading key 0 to 4 clears bit 0 to 4; for example, goal_total ANDs
    // with 0xfffffffd, which clears bit 1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentProgress = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "currentProgress", "current_progress", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          grandTotal = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("grandTotal",
              "goal_total", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          dataTypeString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
              reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastUpdated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
              "last_updated", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // No mask bit is cleared here, so this key never affects which construction path is
          // taken.
          errorReceivingData = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // This holds only when all five tracked keys were read. For example, if data_type is missing,
    // bit 2 stays set and the mask is 0xffffffe4, so the reflective path passes that mask and
    // dataTypeString gets its default.
    return if (mask0 == 0xffffffe0.toInt()) {
      VerifiableActivityProgressDetail(
          currentProgress = currentProgress!!,
          grandTotal = grandTotal!!,
          dataTypeString = dataTypeString,
          unit = unit!!,
          lastUpdated = lastUpdated!!,
          errorReceivingData = errorReceivingData
      )
    } else {
      // The Kotlin default-argument constructor takes the six properties, then the Int mask, then
      // a marker parameter that is given null below.
      val localConstructor: Constructor<VerifiableActivityProgressDetail> =
          this.constructorRef ?: VerifiableActivityProgressDetail::class.java.getDeclaredConstructor(
          Float::class.javaPrimitiveType, Float::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      localConstructor.newInstance(
          currentProgress,
          grandTotal,
          dataTypeString,
          unit,
          lastUpdated,
          errorReceivingData,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null value. Every key name is always written; nullable values go through the
   * nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: VerifiableActivityProgressDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_progress")
    floatAdapter.toJson(writer, value_.currentProgress)
    writer.name("goal_total")
    floatAdapter.toJson(writer, value_.grandTotal)
    writer.name("data_type")
    nullableStringAdapter.toJson(writer, value_.dataTypeString)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value_.lastUpdated)
    writer.name("error_receiving_data")
    nullableBooleanAdapter.toJson(writer, value_.errorReceivingData)
    writer.endObject()
  }
}
