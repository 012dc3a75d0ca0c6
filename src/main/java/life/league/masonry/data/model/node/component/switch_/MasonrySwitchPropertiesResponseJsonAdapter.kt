/*
 * Converts MasonrySwitchPropertiesResponse to and from JSON. fromJson reads six optional keys in
 * any order and clears one bit of mask0 for each key seen. It calls the plain constructor only
 * when all six appeared. Otherwise it passes the mask to the cached synthetic defaults
 * constructor, so absent keys take their declared defaults. toJson writes all six keys in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.switch_


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

public class MasonrySwitchPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySwitchPropertiesResponse>() {
  /**
   * Positions 0 to 5 here are both selectName's return values and the bit each key clears in
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formFieldProperties", "on",
      "disabled", "readOnly", "size", "layout")

  /**
   * Nullable adapter, so a JSON null for formFieldProperties is accepted instead of throwing.
   */
  private val nullableMasonryFormFieldPropertiesResponseAdapter:
      JsonAdapter<MasonryFormFieldPropertiesResponse?> =
      moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(),
      "formFieldProperties")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "on")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "size")

  @Volatile
  private var constructorRef: Constructor<MasonrySwitchPropertiesResponse>? = null

  /**
   * 53 is the exact length: 21 for the prefix, 31 for the class name, 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(")
      append("MasonrySwitchPropertiesResponse")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): MasonrySwitchPropertiesResponse {
    var mask0 = -1
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    // These starting values are placeholders only; an absent key leaves its bit set and the
    // constructor's own default is used instead.
    var on: Boolean? = false
    var disabled: Boolean? = false
    var readOnly: Boolean? = false
    var size: String? = null
    var layout: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          // Cleared even when the JSON value is null, so an explicit null is passed through as
          // given.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          on = booleanAdapter.fromJson(reader)
          // on, disabled and readOnly use a non-null Boolean adapter: a present null throws, while
          // an absent key falls back to false.
          if (on == null) {
            throw Util.unexpectedNull("on", "on", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          disabled = booleanAdapter.fromJson(reader)
          if (disabled == null) {
            throw Util.unexpectedNull("disabled", "disabled", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          readOnly = booleanAdapter.fromJson(reader)
          if (readOnly == null) {
            throw Util.unexpectedNull("readOnly", "readOnly", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          size = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          layout = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        else -> 
           {
          }
      }
    }
    reader.endObject()
    // 0xffffffc0 has bits 0 to 5 clear, meaning all six keys were read and no default is needed.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      // Non-null value was verified above.
      @Suppress("UNCHECKED_CAST", "USELESS_CAST")
      return MasonrySwitchPropertiesResponse(
        formFieldProperties, 
        on as Boolean, 
        disabled as Boolean, 
        readOnly as Boolean, 
        size as String?, 
        layout as String?
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    val constructor: Constructor<MasonrySwitchPropertiesResponse> =
        this.constructorRef ?: MasonrySwitchPropertiesResponse::class.java.getDeclaredConstructor(MasonryFormFieldPropertiesResponse::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: JSON with only on and size clears bits 1 and 4, giving 0xffffffed; bits 0, 2, 3 and
    // 5 stay set, so formFieldProperties, disabled, readOnly and layout take their defaults.
    return constructor.newInstance(formFieldProperties,
        on,
        disabled,
        readOnly,
        size,
        layout,
        mask0,
        null)
  }

  public override fun toJson(writer: JsonWriter, value_: MasonrySwitchPropertiesResponse?) {
    // A null object is refused; wrapping the adapter with nullSafe writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(writer, value_.formFieldProperties)
    writer.name("on")
    booleanAdapter.toJson(writer, value_.on)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("readOnly")
    booleanAdapter.toJson(writer, value_.readOnly)
    writer.name("size")
    // Whether a null size or layout appears as JSON null or is dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.size)
    writer.name("layout")
    nullableStringAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
