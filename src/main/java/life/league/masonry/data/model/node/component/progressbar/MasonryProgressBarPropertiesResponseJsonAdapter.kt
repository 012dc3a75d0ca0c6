/*
 * Reads and writes MasonryProgressBarPropertiesResponse as a JSON object with Moshi, mapping
 * fourteen fixed keys to the constructor's parameters. fromJson matches each key against options,
 * which gives the key's index. The index picks the value adapter and also the bit it clears in
 * mask0, a bitmask of the keys present. When all fourteen keys arrive, the class is built with its
 * primary constructor. Otherwise a cached reflective constructor receives the mask, so the class's
 * own defaults fill in the missing fields. toJson writes the same keys in the same order.
 */
package life.league.masonry.data.model.node.component.progressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "DEPRECATION",
    "PropertyName",
    "RedundantVisibilityModifier",
  "UNCHECKED_CAST",
    "UnusedImport"
)
public class MasonryProgressBarPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryProgressBarPropertiesResponse>() {
    /**
     * Caches the reflectively found default-arguments constructor, so getDeclaredConstructor runs
     * at most once per adapter in the usual case. If two threads race on the first partial object,
     * each may look it up and store it; both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarPropertiesResponse>? = null

    /**
     * The position of each name is the index selectName returns and the bit number cleared in
     * mask0. For example, "progress" at index 2 clears 0x4. Reordering this list without also
     * changing the when branches and masks would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "progress", "currentText", "suffixText", "image", "imageAltText", "footerText", "emphasizeCurrentValue", "emphasizeFooterText", "tooltipTitle", "tooltipLabel", "tooltipIcon", "tooltipContent")

    private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
    emptySet(), "progress")

    private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "emphasizeCurrentValue")

    /**
     * Used only for the four tooltip keys, whose JSON null is accepted and kept as null rather
     * than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "tooltipTitle")

    public override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MasonryProgressBarPropertiesResponse").append(')')
    }

    /**
     * Fields may arrive in any order; a later duplicate key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): MasonryProgressBarPropertiesResponse {
        var eyebrow: String? = null
        var heading: String? = null
      // Primitive slots start at 0 or false rather than null because newInstance must unbox them
      // into int and boolean parameters. When the key is absent, the constructor ignores this
      // placeholder and applies the declared default.
      var progress: Int? = 0
        var currentLabel: String? = null
        var suffixLabel: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var footerText: String? = null
      var emphasizeCurrentValue: Boolean? = false
      var emphasizeFooterText: Boolean? = false
        var tooltipTitle: String? = null
        var tooltipLabel: String? = null
        var tooltipIcon: String? = null
        var tooltipContent: String? = null
        reader.beginObject()
        // Starts with every bit set, meaning "absent". Each recognised key clears its own bit, so
        // after the loop a set bit among the low fourteen marks a parameter that needs its
        // default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are dropped along with their whole value, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // For the ten non-tooltip keys, an explicit JSON null throws via
                    // Util.unexpectedNull, naming both the Kotlin property and the JSON key, for
                    // example currentLabel and currentText.
                    eyebrow =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow",
                            reader)
                    mask0 = mask0 and (0x1.inv())
                }
                1 -> {
                    heading =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading",
                            reader)
                    mask0 = mask0 and (0x2.inv())
                }
              2 -> {
                  progress =
                          intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                              "progress", "progress",
                              reader
                          )
                  mask0 = mask0 and (0x4.inv())
              }
                3 -> {
                    currentLabel =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentLabel",
                            "currentText", reader)
                    mask0 = mask0 and (0x8.inv())
                }
                4 -> {
                    suffixLabel =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffixLabel",
                            "suffixText", reader)
                    mask0 = mask0 and (0x10.inv())
                }
                5 -> {
                    imageUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image",
                            reader)
                    mask0 = mask0 and (0x20.inv())
                }
                6 -> {
                    imageContentDescription =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageContentDescription",
                            "imageAltText", reader)
                    mask0 = mask0 and (0x40.inv())
                }
                7 -> {
                    footerText =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText",
                            "footerText", reader)
                    mask0 = mask0 and (0x80.inv())
                }
              8 -> {
                  emphasizeCurrentValue =
                          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                              "emphasizeCurrentValue",
                              "emphasizeCurrentValue", reader
                          )
                  mask0 = mask0 and (0x100.inv())
              }
              9 -> {
                  emphasizeFooterText =
                          booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                              "emphasizeFooterText",
                              "emphasizeFooterText", reader
                          )
                  mask0 = mask0 and (0x200.inv())
              }
              10 -> {
                  // A JSON null still clears the bit, so an explicit null overrides whatever
                  // default the class declares for this tooltip field.
                  tooltipTitle = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (0x400.inv())
              }
              11 -> {
                  tooltipLabel = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (0x800.inv())
              }
              12 -> {
                  tooltipIcon = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (0x1000.inv())
              }
              13 -> {
                  tooltipContent = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and (0x2000.inv())
              }
            }
        }
        reader.endObject()
        // 0xFFFFC000 is -1 with the low fourteen bits cleared, so this holds only when every key
        // was seen. If only tooltipIcon (index 12) is missing, 0x1000 stays set, mask0 is
        // 0xFFFFD000, and the reflective path runs instead.
        if (mask0 == 0xFFFFC000.toInt()) {
            return MasonryProgressBarPropertiesResponse(
                eyebrow = eyebrow!!,
                heading = heading!!,
              progress = progress!!,
                currentLabel = currentLabel!!,
                suffixLabel = suffixLabel!!,
                imageUrl = imageUrl!!,
                imageContentDescription = imageContentDescription!!,
                footerText = footerText!!,
              emphasizeCurrentValue = emphasizeCurrentValue!!,
              emphasizeFooterText = emphasizeFooterText!!,
                tooltipTitle = tooltipTitle,
                tooltipLabel = tooltipLabel,
                tooltipIcon = tooltipIcon,
                tooltipContent = tooltipContent
            )
        }
        // Kotlin's default-arguments constructor takes the fourteen parameters, then an Int
        // bitmask of parameters to default, then a marker argument. The lookup must list exactly
        // those types in that order, or it fails with NoSuchMethodException.
        val localConstructor: Constructor<MasonryProgressBarPropertiesResponse> =
                this.constructorRef ?:
                MasonryProgressBarPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Absent non-nullable strings are passed as null here, but their mask bits are set, so the
        // constructor replaces them with defaults before they are used.
        return localConstructor.newInstance(
            eyebrow,
            heading,
            progress,
            currentLabel,
            suffixLabel,
            imageUrl,
            imageContentDescription,
            footerText,
            emphasizeCurrentValue,
            emphasizeFooterText,
            tooltipTitle,
            tooltipLabel,
            tooltipIcon,
            tooltipContent,
            mask0,
            null
        )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing that must wrap
     * the adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryProgressBarPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("currentText")
        stringAdapter.toJson(writer, value_.currentLabel)
        writer.name("suffixText")
        stringAdapter.toJson(writer, value_.suffixLabel)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("footerText")
        stringAdapter.toJson(writer, value_.footerText)
        writer.name("emphasizeCurrentValue")
        booleanAdapter.toJson(writer, value_.emphasizeCurrentValue)
        writer.name("emphasizeFooterText")
        booleanAdapter.toJson(writer, value_.emphasizeFooterText)
        // The tooltip fields may be null, and they go through nullableStringAdapter, so the
        // writer's null handling decides whether these keys appear in the output.
        writer.name("tooltipTitle")
        nullableStringAdapter.toJson(writer, value_.tooltipTitle)
        writer.name("tooltipLabel")
        nullableStringAdapter.toJson(writer, value_.tooltipLabel)
        writer.name("tooltipIcon")
        nullableStringAdapter.toJson(writer, value_.tooltipIcon)
        writer.name("tooltipContent")
        nullableStringAdapter.toJson(writer, value_.tooltipContent)
        writer.endObject()
    }
}
