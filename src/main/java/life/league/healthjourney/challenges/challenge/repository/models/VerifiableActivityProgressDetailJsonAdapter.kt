/*
 * Converts VerifiableActivityProgressDetail to and from a JSON object with snake_case keys, using
 * Moshi adapters for the float, string and boolean fields. fromJson reads keys in any order and
 * throws on JSON null for the non-nullable fields. It records which of five properties were seen
 * in a bit mask. When all five appear it calls the primary constructor. Otherwise it looks up the
 * defaults constructor by reflection, caches it in constructorRef, and passes the mask so that
 * absent properties take their declared defaults. toJson writes all six keys in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifiableActivityProgressDetailJsonAdapter(moshi: Moshi) : JsonAdapter<VerifiableActivityProgressDetail>() {
  /**
   * Each name's position is the index that selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("current_progress", "goal_total", "data_type",
      "unit", "last_updated", "error_receiving_data")

  /**
   * Shared by both current_progress and goal_total.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType!!,
      emptySet(), "currentProgress")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "dataTypeString")

  /**
   * Non-null string adapter shared by unit and last_updated.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "unit")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
      emptySet(), "errorReceivingData")

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(VerifiableActivityProgressDetail)") }

  @Volatile
  private var constructorRef: Constructor<VerifiableActivityProgressDetail>? = null

  override fun fromJson(reader: JsonReader): VerifiableActivityProgressDetail {
    // 0F is only a placeholder. When a float key is absent, its mask bit stays set and the
    // defaults constructor uses the declared default instead.
    var currentProgress: Float? = 0F
    var grandTotal: Float? = 0F
    var dataTypeString: String? = null
    var unit: String? = null
    var lastUpdated: String? = null
    var errorReceivingData: Boolean? = null
    // One bit per defaulted property, cleared once the property has been read
    var mask_dy = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields the index of the matched name in options, or -1 for an unknown name,
      // which is then skipped together with its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          currentProgress = floatAdapter.fromJson(reader)
          if (currentProgress == null) {
            throw Util.unexpectedNull("currentProgress",
                "current_progress", reader)
          }
          // Bits by property: 1 currentProgress, 2 grandTotal, 4 dataTypeString, 8 unit, 16
          // lastUpdated.
          mask_dy = mask_dy and (1.inv())
        }
        1 -> {
          grandTotal = floatAdapter.fromJson(reader)
          if (grandTotal == null) {
            throw Util.unexpectedNull("grandTotal", "goal_total",
                reader)
          }
          mask_dy = mask_dy and (2.inv())
        }
        2 -> {
          // A JSON null is kept here and still clears bit 4, because the key was present.
          dataTypeString = nullableStringAdapter.fromJson(reader)
          mask_dy = mask_dy and (4.inv())
        }
        3 -> {
          unit = stringAdapter.fromJson(reader)
          if (unit == null) {
            throw Util.unexpectedNull("unit", "unit", reader)
          }
          mask_dy = mask_dy and (8.inv())
        }
        4 -> {
          lastUpdated = stringAdapter.fromJson(reader)
          if (lastUpdated == null) {
            throw Util.unexpectedNull("lastUpdated",
                "last_updated", reader)
          }
          mask_dy = mask_dy and (16.inv())
        }
        5 -> {
          // This key has no mask bit, so when it is absent, null is passed on both constructor
          // paths.
          errorReceivingData = nullableBooleanAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // All defaulted properties present: the primary constructor can be used directly
    return if (mask_dy == -32) {
      // -1 with bits 0 to 4 cleared is -32, which means all five masked keys were read.
      VerifiableActivityProgressDetail(
          currentProgress = currentProgress!!,
              grandTotal = grandTotal!!,
              dataTypeString = dataTypeString,
              unit = unit as String,
              lastUpdated = lastUpdated as String,
              errorReceivingData = errorReceivingData)
    } else {
      // Otherwise go through the synthetic defaults constructor, passing the mask
      val localConstructorRef = this.constructorRef
      val constructorRef : Constructor<VerifiableActivityProgressDetail>
      when {
        localConstructorRef == null -> {
          // The signature is the six properties, then the Int mask, then the marker type; the
          // trailing null in newInstance fills the marker slot.
          constructorRef = VerifiableActivityProgressDetail::class.java.getDeclaredConstructor(
              Float::class.javaPrimitiveType,
              Float::class.javaPrimitiveType, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          this.constructorRef = constructorRef
        }
        else -> constructorRef = localConstructorRef
      }
      // Example: if only data_type is missing, bit 4 stays set, so the mask is -32 + 4 = -28 and
      // the constructor uses dataTypeString's default in place of the null passed.
      constructorRef.newInstance(
          currentProgress,
              grandTotal,
              dataTypeString,
              unit,
              lastUpdated,
              errorReceivingData,
          mask_dy,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifiableActivityProgressDetail?) {
    if (value_ == null) {
      // Null values are refused; a caller must wrap this adapter with nullSafe to write null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("current_progress")
    floatAdapter.toJson(writer,
        value_.currentProgress)
    writer.name("goal_total")
    floatAdapter.toJson(writer, value_.grandTotal)
    writer.name("data_type")
    nullableStringAdapter.toJson(writer,
        value_.dataTypeString)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("last_updated")
    stringAdapter.toJson(writer, value_.lastUpdated)
    writer.name("error_receiving_data")
    nullableBooleanAdapter.toJson(writer, value_.errorReceivingData)
    writer.endObject()
  }
}
