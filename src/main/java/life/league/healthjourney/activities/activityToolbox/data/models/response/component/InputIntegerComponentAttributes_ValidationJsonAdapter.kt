/*
 * Reads and writes InputIntegerComponentAttributes.Validation as a JSON object for Moshi. fromJson
 * matches keys against a fixed option list, decodes the two bounds and two booleans with adapters
 * that reject null, and customWarning with a nullable one. The four required fields throw if
 * missing. Only customWarning has a default, so whether its key appeared decides between the plain
 * constructor and a cached reflective one that fills the default. toJson writes the five
 * properties in declaration order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputIntegerComponentAttributes.Validation

class InputIntegerComponentAttributes_ValidationJsonAdapter(moshi: Moshi) :
  JsonAdapter<Validation>() {
  /**
   * The index selectName returns is the position here, so this order must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumValue", "maximumValue",
      "required", "editable", "customWarning")

  /**
   * One Int adapter serves both bounds, and one Boolean adapter serves required and editable.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "minimumValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customWarning")

  @Volatile
  private var constructorRef: Constructor<Validation>? = null

  override fun toString(): String = buildString(64) {
    append("GeneratedJsonAdapter(InputIntegerComponentAttributes.Validation)")
  }

  override fun fromJson(reader: JsonReader): Validation {
    reader.beginObject()
    var minimumValue: Int? = null
    var maximumValue: Int? = null
    var required: Boolean? = null
    var editable: Boolean? = null
    var customWarning: String? = null
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var flags: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped rather than failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        // Bounds are taken as read; nothing here compares minimumValue with maximumValue.
        0 -> minimumValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumValue",
            "minimumValue", reader)
        1 -> maximumValue = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumValue",
            "maximumValue", reader)
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required",
            reader)
        3 -> editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable",
            reader)
        4 -> {
          // customWarning may be null or absent without error.
          customWarning = nullableStringAdapter.fromJson(reader)
          // Reading the key, even with a null value, clears bit 4 (0x10), customWarning's
          // parameter position, giving 0xffffffef.
          flags = flags and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: "customWarning": null gives 0xffffffef and the plain constructor with null; with no
    // such key flags stays -1 and the else branch runs.
    if (flags == 0xffffffef.toInt()) {
      // Missing required fields throw missingProperty here, only after the whole object has been
      // consumed.
      return Validation(
          minimumValue = minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue = maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required = required ?: throw Util.missingProperty("required", "required", reader),
          editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning = customWarning
      )
    } else {
      // The synthetic constructor fills in defaults for the parameters whose bits are still set
      val localConstructor: Constructor<Validation> = this.constructorRef
          ?: Validation::class.java.getDeclaredConstructor(
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Bit 4 still set makes the constructor use customWarning's default of null; bits for the
      // four required fields have no effect, since those parameters declare no defaults.
      return localConstructor.newInstance(
          minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required ?: throw Util.missingProperty("required", "required", reader),
          editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning,
          flags,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Validation?) {
    // A null value throws; writing null requires wrapping this adapter with nullSafe.
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("minimumValue")
    intAdapter.toJson(writer, value.minimumValue)
    writer.name("maximumValue")
    intAdapter.toJson(writer, value.maximumValue)
    writer.name("required")
    booleanAdapter.toJson(writer, value.required)
    writer.name("editable")
    booleanAdapter.toJson(writer, value.editable)
    writer.name("customWarning")
    nullableStringAdapter.toJson(writer, value.customWarning)
    writer.endObject()
  }
}
