/*
 * Converts MasonrySelectInputOptionPropertiesResponse to and from JSON objects with the keys
 * label, value, disabled and options. The field adapters are fetched from the Moshi instance once,
 * at construction. fromJson reads the keys in any order and records which ones appeared in a bit
 * mask. It then calls the primary constructor if all four appeared, and otherwise a reflective
 * default-argument constructor that fills the absent fields. toJson writes the four keys in a
 * fixed order.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MasonrySelectInputOptionPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySelectInputOptionPropertiesResponse>() {
  /**
   * selectName returns the position of the key in this list, so this order must match the when
   * branches 0 to 3 and the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "disabled",
      "options")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "disabled")

  private val nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter:
      JsonAdapter<List<MasonrySelectInputOptionGroupOptionPropertiesResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MasonrySelectInputOptionGroupOptionPropertiesResponse::class.java), emptySet(), "options")

  /**
   * Looked up on the first decode that has a missing key, then reused; a race between threads only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonrySelectInputOptionPropertiesResponse>? = null

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("MasonrySelectInputOptionPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonrySelectInputOptionPropertiesResponse {
    var label: String? = null
    var value: String? = null
    // Starts non-null so that the primitive boolean constructor parameter can receive it even when
    // the key is absent; the mask bit then makes the constructor apply the declared default.
    var disabled: Boolean? = false
    var options: List<MasonrySelectInputOptionGroupOptionPropertiesResponse>? = null
    // All bits start set, and each key that is read clears its own bit (label 0, value 1, disabled
    // 2, options 3), so a bit still set means that key was absent.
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
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          disabled = booleanAdapter.fromJson(reader)
          // An explicit JSON null for disabled is rejected rather than defaulted, because the
          // property is a non-null Boolean.
          if (disabled == null) {
            throw Util.unexpectedNull("disabled", "disabled", reader)
          }
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          options = nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and (0x00000008).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means the low four bits are cleared, so every key was present. With only label
    // and value present, the mask is -1 and ~1 and ~2 = 0xfffffffc, which fails this test and
    // falls through.
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonrySelectInputOptionPropertiesResponse(
        label = label,
        value = value,
        disabled = disabled as Boolean,
        options = options
      )
    }
    val localConstructor: Constructor<MasonrySelectInputOptionPropertiesResponse> =
        this.constructorRef ?:
        MasonrySelectInputOptionPropertiesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the constructor which parameters get their declared defaults, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        label,
        value,
        disabled,
        options,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonrySelectInputOptionPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("value")
    nullableStringAdapter.toJson(writer, value_.value)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("options")
    nullableListOfMasonrySelectInputOptionGroupOptionPropertiesResponseAdapter.toJson(writer,
        value_.options)
    writer.endObject()
  }
}
