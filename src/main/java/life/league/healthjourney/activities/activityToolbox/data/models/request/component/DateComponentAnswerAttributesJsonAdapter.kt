/*
 * Reads and writes DateComponentAnswerAttributes as JSON through Moshi, using keys that match the
 * property names. fromJson accepts null for answer and additionalDateOptions but requires a
 * non-null required. mask0 records which of the two defaulted keys appeared. When both appear it
 * calls the primary constructor; otherwise it uses a defaults constructor that it finds by
 * reflection and caches in constructorRef. toJson always writes all three keys, including null
 * values.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateComponentAnswerAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<DateComponentAnswerAttributes>() {
  /**
   * The key order fixes the selectName indices: 0 is answer, 1 is required, 2 is
   * additionalDateOptions.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("answer", "required",
      "additionalDateOptions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "answer")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "required")

  private val nullableListOfDateOptionAdapter:
      JsonAdapter<List<DateComponentAnswerAttributes.DateOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      DateComponentAnswerAttributes.DateOption::class.java), emptySet(),
      "additionalDateOptions")

  @Volatile
  private var constructorRef: Constructor<DateComponentAnswerAttributes>? = null

  override fun toString(): String = "GeneratedJsonAdapter(DateComponentAnswerAttributes)"

  override fun fromJson(reader: JsonReader): DateComponentAnswerAttributes {
    reader.beginObject()
    var answer: String? = null
    var required: Boolean? = null
    var additionalDateOptions: List<DateComponentAnswerAttributes.DateOption>? = null
    // Tracks which properties with default values were present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for answer still clears bit 0, so the property ends up null rather
        // than its default "".
        0 -> {
          answer = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        // required has no default, so a null value fails here and an absent key fails later with
        // missingProperty.
        1 -> required = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("required", "required", reader)
        2 -> {
          additionalDateOptions = nullableListOfDateOptionAdapter.fromJson(reader)
          // Bit 2 matches additionalDateOptions' position among the constructor parameters.
          // Clearing it marks the list as supplied, even if the value is null.
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The target value is ~(1 or 4) = -6. If only answer is present, mask0 is -2, bit 2 stays set,
    // and the defaults constructor supplies an empty list for additionalDateOptions.
    if (mask0 == ((1 shl 0) or (1 shl 2)).inv()) {
      // All properties with default values were present.
      return DateComponentAnswerAttributes(
          answer = answer,
          required = required ?: throw Util.missingProperty("required", "required", reader),
          additionalDateOptions = additionalDateOptions
      )
    } else {
      // Use the synthetic defaults constructor so missing properties get their default values.
      val localConstructor: Constructor<DateComponentAnswerAttributes> = this.constructorRef
          ?: DateComponentAnswerAttributes::class.java.getDeclaredConstructor(String::class.java,
              Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing answer is passed as null here and replaced with "" because bit 0 is still set in
      // mask0.
      return localConstructor.newInstance(
          answer,
          required ?: throw Util.missingProperty("required", "required", reader),
          additionalDateOptions,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DateComponentAnswerAttributes?) {
    // Null input is rejected; the adapter must be wrapped with nullSafe to write a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("answer")
    // A null answer or null options list is written as an explicit JSON null. Reading it back
    // therefore keeps the null instead of the default.
    nullableStringAdapter.toJson(writer, value_.answer)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("additionalDateOptions")
    nullableListOfDateOptionAdapter.toJson(writer, value_.additionalDateOptions)
    writer.endObject()
  }
}
