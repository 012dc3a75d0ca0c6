/*
 * Converts MemberTermsAndConditionsJson to and from JSON with a nullable Date adapter and a String
 * adapter taken from the Moshi instance. fromJson reads the three known keys into locals and
 * records each key it sees in a bit mask. With all three present it calls the primary constructor;
 * otherwise a cached reflective defaults constructor fills in the absent ones. toJson writes all
 * three keys.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class MemberTermsAndConditionsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MemberTermsAndConditionsJson>() {
  /**
   * Positions 0, 1 and 2 are the cases of the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date_accepted", "ip_address",
      "version")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateAccepted")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ipAddress")

  @Volatile
  private var constructorRef: Constructor<MemberTermsAndConditionsJson>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("MemberTermsAndConditionsJson").append(')')
    }

  override fun fromJson(reader: JsonReader): MemberTermsAndConditionsJson {
    var dateAccepted: Date? = null
        var ipAddress: String? = null
        var version: String? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null date is kept and clears the bit, so it counts as given.
                    dateAccepted = nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // A null for ipAddress or version throws, since those properties are non-null.
                    ipAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress",
                      "ip_address", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
                      reader)
                    mask0 = mask0 and 0x4.inv()
                }
                else -> continue
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return MemberTermsAndConditionsJson(dateAccepted, ipAddress as String,
          version as String)
        } else {
            val localConstructor: Constructor<MemberTermsAndConditionsJson>? = constructorRef
            val constructorToUse =
                if (localConstructor == null) {
            // Looked up once and cached in constructorRef; its last two parameters are the mask
            // and a marker passed as null.
            @Suppress("UNCHECKED_CAST") val tmp = MemberTermsAndConditionsJson::class.java.getDeclaredConstructor(Date::class.java,String::class.java,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = tmp; tmp
            } else { localConstructor };
            val binding: Array<Any?> = arrayOfNulls(5)
            binding[0] = dateAccepted
            binding[1] = ipAddress
            binding[2] = version
            // Example: if only "version" is present, bits 0 and 1 stay set (0xFFFFFFFB), so
            // dateAccepted becomes null and ipAddress empty by default.
            binding[3] = mask0
            binding[4] = null
            return constructorToUse.newInstance(*binding)
        }
  }

  /**
   * Null input throws rather than writing JSON null; keys are written in the same order as
   * options.
   */
  override fun toJson(writer: JsonWriter, value_: MemberTermsAndConditionsJson?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date_accepted")
    nullableDateAdapter.toJson(writer, value_.dateAccepted)
    writer.name("ip_address")
    stringAdapter.toJson(writer, value_.ipAddress)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
