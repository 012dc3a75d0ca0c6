/*
 * Reads and writes the JSON object for one checkbox group option, with keys label, value,
 * disabled, hint and exclusive. fromJson matches each key against the options table, decodes it
 * with the string or boolean adapter and clears that key's bit in a mask. When every key was seen
 * it calls the plain constructor; otherwise it calls a reflected constructor so that missing keys
 * take the class's declared defaults. toJson writes all five keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [MasonryCheckboxGroupOptionPropertiesResponse].
 */
class MasonryCheckboxGroupOptionPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryCheckboxGroupOptionPropertiesResponse>() {

  /**
   * Key order here fixes the indexes that selectName returns, and the when branches and mask bits
   * in fromJson rely on those indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "label",
    "value",
    "disabled",
    "hint",
    "exclusive",
  )

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "label")

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "disabled")

  /**
   * Holds the defaults constructor once it has been looked up on the first decode with a missing
   * key; it is volatile so other threads see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryCheckboxGroupOptionPropertiesResponse>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(MasonryCheckboxGroupOptionPropertiesResponse)"
  }

  override fun fromJson(reader: JsonReader): MasonryCheckboxGroupOptionPropertiesResponse {
    var label: String? = null
    var value: String? = null
    var disabled: Boolean? = false
    var hint: String? = null
    var exclusive: Boolean? = false
    // Every bit starts set and each key read clears its own bit, so a key that appears twice still
    // clears only one bit and its last value wins.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          value = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // An explicit JSON null for a boolean key throws instead of falling back to false.
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disabled",
            "disabled",
            reader,
          )
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          hint = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          exclusive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "exclusive",
            "exclusive",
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
    // The low five bits are all clear only when all keys were present; if hint was missing, bit 3
    // stays set, mask0 is 0xffffffe8 and the else branch runs.
    if (mask0 == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return MasonryCheckboxGroupOptionPropertiesResponse(
        label = label,
        value = value,
        disabled = disabled!!,
        hint = hint,
        exclusive = exclusive!!,
      )
    } else {
      @Suppress("RemoveRedundantQualifierName")
      val localConstructor = constructorRef ?: MasonryCheckboxGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Boolean::class.java,
        String::class.java,
        Boolean::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { constructorRef = it }
      return localConstructor.newInstance(
        label,
        value,
        disabled,
        hint,
        exclusive,
        mask0,
        null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupOptionPropertiesResponse?) {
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
    writer.name("hint")
    nullableStringAdapter.toJson(writer, value_.hint)
    writer.name("exclusive")
    booleanAdapter.toJson(writer, value_.exclusive)
    writer.endObject()
  }
}
