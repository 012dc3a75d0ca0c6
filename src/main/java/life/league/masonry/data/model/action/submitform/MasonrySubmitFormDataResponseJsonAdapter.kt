/*
 * Converts MasonrySubmitFormDataResponse to and from JSON with Moshi, mapping the JSON keys
 * "statusMessage" and "statusType" onto formStatusMessage and formStatusType. fromJson reads keys
 * in any order, sending the three string values to one shared nullable-string adapter and the
 * field list to a list adapter, and records in a bitmask which keys appeared. When all four keys
 * appear it calls the primary constructor directly; otherwise it passes the mask to a defaults
 * constructor that is looked up by reflection once and then cached. toJson writes all four keys
 * every time, including null values.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class MasonrySubmitFormDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormDataResponse>() {
  /**
   * The option order must match the when branches in fromJson: 0 formId, 1 statusMessage, 2
   * statusType, 3 formFields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formId", "statusMessage",
      "statusType", "formFields")

  /**
   * This one adapter serves all three nullable string properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formId")

  private val listOfMasonryFormFieldResponseAdapter:
      JsonAdapter<List<MasonryFormFieldResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryFormFieldResponse::class.java),
      emptySet(), "formFields")

  @Volatile
  private var constructorRef: Constructor<MasonrySubmitFormDataResponse>? = null

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("MasonrySubmitFormDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): MasonrySubmitFormDataResponse {
    var formId: String? = null
    var formStatusMessage: String? = null
    var formStatusType: String? = null
    var formFields: List<MasonryFormFieldResponse>? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          formId = nullableStringAdapter.fromJson(reader)
          // Each key clears its own bit: formId clears bit 0, statusMessage bit 1, statusType bit
          // 2 and formFields bit 3.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          formStatusMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          formStatusType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A string key may hold JSON null, but an explicit null for formFields throws instead of
          // falling back to a default.
          formFields = listOfMasonryFormFieldResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("formFields", "formFields", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // An unknown key is skipped together with its value, so the loop resumes at the next
          // name.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all four keys appear, bits 0 to 3 are cleared and -1 becomes 0xfffffff0. If formFields is
    // absent, the mask stays at 0xfffffff8 and the else branch runs.
    if (mask0 == 0xfffffff0.toInt()) {
      // The cast holds because bit 3 is cleared only after a non-null list has been assigned.
      return MasonrySubmitFormDataResponse(
        formId = formId,
        formStatusMessage = formStatusMessage,
        formStatusType = formStatusType,
        formFields = formFields as List<MasonryFormFieldResponse>
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor = constructorRef ?: MasonrySubmitFormDataResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        constructorRef = it }
      // The arguments are the four values (null where a key was absent), then the mask that tells
      // which parameters take their defaults, then null for the marker parameter.
      return localConstructor.newInstance(
        formId,
        formStatusMessage,
        formStatusType,
        formFields,
        mask0,
        null
      )
    }
  }

  /**
   * A null value throws. A caller that needs to write null must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: MasonrySubmitFormDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formId")
    nullableStringAdapter.toJson(writer, value_.formId)
    writer.name("statusMessage")
    nullableStringAdapter.toJson(writer, value_.formStatusMessage)
    writer.name("statusType")
    nullableStringAdapter.toJson(writer, value_.formStatusType)
    writer.name("formFields")
    listOfMasonryFormFieldResponseAdapter.toJson(writer, value_.formFields)
    writer.endObject()
  }
}
