/*
 * Converts a checkbox group's properties between JSON and MasonryCheckboxGroupPropertiesResponse,
 * handing nested values to adapters taken from the Moshi instance: form field properties, a list
 * of strings, strings, a list of options and booleans. fromJson records in a bitmask which of the
 * five keys it met. It then calls the plain constructor, or, when some keys are missing, a
 * reflected constructor that fills the gaps with the class defaults. toJson writes each field back
 * under the same key.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * [JsonAdapter] for [MasonryCheckboxGroupPropertiesResponse].
 */
class MasonryCheckboxGroupPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCheckboxGroupPropertiesResponse>() {

  /**
   * Index order must match the when branches and bit positions in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "formFieldProperties",
    "value",
    "layout",
    "options",
    "disabled",
  )

  private val nullableMasonryFormFieldPropertiesResponseAdapter: JsonAdapter<MasonryFormFieldPropertiesResponse> =
    moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(), "formFieldProperties")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "layout")

  /**
   * Each list element is decoded by whatever adapter the Moshi instance supplies for the option
   * type.
   */
  private val nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter: JsonAdapter<List<MasonryCheckboxGroupOptionPropertiesResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java, MasonryCheckboxGroupOptionPropertiesResponse::class.java), emptySet(), "options")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "disabled")

  @Volatile
  private var constructorRef: Constructor<MasonryCheckboxGroupPropertiesResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(MasonryCheckboxGroupPropertiesResponse)"
  }

  override fun fromJson(reader: JsonReader): MasonryCheckboxGroupPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var value: List<String>? = null
    var layout: String? = null
    var options: List<MasonryCheckboxGroupOptionPropertiesResponse>? = null
    var disabled: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // this.options names the key table, because the local variable options shadows it.
      when (reader.selectName(this.options)) {
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          value = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          layout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          options = nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // Unlike the other keys, disabled may not be JSON null; a null throws with the key name
          // and the reader path.
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disabled",
            "disabled",
            reader,
          )
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has every bit below bit 5 cleared, meaning all five keys were read; disabled!!
    // cannot fail because disabled starts as false and its branch rejects null.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryCheckboxGroupPropertiesResponse(
        formFieldProperties = formFieldProperties,
        value = value,
        layout = layout,
        options = options,
        disabled = disabled!!,
      )
    } else {
      // This constructor takes the five fields plus the mask and a marker; bits still set in mask0
      // tell it which parameters use their declared defaults, so an absent layout becomes null.
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor = constructorRef ?: MasonryCheckboxGroupPropertiesResponse::class.java.getDeclaredConstructor(
        MasonryFormFieldPropertiesResponse::class.java,
        List::class.java,
        String::class.java,
        List::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { constructorRef = it }
      return localConstructor.newInstance(
        formFieldProperties,
        value,
        layout,
        options,
        disabled,
        mask0,
        null,
      )
    }
  }

  /**
   * A null value throws here; wrapping the adapter with nullSafe makes it write JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
    writer.name("value")
    nullableListOfStringAdapter.toJson(writer, value_.value)
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.name("options")
    nullableListOfMasonryCheckboxGroupOptionPropertiesResponseAdapter.toJson(writer, value_.options)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.endObject()
  }
}
