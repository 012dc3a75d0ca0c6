/*
 * Reads and writes BranchingLogic as JSON with four optional keys: rule and data hold values of
 * any type, and ruleString and dataString hold strings. Decoding records in a bit mask which keys
 * were present. When all four were seen it calls the primary constructor; otherwise it calls the
 * defaults constructor through reflection, so missing keys get their Kotlin default values. The
 * reflected constructor is looked up once and then cached in a volatile field shared across calls.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BranchingLogicJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BranchingLogic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rule", "data", "ruleString",
      "dataString")

  /**
   * Both rule and data share this adapter; for Any, Moshi yields maps, lists, strings, numbers,
   * booleans or null.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "rule")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ruleString")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(BranchingLogic)") }

  @Volatile
  private var constructorRef: Constructor<BranchingLogic>? = null

  public override fun fromJson(reader: JsonReader): BranchingLogic {
    var rule: Any? = null
    var `data`: Any? = null
    var ruleString: String? = null
    var dataString: String? = null

    // Every bit starts set, and each key read clears its own bit (rule 1, data 2, ruleString 4,
    // dataString 8), so a bit still set marks a parameter that needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          rule = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          `data` = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          ruleString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          dataString = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading all four keys clears the low four bits and leaves 0xfffffff0; reading only
    // rule leaves 0xfffffffe, so the reflective path runs.
    return if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      BranchingLogic(
          rule = rule,
          data = `data`,
          ruleString = ruleString,
          dataString = dataString
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BranchingLogic> = this.constructorRef ?:
          BranchingLogic::class.java.getDeclaredConstructor(Any::class.java, Any::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look up the constructor; the results are equivalent,
          // so the race only costs a repeated lookup.
          this.constructorRef = it }
      localConstructor.newInstance(
          rule,
          `data`,
          ruleString,
          dataString,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: BranchingLogic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rule")
    nullableAnyAdapter.toJson(writer, value_.rule)
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)
    writer.name("ruleString")
    nullableStringAdapter.toJson(writer, value_.ruleString)
    writer.name("dataString")
    nullableStringAdapter.toJson(writer, value_.dataString)
    writer.endObject()
  }
}
