/*
 * Parses and writes the validation rules of a weight-input component. fromJson collects the five
 * fields in any order and skips unknown names. It then requires minimumValue, maximumValue,
 * required and editable; a missing one throws missingProperty only after the whole object has been
 * read. Only customWarning has a default, so mask0 tracks just that field and decides between the
 * direct constructor and the reflective defaults constructor. toJson emits every field, null
 * warnings included.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InputWeightComponentAttributes_ValidationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputWeightComponentAttributes.Validation>() {
  /**
   * The position in this list is the index selectName returns, and the when branches match on that
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minimumValue", "maximumValue",
      "required", "editable", "customWarning")

  /**
   * Shared by both bounds, so a JSON null for either bound throws unexpectedNull.
   */
  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "minimumValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "required")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "customWarning")

  /**
   * Set on the first reflective construction and reused after that.
   */
  @Volatile
  private var constructorRef: Constructor<InputWeightComponentAttributes.Validation>? = null

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("InputWeightComponentAttributes.Validation").append(')')
      }

  override fun fromJson(reader: JsonReader): InputWeightComponentAttributes.Validation {
      var minimumValue: Float? = null
      var maximumValue: Float? = null
      var required: Boolean? = null
      var editable: Boolean? = null
      var customWarning: String? = null
      // Bit 4 stands for customWarning, the fifth constructor parameter. It is cleared whenever
      // that name appears, even with a null value.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // The four required fields never touch a mask bit, because they have no default and
              // are checked after the loop.
              minimumValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "minimumValue", "minimumValue", reader)
          }
          1 -> {
              maximumValue = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                  "maximumValue", "maximumValue", reader)
          }
          2 -> {
              required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
                  "required", reader)
          }
          3 -> {
              editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable",
                  "editable", reader)
          }
          4 -> {
              // An explicit null here still clears the bit, so the direct constructor receives
              // null instead of using the default.
              customWarning = nullableStringAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, with customWarning present mask0 is 0xffffffef and this branch runs. Without
      // it mask0 stays -1, and the reflective call passes a null warning with bit 4 set, so the
      // default is used.
      if (mask0 == 0xffffffef.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return InputWeightComponentAttributes.Validation(
              minimumValue = minimumValue ?: throw Util.missingProperty("minimumValue",
                  "minimumValue", reader),
              maximumValue = maximumValue ?: throw Util.missingProperty("maximumValue",
                  "maximumValue", reader),
              required = required ?: throw Util.missingProperty("required", "required", reader),
              editable = editable ?: throw Util.missingProperty("editable", "editable", reader),
              customWarning = customWarning
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InputWeightComponentAttributes.Validation> =
          this.constructorRef ?:
          InputWeightComponentAttributes.Validation::class.java.getDeclaredConstructor(Float::class.javaPrimitiveType,
          Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // Each required value is checked for null before the call, so a missing field throws
      // missingProperty and not a reflection error.
      return localConstructor.newInstance(
          minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue", reader),
          maximumValue ?: throw Util.missingProperty("maximumValue", "maximumValue", reader),
          required ?: throw Util.missingProperty("required", "required", reader),
          editable ?: throw Util.missingProperty("editable", "editable", reader),
          customWarning,
          mask0,
          null
      )
  }

  /**
   * Writes the fields in declaration order. Callers must not pass null unless the adapter is
   * wrapped with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: InputWeightComponentAttributes.Validation?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("minimumValue")
      floatAdapter.toJson(writer, value.minimumValue)
      writer.name("maximumValue")
      floatAdapter.toJson(writer, value.maximumValue)
      writer.name("required")
      booleanAdapter.toJson(writer, value.required)
      writer.name("editable")
      booleanAdapter.toJson(writer, value.editable)
      writer.name("customWarning")
      nullableStringAdapter.toJson(writer, value.customWarning)
      writer.endObject()
  }
}
