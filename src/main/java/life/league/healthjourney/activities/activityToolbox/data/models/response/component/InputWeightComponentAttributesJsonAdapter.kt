/*
 * Parses and writes InputWeightComponentAttributes with Moshi's streaming reader and writer.
 * fromJson reads the object's names in any order into local variables and skips unknown names. It
 * uses mask0 to track whether unit, the only constructor parameter with a default, was seen. When
 * unit was present it calls the constructor directly; otherwise it calls the Kotlin defaults
 * constructor through reflection, so unit falls back to its default. The nested validation object
 * is handed to the adapter Moshi returns for Validation.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class InputWeightComponentAttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InputWeightComponentAttributes>() {
  /**
   * The indexes here match the when branches in fromJson, so reordering these names means
   * renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unit", "answer", "altText",
      "placeholder", "validation")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "answer")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "altText")

  private val validationAdapter: JsonAdapter<InputWeightComponentAttributes.Validation> =
      moshi.adapter(InputWeightComponentAttributes.Validation::class.java, emptySet(), "validation")

  /**
   * Holds the reflective constructor after its first lookup so later calls reuse it; Volatile lets
   * other threads see the stored value.
   */
  @Volatile
  private var constructorRef: Constructor<InputWeightComponentAttributes>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("InputWeightComponentAttributes").append(')') }

  override fun fromJson(reader: JsonReader): InputWeightComponentAttributes {
      var unit: String? = null
      var answer: Float? = null
      var altText: String? = null
      var placeholder: String? = null
      var validation: InputWeightComponentAttributes.Validation? = null
      // Starts with all bits set, and clearing bit 0 records that unit was read. Kotlin's defaults
      // constructor uses a parameter's default wherever its bit is still set.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // An explicit JSON null for unit throws instead of falling back to the default,
              // which applies only when the name is absent.
              unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit",
                  reader)
              mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> answer = nullableFloatAdapter.fromJson(reader)
          2 -> altText = nullableStringAdapter.fromJson(reader)
          3 -> placeholder = nullableStringAdapter.fromJson(reader)
          4 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "validation", "validation", reader)
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
          }
        }
      }
      reader.endObject()
      // For example, input with unit leaves mask0 at 0xfffffffe and takes this path. Input without
      // unit leaves it at -1, so the reflective call below passes the null unit with bit 0 set and
      // the default is used.
      if (mask0 == 0xfffffffe.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return InputWeightComponentAttributes(
              unit = unit!!,
              answer = answer,
              altText = altText,
              placeholder = placeholder,
              validation = validation ?: throw Util.missingProperty("validation", "validation",
                  reader)
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<InputWeightComponentAttributes> = this.constructorRef ?:
          InputWeightComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
          Float::class.javaObjectType, String::class.java, String::class.java,
          InputWeightComponentAttributes.Validation::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // A missing validation throws on this path too, and the trailing null fills the marker
      // parameter of the defaults constructor.
      return localConstructor.newInstance(
          unit,
          answer,
          altText,
          placeholder,
          validation ?: throw Util.missingProperty("validation", "validation", reader),
          mask0,
          null
      )
  }

  /**
   * Writes all five names in declaration order, passing null values to the nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value: InputWeightComponentAttributes?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }

      writer.beginObject()
      writer.name("unit")
      stringAdapter.toJson(writer, value.unit)
      writer.name("answer")
      nullableFloatAdapter.toJson(writer, value.answer)
      writer.name("altText")
      nullableStringAdapter.toJson(writer, value.altText)
      writer.name("placeholder")
      nullableStringAdapter.toJson(writer, value.placeholder)
      writer.name("validation")
      validationAdapter.toJson(writer, value.validation)
      writer.endObject()
  }
}
