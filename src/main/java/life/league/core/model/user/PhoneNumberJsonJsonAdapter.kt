/*
 * Converts PhoneNumberJson to and from a JSON object with the keys "countryCode", "description"
 * and "number". fromJson walks the object's names, decodes each known value with intAdapter or the
 * shared stringAdapter, and marks it as seen by clearing a bit in mask0. Unknown keys are skipped.
 * If a complete object was read, it goes straight to the constructor. Partial objects go through
 * Kotlin's defaults constructor, resolved reflectively once and kept in constructorRef. toJson
 * emits all three keys regardless of their values.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneNumberJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumberJson>() {
  /**
   * Index 2 matches the JSON key "number", whose value fills the phoneNumber property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "description",
      "number")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<PhoneNumberJson>? = null

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("PhoneNumberJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PhoneNumberJson {
    var countryCode: Int = 0
    var description: String? = null
    var phoneNumber: String? = null
    // Bit 0 is countryCode, bit 1 is description and bit 2 is phoneNumber. A set bit means the
    // field has not appeared yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val countryCodeSet = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("countryCode", "countryCode", reader)
          countryCode = countryCodeSet
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          val descriptionSet = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "description", reader)
          description = descriptionSet
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // The error names both the property phoneNumber and the JSON key number.
          val phoneNumberSet = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneNumber", "number", reader)
          phoneNumber = phoneNumberSet
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffff8 only when all three low bits were cleared. Duplicate keys clear
    // the same bit again, and the last value is kept.
    if (mask0 == 0xfffffff8.toInt()) {
      // Standard constructor call
      return PhoneNumberJson(countryCode, description as String, phoneNumber as String)
    } else {
      // Reflective constructor call
      val localConstructor: Constructor<PhoneNumberJson> = this.constructorRef ?:
          PhoneNumberJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: if only description is present, mask0 is 0xfffffffd. Bits 0 and 2 stay set, so
      // countryCode becomes 1 and phoneNumber becomes the empty string.
      return localConstructor.newInstance(countryCode, description, phoneNumber, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumberJson?) {
    // Null values are refused. Nullable writing requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    intAdapter.toJson(writer, value_.countryCode)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
