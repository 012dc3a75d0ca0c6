/*
 * Converts MasonrySubmitFormData to and from JSON with Moshi and maps formFields to the key fields
 * and apiParams to getNodeQueryParams. fromJson hands each value to a per-type adapter and throws
 * when a required key is null or missing. It tracks only the two defaulted properties in a bit
 * mask. If both were present, it calls the constructor directly. Otherwise the cached reflective
 * defaults constructor fills the missing ones with emptyMap or null.
 */
package life.league.masonry.data.model.action.submitform

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.MasonryFormFieldRequest

public class MasonrySubmitFormDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonrySubmitFormData>() {
  /**
   * The positions match the branches in fromJson: 0 is formProcessorId, 1 is fields, 2 is
   * getNodeQueryParams and 3 is isBlocking.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formProcessorId", "fields",
      "getNodeQueryParams", "isBlocking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formProcessorId")

  private val listOfMasonryFormFieldRequestAdapter:
      JsonAdapter<List<MasonryFormFieldRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryFormFieldRequest::class.java), emptySet(), "formFields")

  private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "apiParams")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBlocking")

  @Volatile
  private var constructorRef: Constructor<MasonrySubmitFormData>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MasonrySubmitFormData").append(')') }

  public override fun fromJson(reader: JsonReader): MasonrySubmitFormData {
    var formProcessorId: String? = null
    var formFields: List<MasonryFormFieldRequest>? = null
    var apiParams: Map<String, Any>? = null
    var isBlocking: Boolean? = null
    // Only bits 2 and 3 are ever cleared. formProcessorId and formFields have no defaults, so
    // their presence is checked separately after the loop.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for this required key fails at once, and the error names both
          // the property and the key.
          formProcessorId = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("formProcessorId", "formProcessorId", reader)
        }
        1 -> {
          formFields = listOfMasonryFormFieldRequestAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("formFields", "fields", reader)
        }
        2 -> {
          // An explicit null is an error here; only an absent key falls back to the empty-map
          // default.
          apiParams = mapOfStringAnyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("apiParams", "getNodeQueryParams", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // An explicit null is accepted here and still clears bit 3, which gives the same null as
          // the default.
          isBlocking = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, JSON with formProcessorId, fields and isBlocking but no getNodeQueryParams
    // gives 0xfffffff7. That takes the reflective branch, and apiParams becomes emptyMap().
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MasonrySubmitFormData(
          formProcessorId = formProcessorId ?: throw Util.missingProperty("formProcessorId",
              "formProcessorId", reader),
          formFields = formFields ?: throw Util.missingProperty("formFields", "fields", reader),
          apiParams = apiParams as Map<String, Any>,
          isBlocking = isBlocking
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<MasonrySubmitFormData> = this.constructorRef ?:
          MasonrySubmitFormData::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Map::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The required values are checked on this path too. apiParams may be null here because its
      // mask bit tells the constructor to use the default.
      return localConstructor.newInstance(
          formProcessorId ?: throw Util.missingProperty("formProcessorId", "formProcessorId",
              reader),
          formFields ?: throw Util.missingProperty("formFields", "fields", reader),
          apiParams,
          isBlocking,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySubmitFormData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formProcessorId")
    stringAdapter.toJson(writer, value_.formProcessorId)
    writer.name("fields")
    listOfMasonryFormFieldRequestAdapter.toJson(writer, value_.formFields)
    writer.name("getNodeQueryParams")
    mapOfStringAnyAdapter.toJson(writer, value_.apiParams)
    writer.name("isBlocking")
    // A null isBlocking is passed to the writer, which by Moshi's default drops the key unless
    // serializeNulls is on.
    nullableBooleanAdapter.toJson(writer, value_.isBlocking)
    writer.endObject()
  }
}
