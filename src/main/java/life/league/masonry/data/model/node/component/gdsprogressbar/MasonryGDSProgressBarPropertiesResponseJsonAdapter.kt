/*
 * Reads and writes the progress-bar properties object as JSON with Moshi, through per-type
 * adapters obtained once from the supplied Moshi. While reading, a bitmask records which of the
 * twelve optional keys were present. If all were seen, the plain constructor is called; otherwise
 * a reflected constructor that takes the mask applies class defaults for the absent ones. The
 * width object is required in both directions and has no mask bit. Writing emits all thirteen keys
 * in a fixed order, with widthProperties under the JSON key `width`.
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryGDSProgressBarPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryGDSProgressBarPropertiesResponse>() {
    /**
     * Positions in this list are the indices selectName returns and the branches in fromJson
     * match, so reordering or inserting a name must be mirrored there and in the mask bits; the
     * last entry is the JSON key `width`, not the property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("primaryLabel", "primaryLabelPosition", "height", "a11yLabel", "fillProgressValue", "fillColor", "leadingLabel", "trailingLabel", "valueIndicatorPosition", "minProgressValue", "maxProgressValue", "stopIndicator", "width")

    /**
     * This one adapter serves all nine string keys, even though it is requested with the first
     * key's name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "primaryLabel")

    /**
     * The boxed Float type lets the adapter return null for a JSON null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
      Float::class.javaObjectType, emptySet(), "fillProgressValue")

    /**
     * Boxed Int type, shared by both the min and max keys, so either may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
      Int::class.javaObjectType, emptySet(), "minProgressValue")

    /**
     * Built on the primitive boolean type, so stopIndicator is treated as non-nullable and a null
     * read is turned into an error in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
         emptySet(), "stopIndicator")

    /**
     * Resolved from Moshi by class, so the nested width object is parsed by whatever adapter Moshi
     * holds for that class.
     */
    private val gDSProgressBarWidthPropertiesResponseAdapter: JsonAdapter<GDSProgressBarWidthPropertiesResponse> =
          moshi.adapter(GDSProgressBarWidthPropertiesResponse::class.java, emptySet(),
         "widthProperties")

    @Volatile
    private var constructorRef: Constructor<MasonryGDSProgressBarPropertiesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryGDSProgressBarPropertiesResponse)"

    /**
     * Expects the reader at the start of an object and consumes it through its end.
     */
    override fun fromJson(reader: JsonReader): MasonryGDSProgressBarPropertiesResponse {
        reader.beginObject()
        // Each property read from JSON clears its bit; any bit left set means the default constructor fills it in.
        var mask0 = -1
        var primaryLabel: kotlin.String? = null
        var primaryLabelPosition: kotlin.String? = null
        var height: kotlin.String? = null
        var a11yLabel: kotlin.String? = null
        var fillProgressValue: kotlin.Float? = null
        var fillColor: kotlin.String? = null
        var leadingLabel: kotlin.String? = null
        var trailingLabel: kotlin.String? = null
        var valueIndicatorPosition: kotlin.String? = null
        var minProgressValue: kotlin.Int? = null
        var maxProgressValue: kotlin.Int? = null
        // False is only a placeholder: if the key is absent its bit stays set and the constructor
        // default replaces it.
        var stopIndicator: kotlin.Boolean = false
        var widthProperties: GDSProgressBarWidthPropertiesResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    primaryLabel = nullableStringAdapter.fromJson(reader)
                    // A JSON null also clears the bit, so an explicit null overrides the class
                    // default instead of falling back to it.
                    mask0 = mask0 and 0x0000_0001.inv()
                }
                1 -> {
                    primaryLabelPosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0002.inv()
                }
                2 -> {
                    height = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                3 -> {
                    a11yLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0008.inv()
                }
                4 -> {
                    fillProgressValue = nullableFloatAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0010.inv()
                }
                5 -> {
                    fillColor = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0020.inv()
                }
                6 -> {
                    leadingLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0040.inv()
                }
                7 -> {
                    trailingLabel = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0080.inv()
                }
                8 -> {
                    valueIndicatorPosition = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0100.inv()
                }
                9 -> {
                    minProgressValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0200.inv()
                }
                10 -> {
                    maxProgressValue = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000_0400.inv()
                }
                11 -> {
                    // Unlike the nullable keys, a JSON null here raises a JsonDataException naming
                    // both the property and the key.
                    stopIndicator = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                      "stopIndicator", "stopIndicator", reader)

                    mask0 = mask0 and 0x0000_0800.inv()
                }
                // Width clears no mask bit because it is required: a null value fails here and an
                // absent key fails at construction.
                12 -> widthProperties = gDSProgressBarWidthPropertiesResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("widthProperties", "width", reader)
                else -> Unit
            }
        }
        reader.endObject()
        // Clearing all twelve bits leaves 0xFFFF_F000, since bits 12 and up stay set, so every
        // optional key was present and no defaults are needed. For example, a body missing only
        // height leaves bit 2 set, giving 0xFFFF_F004, which takes the reflective path below.
        if (mask0 == 0xFFFF_F000.toInt()) {
            return MasonryGDSProgressBarPropertiesResponse(
              primaryLabel = primaryLabel,
              primaryLabelPosition = primaryLabelPosition,
              height = height,
              a11yLabel = a11yLabel,
              fillProgressValue = fillProgressValue,
              fillColor = fillColor,
              leadingLabel = leadingLabel,
              trailingLabel = trailingLabel,
              valueIndicatorPosition = valueIndicatorPosition,
              minProgressValue = minProgressValue,
              maxProgressValue = maxProgressValue,
              stopIndicator = stopIndicator,
              widthProperties = widthProperties ?: throw Util.missingProperty("widthProperties", "width", reader)
            )
        }
        // The parameter types must match the class's primary constructor in order, followed by the
        // int mask and the marker; any change to that constructor has to be copied here or the
        // lookup fails.
        val localConstructor: Constructor<MasonryGDSProgressBarPropertiesResponse> =
              this.constructorRef ?: MasonryGDSProgressBarPropertiesResponse::class.java.
              getDeclaredConstructor(String::class.java, String::class.java, String::class.java,
              String::class.java, Float::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
              Int::class.javaObjectType, Boolean::class.javaPrimitiveType!!,
              GDSProgressBarWidthPropertiesResponse::class.java, Int::class.javaPrimitiveType!!,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The mask fills the int parameter and null fills the marker; bits still set tell the
        // constructor to ignore those arguments and use defaults.
        return localConstructor.newInstance(
          primaryLabel,
          primaryLabelPosition,
          height,
          a11yLabel,
          fillProgressValue,
          fillColor,
          leadingLabel,
          trailingLabel,
          valueIndicatorPosition,
          minProgressValue,
          maxProgressValue,
          stopIndicator,
          widthProperties ?: throw Util.missingProperty("widthProperties", "width", reader),
          mask0,
          null
          )
    }

    /**
     * A null root value is refused; callers that need it wrap the adapter with nullSafe(), as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryGDSProgressBarPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are written through the nullable adapters even when null, so whether a
        // null key appears depends on the writer's serializeNulls setting.
        writer.name("primaryLabel")
        nullableStringAdapter.toJson(writer, value_.primaryLabel)
        writer.name("primaryLabelPosition")
        nullableStringAdapter.toJson(writer, value_.primaryLabelPosition)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value_.height)
        writer.name("a11yLabel")
        nullableStringAdapter.toJson(writer, value_.a11yLabel)
        writer.name("fillProgressValue")
        nullableFloatAdapter.toJson(writer, value_.fillProgressValue)
        writer.name("fillColor")
        nullableStringAdapter.toJson(writer, value_.fillColor)
        writer.name("leadingLabel")
        nullableStringAdapter.toJson(writer, value_.leadingLabel)
        writer.name("trailingLabel")
        nullableStringAdapter.toJson(writer, value_.trailingLabel)
        writer.name("valueIndicatorPosition")
        nullableStringAdapter.toJson(writer, value_.valueIndicatorPosition)
        writer.name("minProgressValue")
        nullableIntAdapter.toJson(writer, value_.minProgressValue)
        writer.name("maxProgressValue")
        nullableIntAdapter.toJson(writer, value_.maxProgressValue)
        writer.name("stopIndicator")
        booleanAdapter.toJson(writer, value_.stopIndicator)
        // Written under `width` to mirror the read side, so a round trip keeps the same JSON key.
        writer.name("width")
        gDSProgressBarWidthPropertiesResponseAdapter.toJson(writer, value_.widthProperties)
        writer.endObject()
    }
}
