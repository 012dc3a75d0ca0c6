/*
 * Reads and writes PhoneNumber as a JSON object with the keys "countryCode", "description" and
 * "phoneNumber". fromJson matches each name against options and decodes the int with intAdapter
 * and both strings with the shared stringAdapter. It clears one bit of mask0 for each field it
 * finds. If all three fields appeared, it calls the normal constructor. Otherwise it passes the
 * mask to Kotlin's defaults constructor, cached in constructorRef, so missing fields take the
 * class defaults. toJson writes all three keys in the same order.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneNumberJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneNumber>() {
  /**
   * Option indexes 0, 1 and 2 match the branches of the when below. This adapter reads the key
   * "phoneNumber", not the "number" that PhoneNumberJsonJsonAdapter uses.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "description",
      "phoneNumber")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<PhoneNumber>? = null

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("PhoneNumber").append(')')
  }

  override fun fromJson(reader: JsonReader): PhoneNumber {
    // These starting values matter only for fields that are actually read. Any field whose bit
    // stays set is replaced by its declared default.
    var countryCode: Int = 0
    var description: String? = null
    var phoneNumber: String? = null
    // Bits 0, 1 and 2 stand for countryCode, description and phoneNumber. Each starts set, which
    // means not seen yet.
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
          // A JSON null for any field throws an exception instead of falling back to the default.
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
          val phoneNumberSet = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
          phoneNumber = phoneNumberSet
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 all cleared, so every field was present and neither string cast
    // can meet null.
    if (mask0 == 0xfffffff8.toInt()) {
      // Standard constructor call
      return PhoneNumber(countryCode, description as String, phoneNumber as String)
    } else {
      // Reflective constructor call
      val localConstructor: Constructor<PhoneNumber> = this.constructorRef ?:
          PhoneNumber::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: with only countryCode and phoneNumber present, mask0 is 0xfffffffa. Bit 1 stays
      // set, so the constructor ignores the null description and uses the empty-string default.
      return localConstructor.newInstance(countryCode, description, phoneNumber, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PhoneNumber?) {
    // Writing a null value throws an exception. Callers needing null output must wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    intAdapter.toJson(writer, value_.countryCode)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.endObject()
  }
}
