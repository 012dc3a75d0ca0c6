/*
 * Converts MasonrySelectInputPropertiesResponse to and from JSON with five keys:
 * formFieldProperties, value, disabled, placeholder and options. It follows the same pattern as
 * the option adapter. fromJson clears one mask bit per key it reads, then builds the object
 * directly if all five keys appeared, or through the cached default-argument constructor
 * otherwise. Nested form field properties and the option list are decoded by adapters that Moshi
 * resolves at construction. For the list, that adapter is the one generated for
 * MasonrySelectInputOptionPropertiesResponse.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

internal class MasonrySelectInputPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySelectInputPropertiesResponse>() {
  /**
   * The index of each key here is both its when branch and its mask bit, from 0 for
   * formFieldProperties to 4 for options.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldProperties", "value",
      "disabled", "placeholder", "options")

  private val nullableMasonryFormFieldPropertiesResponseAdapter:
      JsonAdapter<MasonryFormFieldPropertiesResponse?> =
      moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(),
      "formFieldProperties")

  /**
   * Shared by value and placeholder, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "value")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disabled")

  private val nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter:
      JsonAdapter<List<MasonrySelectInputOptionPropertiesResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonrySelectInputOptionPropertiesResponse::class.java), emptySet(), "options")

  /**
   * Resolved on the first decode that lacks a key, then reused across calls.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySelectInputPropertiesResponse>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MasonrySelectInputPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonrySelectInputPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var `value`: String? = null
    // Non-null at the start so the primitive constructor parameter accepts it when the key is
    // absent; the set mask bit then selects the declared false default.
    var disabled: Boolean? = false
    var placeholder: String? = null
    var options: List<MasonrySelectInputOptionPropertiesResponse>? = null
    // Each key read clears its bit, so after parsing, a set low bit marks a key missing from the
    // JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          `value` = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          disabled = booleanAdapter.fromJson(reader)
          // Unlike the other keys, a JSON null here is an error, because disabled cannot be null.
          if (disabled == null) {
            throw Util.unexpectedNull("disabled", "disabled", reader)
          }
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          options = nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000010).inv()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has the low five bits cleared, meaning all five keys were read. For example, a
    // payload without placeholder keeps bit 3 set, giving 0xffffffe8, so the reflective path runs.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonrySelectInputPropertiesResponse(
        formFieldProperties = formFieldProperties,
        value = `value`,
        disabled = disabled as Boolean,
        placeholder = placeholder,
        options = options
      )
    }
    val localConstructor: Constructor<MasonrySelectInputPropertiesResponse> =
        this.constructorRef ?:
        MasonrySelectInputPropertiesResponse::class.java.getDeclaredConstructor(MasonryFormFieldPropertiesResponse::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask picks which parameters take their declared defaults, and the final null fills the
    // marker parameter.
    return localConstructor.newInstance(
        formFieldProperties,
        `value`,
        disabled,
        placeholder,
        options,
        mask0,
        null
    )
  }

  /**
   * Rejects a null top-level value, then writes every key in the same fixed order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: MasonrySelectInputPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.`value`)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("options")
    nullableListOfMasonrySelectInputOptionPropertiesResponseAdapter.toJson(writer, value_.options)
    writer.endObject()
  }
}
