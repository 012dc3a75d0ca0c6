/*
 * Converts CtaPropertiesResponse to and from JSON with Moshi. fromJson reads keys in any order and
 * records in a bit mask which of the seven properties appeared. When all seven appear, it calls
 * the constructor directly. Otherwise it calls the class's default-argument constructor, found
 * once by reflection and cached, so absent properties take their declared defaults. toJson writes
 * all seven keys in declaration order.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CtaPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CtaPropertiesResponse>() {
    /**
     * A name's position in this list is the index selectName returns, and the when branches and
     * mask bits in fromJson depend on it, so reordering names means reordering both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "label",
            "size",
            "icon",
            "iconAltText",
            "indicator",
            "indicatorAltText",
        )

    /**
     * Shared by all six nullable string properties; a JSON null yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Can still return null for a JSON null, which fromJson turns into an error for label.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "label",
        )

    /**
     * Filled on the first object with an absent key; racing threads would each store the same
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CtaPropertiesResponse>? = null

    override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(CtaPropertiesResponse)") }

    public override fun fromJson(
        reader: JsonReader,
    ): CtaPropertiesResponse {
        reader.beginObject()
        var `type`: String? = null
        var label: String? = null
        var size: String? = null
        var icon: String? = null
        var iconAltText: String? = null
        var indicator: String? = null
        var indicatorAltText: String? = null
        // All bits start set; reading a property clears its bit (type 1, label 2, size 4, up to
        // indicatorAltText 64), so a bit still set means that key was absent.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    `type` = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                // Only an explicit JSON null throws here; an absent label falls back to the
                // empty-string default.
                1 -> {
                    // label is required
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    iconAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }

                5 -> {
                    indicator = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }

                6 -> {
                    indicatorAltText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff80 is -1 with the low seven bits cleared, meaning every key appeared. Example:
        // {"label":"Go"} leaves mask0 = 0xfffffffd, so the else branch runs and the constructor
        // uses defaults for the six properties whose bits are still set.
        if (mask0 == 0xffffff80.toInt()) {
            // All properties were present; no defaults needed
            return CtaPropertiesResponse(
                `type`,
                label as String,
                size,
                icon,
                iconAltText,
                indicator,
                indicatorAltText,
            )
        } else {
            val localConstructor =
                this.constructorRef
                    ?: CtaPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java, // type
                        String::class.java, // label
                        String::class.java, // size
                        String::class.java, // icon
                        String::class.java, // iconAltText
                        String::class.java, // indicator
                        String::class.java, // indicatorAltText
                        Integer.TYPE, // mask
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { ctor -> this.constructorRef = ctor }

            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter; a missing label arrives as null with its
            // bit set and becomes an empty string.
            return localConstructor.newInstance(
                `type`,
                label,
                size,
                icon,
                iconAltText,
                indicator,
                indicatorAltText,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CtaPropertiesResponse?,
    ) {
        // Nullable positions need this adapter wrapped with nullSafe(). Whether keys with null
        // values are written depends on the writer's serializeNulls setting.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)

        writer.name("label")
        stringAdapter.toJson(writer, value_.label)

        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)

        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)

        writer.name("iconAltText")
        nullableStringAdapter.toJson(writer, value_.iconAltText)

        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value_.indicator)

        writer.name("indicatorAltText")
        nullableStringAdapter.toJson(writer, value_.indicatorAltText)

        writer.endObject()
    }
}
