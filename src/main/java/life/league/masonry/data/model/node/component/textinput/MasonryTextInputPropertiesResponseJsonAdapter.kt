/*
 * Reads and writes MasonryTextInputPropertiesResponse as a JSON object with Moshi. fromJson walks
 * the object's keys and matches each against the options table by index. It hands each value to
 * the adapter for that type and clears the key's bit in a mask, skipping unknown keys. When all
 * fifteen keys were seen it calls the constructor directly; otherwise it passes the mask to a
 * default-filling constructor that is found once by reflection and cached. toJson writes every
 * field back under the same names.
 */
package life.league.masonry.data.model.node.component.textinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

/**
 * The Moshi instance must be able to supply an adapter for every field type, Date included,
 * because all of them are requested while this adapter is built.
 */
class MasonryTextInputPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MasonryTextInputPropertiesResponse>() {
  /**
   * Each name's position is both the index selectName returns and the bit that fromJson clears:
   * index 0 is bit 0b1 and index 14 is bit 0b100000000000000. This order must therefore match the
   * when branches and the constructor's parameter order.
   */
  private val options = JsonReader.Options.of(
    "formFieldProperties",
    "value",
    "placeholder",
    "readOnly",
    "disabled",
    "fillWidth",
    "maxLines",
    "clearable",
    "autocomplete",
    "min",
    "max",
    "leadingContent",
    "trailingContent",
    "leadingAddon",
    "trailingAddon"
  )
  private val nullableMasonryFormFieldPropertiesResponseAdapter: JsonAdapter<MasonryFormFieldPropertiesResponse?> =
    moshi.adapter(
      MasonryFormFieldPropertiesResponse::class.java,
      emptySet(),
      "formFieldProperties"
    )
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "value")
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "placeholder")
  /**
   * This one adapter instance is shared by all four boolean fields: readOnly, disabled, fillWidth
   * and clearable.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "readOnly")
  private val intAdapter: JsonAdapter<Int> =
    moshi.adapter(Int::class.java, emptySet(), "maxLines")
  private val nullableDateAdapter: JsonAdapter<Date?> =
    moshi.adapter(Date::class.java, emptySet(), "min")
  /**
   * This one adapter instance is shared by all four side-content fields.
   */
  private val nullableMasonryInputSideContentResponseAdapter: JsonAdapter<MasonryInputSideContentResponse?> =
    moshi.adapter(
      MasonryInputSideContentResponse::class.java,
      emptySet(),
      "leadingContent"
    )

  @Volatile
  private var constructorRef: Constructor<MasonryTextInputPropertiesResponse>? = null

  /**
   * Identifies this adapter by the class it handles when the adapter is printed, for example in
   * debug output.
   */
  override fun toString(): String {
    return "GeneratedJsonAdapter(" + "MasonryTextInputPropertiesResponse" + ')'
  }

  /**
   * The locals start at placeholder values. For any key that never appears, its mask bit stays set
   * and the constructor swaps in the class default. That is why the 0 given to maxLines here never
   * reaches the result; the class default of 1 does.
   */
  override fun fromJson(reader: JsonReader): MasonryTextInputPropertiesResponse {
    var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
    var value: String? = null
    var placeholder: String? = null
    var readOnly: Boolean? = false
    var disabled: Boolean? = false
    var fillWidth: Boolean? = false
    var maxLines: Int? = 0
    var clearable: Boolean? = false
    var autocomplete: String? = null
    var min: Date? = null
    var max: Date? = null
    var leadingContent: MasonryInputSideContentResponse? = null
    var trailingContent: MasonryInputSideContentResponse? = null
    var leadingAddon: MasonryInputSideContentResponse? = null
    var trailingAddon: MasonryInputSideContentResponse? = null

    // Starts with all 32 bits set, and each key read clears its own bit. After the loop, the low
    // fifteen bits that are still set mark exactly the missing keys.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, and its later value overwrites the earlier one; its bit is
      // simply cleared a second time.
      when (reader.selectName(options)) {
        0 -> {
          formFieldProperties = nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b1.inv()
        }

        1 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "value__",
            "value",
            reader
          )
          mask0 = mask0 and 0b10.inv()
        }

        2 -> {
          placeholder = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b100.inv()
        }

        3 -> {
          // A JSON null for readOnly throws a JsonDataException naming the field and the reader's
          // path instead of storing null. disabled, fillWidth, clearable and maxLines are handled
          // the same way.
          readOnly = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "readOnly",
            "readOnly",
            reader
          )
          mask0 = mask0 and 0b1000.inv()
        }

        4 -> {
          disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "disabled",
            "disabled",
            reader
          )
          mask0 = mask0 and 0b10000.inv()
        }

        5 -> {
          fillWidth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fillWidth",
            "fillWidth",
            reader
          )
          mask0 = mask0 and 0b100000.inv()
        }

        6 -> {
          maxLines = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "maxLines",
            "maxLines",
            reader
          )
          mask0 = mask0 and 0b1000000.inv()
        }

        7 -> {
          clearable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "clearable",
            "clearable",
            reader
          )
          mask0 = mask0 and 0b10000000.inv()
        }

        8 -> {
          autocomplete = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000.inv()
        }

        9 -> {
          min = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000000000.inv()
        }

        10 -> {
          max = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000000000.inv()
        }

        11 -> {
          leadingContent = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000000.inv()
        }

        12 -> {
          trailingContent = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b1000000000000.inv()
        }

        13 -> {
          leadingAddon = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b10000000000000.inv()
        }

        14 -> {
          trailingAddon = nullableMasonryInputSideContentResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0b100000000000000.inv()
        }

        -1 -> {
          // selectName does not consume a name it cannot match. Both skipName and skipValue are
          // needed to step over the entry, nested values included, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All fifteen properties were present, so no defaults are needed.
    return if (mask0 == 0xffff8000.toInt()) {
      // A cleared mask means every key was present, so the ordinary constructor is called. Each !!
      // only unwraps a local that its matching branch has set.
      MasonryTextInputPropertiesResponse(
        formFieldProperties =
          formFieldProperties,
        value = value!!,
        placeholder = placeholder,
        readOnly = readOnly!!,
        disabled = disabled!!,
        fillWidth = fillWidth!!,
        maxLines = maxLines!!,
        clearable = clearable!!,
        autocomplete = autocomplete,
        min = min,
        max = max,
        leadingContent = leadingContent,
        trailingContent = trailingContent,
        leadingAddon = leadingAddon,
        trailingAddon = trailingAddon
      )
    } else {
      // Example: if only maxLines was absent, mask0 ends as 0xFFFF8040 because bit 0b1000000 is
      // still set. The equality then fails and this path runs. The parameter list is the fifteen
      // field types followed by an Int mask and the marker type. Boolean and Int use primitive
      // types because the constructor takes them unboxed.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryTextInputPropertiesResponse> =
        this.constructorRef ?: MasonryTextInputPropertiesResponse::class.java.getDeclaredConstructor(
          MasonryFormFieldPropertiesResponse::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType,
          String::class.java,
          Date::class.java,
          Date::class.java,
          MasonryInputSideContentResponse::class.java,
          MasonryInputSideContentResponse::class.java,
          MasonryInputSideContentResponse::class.java,
          MasonryInputSideContentResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
      // The mask tells the constructor which parameters take their declared defaults: every
      // parameter whose bit is still set. The trailing null fills the marker slot.
      localConstructor.newInstance(
        formFieldProperties,
        value,
        placeholder,
        readOnly,
        disabled,
        fillWidth,
        maxLines,
        clearable,
        autocomplete,
        min,
        max,
        leadingContent,
        trailingContent,
        leadingAddon,
        trailingAddon,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryTextInputPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes all fifteen names in options order. Nullable fields go through their nullable
    // adapters, and the writer's own null handling decides how a null field appears.
    writer.beginObject()
    writer.name("formFieldProperties")
    nullableMasonryFormFieldPropertiesResponseAdapter.toJson(
      writer,
      value_.formFieldProperties
    )
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("placeholder")
    nullableStringAdapter.toJson(writer, value_.placeholder)
    writer.name("readOnly")
    booleanAdapter.toJson(writer, value_.readOnly)
    writer.name("disabled")
    booleanAdapter.toJson(writer, value_.disabled)
    writer.name("fillWidth")
    booleanAdapter.toJson(writer, value_.fillWidth)
    writer.name("maxLines")
    intAdapter.toJson(writer, value_.maxLines)
    writer.name("clearable")
    booleanAdapter.toJson(writer, value_.clearable)
    writer.name("autocomplete")
    nullableStringAdapter.toJson(writer, value_.autocomplete)
    writer.name("min")
    // min and max are written with the same Date adapter used for reading, so that adapter's
    // format decides the wire form in both directions.
    nullableDateAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableDateAdapter.toJson(writer, value_.max)
    writer.name("leadingContent")
    nullableMasonryInputSideContentResponseAdapter.toJson(
      writer,
      value_.leadingContent
    )
    writer.name("trailingContent")
    nullableMasonryInputSideContentResponseAdapter.toJson(
      writer,
      value_.trailingContent
    )
    writer.name("leadingAddon")
    nullableMasonryInputSideContentResponseAdapter.toJson(
      writer,
      value_.leadingAddon
    )
    writer.name("trailingAddon")
    nullableMasonryInputSideContentResponseAdapter.toJson(
      writer,
      value_.trailingAddon
    )
    writer.endObject()
  }
}
