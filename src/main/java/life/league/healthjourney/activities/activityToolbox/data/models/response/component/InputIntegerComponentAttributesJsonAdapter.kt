/*
 * Reads and writes InputIntegerComponentAttributes as a JSON object for Moshi. fromJson walks the
 * object's keys against a fixed option list, decodes each value with one of the typed adapters
 * built from the Moshi instance at construction, and skips keys it does not know. Afterwards it
 * calls the constructor directly when unit was present, or else a cached reflective constructor
 * that applies unit's default. toJson writes all eight properties in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputIntegerComponentAttributes.Validation

class InputIntegerComponentAttributesJsonAdapter(moshi: Moshi) :
  JsonAdapter<InputIntegerComponentAttributes>() {
  /**
   * selectName returns the position of the key in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("prefix", "suffix", "altText",
      "placeholder", "answer", "unit", "inputMethod", "validation")

  /**
   * Shared by prefix, suffix, altText and placeholder; the last argument only names the property
   * in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "prefix")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "answer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "inputMethod")

  private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(Validation::class.java,
      emptySet(), "validation")

  @Volatile
  private var constructorRef: Constructor<InputIntegerComponentAttributes>? = null

  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(InputIntegerComponentAttributes)")
  }

  override fun fromJson(reader: JsonReader): InputIntegerComponentAttributes {
    reader.beginObject()
    var prefix: String? = null
    var suffix: String? = null
    var altText: String? = null
    var placeholder: String? = null
    var answer: Int? = null
    var unit: String? = null
    var inputMethod: List<String>? = null
    var validation: Validation? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var flags: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped with their values, so extra fields in the payload do not fail
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> prefix = nullableStringAdapter.fromJson(reader)
        1 -> suffix = nullableStringAdapter.fromJson(reader)
        2 -> altText = nullableStringAdapter.fromJson(reader)
        3 -> placeholder = nullableStringAdapter.fromJson(reader)
        4 -> answer = nullableIntAdapter.fromJson(reader)
        5 -> {
          // unit may be left out but not sent as null, which throws.
          unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
          // Clears bit 5 (0x20), the position of unit among the parameters, turning -1 into
          // 0xffffffdf.
          flags = flags and 0xffffffdf.toInt()
        }
        // inputMethod and validation have no defaults: a null here throws at once, and a missing
        // key throws after the loop.
        6 -> inputMethod = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputMethod",
            "inputMethod", reader)
        7 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("validation",
            "validation", reader)
      }
    }
    reader.endObject()
    // Only unit can clear a bit, so this holds exactly when unit was read; a payload without unit
    // leaves flags at -1 and takes the else branch. Absent nullable fields such as prefix simply
    // stay null.
    if (flags == 0xffffffdf.toInt()) {
      // The unit as String cast holds because this branch is reached only after unit was read
      // non-null.
      return InputIntegerComponentAttributes(
          prefix = prefix,
          suffix = suffix,
          altText = altText,
          placeholder = placeholder,
          answer = answer,
          unit = unit as String,
          inputMethod = inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod", reader),
          validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
      )
    } else {
      // The synthetic constructor fills in defaults for the parameters whose bits are still set
      val localConstructor: Constructor<InputIntegerComponentAttributes> = this.constructorRef
          ?: InputIntegerComponentAttributes::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.javaObjectType,
              String::class.java,
              List::class.java,
              Validation::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then the mask and a null marker; bit 5
      // still set makes the constructor replace the null unit with "".
      return localConstructor.newInstance(
          prefix,
          suffix,
          altText,
          placeholder,
          answer,
          unit,
          inputMethod ?: throw Util.missingProperty("inputMethod", "inputMethod", reader),
          validation ?: throw Util.missingProperty("validation", "validation", reader),
          flags,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InputIntegerComponentAttributes?) {
    // A null value throws; callers that need to write null must wrap this adapter with nullSafe.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("prefix")
    nullableStringAdapter.toJson(writer, value.prefix)
    writer.name("suffix")
    nullableStringAdapter.toJson(writer, value.suffix)
    writer.name("altText")
    nullableStringAdapter.toJson(writer, value.altText)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value.placeholder)
    writer.name("answer")
    nullableIntAdapter.toJson(writer, value.answer)
    writer.name("unit")
    stringAdapter.toJson(writer, value.unit)
    writer.name("inputMethod")
    listOfStringAdapter.toJson(writer, value.inputMethod)
    writer.name("validation")
    validationAdapter.toJson(writer, value.validation)
    writer.endObject()
  }
}
