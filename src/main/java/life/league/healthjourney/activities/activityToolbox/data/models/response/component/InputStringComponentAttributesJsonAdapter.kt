/*
 * Reads and writes InputStringComponentAttributes as a JSON object with Moshi. fromJson walks the
 * object's keys against a fixed option list and hands each value to a string or Validation
 * adapter. It then checks the required fields and builds the object. A bit mask records whether
 * the one defaulted parameter appeared, which decides between the primary constructor and Kotlin's
 * synthetic defaults constructor. The reflective handle to that constructor is cached in
 * constructorRef. toJson emits all eight keys in the same order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputStringComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputStringComponentAttributes>() {
  /**
   * Option indices 0 to 7 follow this order and are the case numbers in fromJson's when, so
   * reordering names here without the cases would route values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "suffix", "altText",
      "placeholder", "answer", "type", "inputMethod", "validation")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "prefix")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "inputMethod")

  private val validationAdapter: JsonAdapter<InputStringComponentAttributes.Validation> =
      moshi.adapter(InputStringComponentAttributes.Validation::class.java, emptySet(), "validation")

  @Volatile
  private var constructorRef: Constructor<InputStringComponentAttributes>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InputStringComponentAttributes").append(')') }

  override fun fromJson(reader: JsonReader): InputStringComponentAttributes {
    reader.beginObject()
    var prefix: String? = null
    var suffix: String? = null
    var altText: String? = null
    var placeholder: String? = null
    var answer: String? = null
    var type: String? = null
    var inputMethod: String? = null
    var validation: InputStringComponentAttributes.Validation? = null
    // Each cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 without consuming an unknown key, so both its name and its value
          // must be skipped to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        1 -> suffix = nullableStringAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> placeholder = nullableStringAdapter.fromJson(reader)
        4 -> answer = nullableStringAdapter.fromJson(reader)
        5 -> {
          type = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        // An explicit JSON null fails here, while an absent key is reported only after the loop as
        // a missing property.
        6 -> inputMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputMethod",
            "inputMethod", reader)
        7 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
            "validation", reader)
      }
    }
    reader.endObject()
    // Example: with "type" present the mask is ~(1 shl 5) and this branch runs; without it the
    // mask stays -1, and the synthetic constructor gives type its default of null.
    if (mask == (1 shl 5).inv()) {
      // Every defaulted parameter was present, so the primary constructor is enough
      return InputStringComponentAttributes(
        prefix = prefix,
        suffix = suffix,
        altText = altText,
        placeholder = placeholder,
        answer = answer,
        type = type,
        inputMethod = inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod", reader),
        validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
      )
    }
    // Otherwise the synthetic constructor fills in the defaults named by the mask
    val localConstructor: Constructor<InputStringComponentAttributes> = this.constructorRef
        ?: InputStringComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java,
            InputStringComponentAttributes.Validation::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the declared parameter list: the eight properties, then the mask, then null
    // for the marker parameter.
    return localConstructor.newInstance(
      prefix,
      suffix,
      altText,
      placeholder,
      answer,
      type,
      inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod", reader),
      validation ?: throw Util.missingProperty("validation", "validation", reader),
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: InputStringComponentAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value_.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value_.suffix)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value_.altText)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("answer")
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("inputMethod")
    stringAdapter.toJson(writer, value_.inputMethod)
    writer.name("validation")
    validationAdapter.toJson(writer, value_.validation)
    writer.endObject()
  }
}
