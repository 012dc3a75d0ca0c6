/*
 * Reads and writes InputAnswer as JSON, delegating each field to a Moshi adapter built once per
 * adapter instance. fromJson walks the object's keys, stores each value in a local, and tracks in
 * a bit mask which optional keys appeared; id and type are required and throw when missing. When
 * every optional key appeared it calls the primary constructor, and otherwise a cached reflective
 * constructor that takes the mask, so the class's defaults fill the absent fields. toJson writes
 * all eight keys in a fixed order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputAnswer>() {
  /**
   * selectName returns the index in this list, so the when branches below depend on this order;
   * unknown keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "placeholder_test", "answer_caption", "default_unit", "unit_options", "value",
      "value_unit_type")

  /**
   * Shared by id, placeholder_test and answer_caption, all of which reject an explicit JSON null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val typeAdapter: JsonAdapter<InputAnswer.Type> =
      moshi.adapter<InputAnswer.Type>(InputAnswer.Type::class.java, emptySet(), "type")

  private val nullableInputUnitAdapter: JsonAdapter<InputUnit?> =
      moshi.adapter<InputUnit?>(InputUnit::class.java, emptySet(), "defaultUnit")

  private val listOfInputUnitAdapter: JsonAdapter<List<InputUnit>> =
      moshi.adapter<List<InputUnit>>(Types.newParameterizedType(List::class.java,
      InputUnit::class.java), emptySet(), "unitOptions")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter<Any?>(Any::class.java,
      emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "valueUnitType")

  @Volatile
  private var constructorRef: Constructor<InputAnswer>? = null

  /**
   * Capacity 33 is the length of "GeneratedJsonAdapter(InputAnswer)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("InputAnswer").append(')')
  }

  override fun fromJson(reader: JsonReader): InputAnswer {
    var id: String? = null
    var type: InputAnswer.Type? = null
    var placeholderText: String? = null
    var answerCaption: String? = null
    var defaultUnit: InputUnit? = null
    var unitOptions: List<InputUnit>? = null
    var value: Any? = null
    var valueUnitType: String? = null
    // The mask starts as all ones. Bits 0 and 1 (id, type) are never cleared because those fields
    // have no default, while bits 2 to 7 are cleared in turn by placeholder_test through
    // value_unit_type.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = typeAdapter.fromJson(reader)
          if (type == null) throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          placeholderText = stringAdapter.fromJson(reader)
          if (placeholderText == null) throw Util.unexpectedNull("placeholderText",
              "placeholder_test", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          answerCaption = stringAdapter.fromJson(reader)
          if (answerCaption == null) throw Util.unexpectedNull("answerCaption",
              "answer_caption", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // A JSON null is accepted here and still clears the bit, so the explicit null is passed
          // rather than the default.
          defaultUnit = nullableInputUnitAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          unitOptions = listOfInputUnitAdapter.fromJson(reader)
          if (unitOptions == null) throw Util.unexpectedNull("unitOptions", "unit_options",
              reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          value = nullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          valueUnitType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
      }
    }
    reader.endObject()
    // Every optional field was present, so the primary constructor can be used directly
    return if (mask0 == 0xffffff03.toInt()) {
      InputAnswer(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          placeholderText = placeholderText!!,
          answerCaption = answerCaption!!,
          defaultUnit = defaultUnit,
          unitOptions = unitOptions!!,
          value = value,
          valueUnitType = valueUnitType
      )
    } else {
      // The parameter list is the eight fields, then the int mask and the marker type; the
      // trailing null passed below fills the marker slot.
      val localConstructor: Constructor<InputAnswer> = constructorRef ?:
          InputAnswer::class.java.getDeclaredConstructor(String::class.java,
          InputAnswer.Type::class.java, String::class.java, String::class.java,
          InputUnit::class.java, List::class.java, Any::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        placeholderText,
        answerCaption,
        defaultUnit,
        unitOptions,
        value,
        valueUnitType,
        mask0,
        null
      )
    }
  }

  /**
   * Keys use the same names as reading, including placeholder_test, so output read back through
   * fromJson maps to the same fields.
   */
  override fun toJson(writer: JsonWriter, value_: InputAnswer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("placeholder_test")
    stringAdapter.toJson(writer, value_.placeholderText)
    writer.name("answer_caption")
    stringAdapter.toJson(writer, value_.answerCaption)
    writer.name("default_unit")
    nullableInputUnitAdapter.toJson(writer, value_.defaultUnit)
    writer.name("unit_options")
    listOfInputUnitAdapter.toJson(writer, value_.unitOptions)
    writer.name("value")
    nullableAnyAdapter.toJson(writer, value_.value)
    writer.name("value_unit_type")
    nullableStringAdapter.toJson(writer, value_.valueUnitType)
    writer.endObject()
  }
}
