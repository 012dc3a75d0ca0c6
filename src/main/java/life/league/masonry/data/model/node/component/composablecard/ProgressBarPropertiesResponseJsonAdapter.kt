/*
 * Reads and writes ProgressBarPropertiesResponse as a JSON object with Moshi, passing each value
 * to an Int, Int?, String? or Boolean adapter taken from the Moshi instance at construction.
 * fromJson walks the object's keys once, stores each recognised value in a local, and clears that
 * property's bit in an Int mask. When every bit is cleared it calls the primary constructor
 * directly. Otherwise a reflected constructor that takes the mask fills in Kotlin default values
 * for the missing properties, and that constructor is cached for later calls. toJson writes all
 * twelve properties in the same key order.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgressBarPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgressBarPropertiesResponse>() {

  @Volatile
  private var constructorRef: Constructor<ProgressBarPropertiesResponse>? = null

  /**
   * Key order matters: selectName returns a key's position in this list, and fromJson uses that
   * position both as its when branch and as the bit index in mask, so inserting a key means
   * renumbering both.
   */
  private val options = JsonReader.Options.of(
    "fillProgressValue",
    "minProgressValue",
    "maxProgressValue",
    "leadingValue",
    "trailingValue",
    "valuePosition",
    "fill",
    "accessibilityLabel",
    "label",
    "labelPosition",
    "height",
    "stopIndicator",
  )

  /**
   * Used only for the required fillProgressPercentage, whose JSON key is "fillProgressValue"; a
   * JSON null there is rejected rather than defaulted.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType!!,
    emptySet(),
    "fillProgressPercentage",
  )

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
    Int::class.javaObjectType,
    emptySet(),
    "minProgressValue",
  )

  /**
   * One String? adapter serves all nine string properties and reads and writes null as it is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "leadingValue",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
    Boolean::class.javaPrimitiveType!!,
    emptySet(),
    "stopIndicator",
  )

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(ProgressBarPropertiesResponse)") }

  /**
   * Unknown keys are skipped, and a repeated key overwrites the earlier value. An explicit JSON
   * null for a nullable property counts as present, so it replaces the default rather than using
   * it.
   */
  override fun fromJson(reader: JsonReader): ProgressBarPropertiesResponse {
    reader.beginObject()
    // Each bit still set marks a property that was absent from the JSON.
    var mask = -1
    // Placeholders for absent values; the mask, not these values, decides whether defaults are
    // applied.
    var fillProgressPercentage = 0
    var minProgressValue: Int? = null
    var maxProgressValue: Int? = null
    var leadingValue: String? = null
    var trailingValue: String? = null
    var valuePosition: String? = null
    var fill: String? = null
    var accessibilityLabel: String? = null
    var label: String? = null
    var labelPosition: String? = null
    var height: String? = null
    var stopIndicator = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Util.unexpectedNull builds Moshi's JsonDataException naming both the property and the
          // JSON key, so {"fillProgressValue": null} fails instead of yielding 0.
          fillProgressPercentage = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fillProgressPercentage", "fillProgressValue", reader)
          // Clears bit 0; the key at index n clears bit 1 shl n, up to 0x800 for stopIndicator at
          // index 11.
          mask = mask and 0x1.inv()
        }
        1 -> {
          minProgressValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          maxProgressValue = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          leadingValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        4 -> {
          trailingValue = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          valuePosition = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        6 -> {
          fill = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x40.inv()
        }
        7 -> {
          accessibilityLabel = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x80.inv()
        }
        8 -> {
          label = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          labelPosition = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          height = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          stopIndicator = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("stopIndicator", "stopIndicator", reader)
          mask = mask and 0x800.inv()
        }
      }
    }
    // With all twelve keys read, bits 0 through 11 are clear and mask is -4096; if only "label"
    // was missing, bit 8 stays set and mask is -3840.
    reader.endObject()
    // All properties were present; otherwise the default-arguments constructor fills in the missing ones.
    if (mask == -4096) {
      return ProgressBarPropertiesResponse(
        fillProgressPercentage = fillProgressPercentage,
        minProgressValue = minProgressValue,
        maxProgressValue = maxProgressValue,
        leadingValue = leadingValue,
        trailingValue = trailingValue,
        valuePosition = valuePosition,
        fill = fill,
        accessibilityLabel = accessibilityLabel,
        label = label,
        labelPosition = labelPosition,
        height = height,
        stopIndicator = stopIndicator,
      )
    }
    // The parameter list is the twelve property types, then the Int mask and the
    // default-constructor marker; it must match the class's declared properties in type and order.
    val localConstructor: Constructor<ProgressBarPropertiesResponse> = this.constructorRef
      ?: ProgressBarPropertiesResponse::class.java.getDeclaredConstructor(
        Int::class.javaPrimitiveType,
        Int::class.javaObjectType,
        Int::class.javaObjectType,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        String::class.java,
        Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER,
      ).also { this.constructorRef = it }
    // The trailing null fills the marker slot, and the set bits in mask tell the constructor which
    // arguments to replace with defaults.
    return localConstructor.newInstance(
      fillProgressPercentage,
      minProgressValue,
      maxProgressValue,
      leadingValue,
      trailingValue,
      valuePosition,
      fill,
      accessibilityLabel,
      label,
      labelPosition,
      height,
      stopIndicator,
      mask,
      null,
    )
  }

  /**
   * Writes keys in the same order as options and sends even null properties through the nullable
   * adapters, so the writer's own null handling decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: ProgressBarPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fillProgressValue")
    intAdapter.toJson(writer, value_.fillProgressPercentage)
    writer.name("minProgressValue")
    nullableIntAdapter.toJson(writer, value_.minProgressValue)
    writer.name("maxProgressValue")
    nullableIntAdapter.toJson(writer, value_.maxProgressValue)
    writer.name("leadingValue")
    nullableStringAdapter.toJson(writer, value_.leadingValue)
    writer.name("trailingValue")
    nullableStringAdapter.toJson(writer, value_.trailingValue)
    writer.name("valuePosition")
    nullableStringAdapter.toJson(writer, value_.valuePosition)
    writer.name("fill")
    nullableStringAdapter.toJson(writer, value_.fill)
    writer.name("accessibilityLabel")
    nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.name("labelPosition")
    nullableStringAdapter.toJson(writer, value_.labelPosition)
    writer.name("height")
    nullableStringAdapter.toJson(writer, value_.height)
    writer.name("stopIndicator")
    booleanAdapter.toJson(writer, value_.stopIndicator)
    writer.endObject()
  }
}
