/*
 * Converts MasonryButtonPropertiesResponse to and from JSON with Moshi, using one nullable-string
 * adapter for the seven string fields and one primitive boolean adapter for the four flags.
 * fromJson clears one mask bit per key read, in constructor parameter order. It uses the primary
 * constructor only when all eleven keys were present; otherwise it calls the defaults constructor
 * found by reflection and cached in constructorRef. toJson writes all eleven keys back under the
 * same names.
 */
package life.league.masonry.data.model.node.component.button


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonryButtonPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryButtonPropertiesResponse>() {
    /**
     * A key's position in this list is the index selectName returns and also fixes its mask bit:
     * index n clears value 1 shl n, so width at index 9 clears 512.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "label", "hideLabel", "size", "indicator", "priority", "quiet", "destructive",
            "textAlign", "icon", "width", "disabled",
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * javaPrimitiveType selects the primitive boolean adapter, which has no null; the branches
     * below turn a JSON null for any flag into unexpectedNull instead of a silent false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hideLabel")

    @Volatile
    private var constructorRef: Constructor<MasonryButtonPropertiesResponse>? = null

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(MasonryButtonPropertiesResponse)") }

    override fun fromJson(reader: JsonReader): MasonryButtonPropertiesResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        var label: String? = null
        // The initial false only gives the Boolean? local a value; whether the class default or
        // the read value is used depends on the mask.
        var hideLabel: Boolean? = false
        var size: String? = null
        var indicator: String? = null
        var priority: String? = null
        var quiet: Boolean? = false
        var destructive: Boolean? = false
        var textAlign: String? = null
        var icon: String? = null
        var width: String? = null
        var disabled: Boolean? = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Unlike the box adapter, every key here, label included, clears its bit,
                    // because every parameter has a default.
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    hideLabel = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hideLabel", "hideLabel", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    indicator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    priority = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    quiet = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quiet", "quiet", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    destructive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("destructive", "destructive", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    textAlign = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }

                9 -> {
                    width = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }

                10 -> {
                    disabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disabled", "disabled", reader)
                    mask = mask and 1024.inv()
                }
            }
        }
        reader.endObject()
        // -2048 is -1 with the low eleven bits cleared, meaning every key was present; the !!
        // calls only unwrap Boolean? locals that are non-null from their initial false or from
        // their branch.
        if (mask == -2048) {
            return MasonryButtonPropertiesResponse(
                label = label,
                hideLabel = hideLabel!!,
                size = size,
                indicator = indicator,
                priority = priority,
                quiet = quiet!!,
                destructive = destructive!!,
                textAlign = textAlign,
                icon = icon,
                width = width,
                disabled = disabled!!,
            )
        }
        // For example, JSON {"label":"OK"} leaves mask at -1 and not 1, which is -2, so this path
        // runs and the other ten fields take their declared defaults.
        var constructorBoxNode = this.constructorRef
        if (constructorBoxNode == null) {
            // Parameter types must match the data class exactly, with primitive booleans for the
            // flags, followed by the int mask and Kotlin's DefaultConstructorMarker.
            constructorBoxNode =
                MasonryButtonPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType!!, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType!!,
                    Boolean::class.javaPrimitiveType!!,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
            this.constructorRef = constructorBoxNode
        }
        // Reflection unboxes the Boolean? locals into the primitive parameters, and the final null
        // fills the marker slot.
        return constructorBoxNode.newInstance(
            label, hideLabel, size, indicator, priority, quiet, destructive,
            textAlign, icon, width, disabled, mask, null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryButtonPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("hideLabel")
        booleanAdapter.toJson(writer, value_.hideLabel)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value_.indicator)
        writer.name("priority")
        nullableStringAdapter.toJson(writer, value_.priority)
        writer.name("quiet")
        booleanAdapter.toJson(writer, value_.quiet)
        writer.name("destructive")
        booleanAdapter.toJson(writer, value_.destructive)
        writer.name("textAlign")
        nullableStringAdapter.toJson(writer, value_.textAlign)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
