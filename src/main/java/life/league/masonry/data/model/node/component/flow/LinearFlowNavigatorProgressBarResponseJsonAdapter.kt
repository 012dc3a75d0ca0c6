/*
 * Converts a JSON progress-bar object to and from LinearFlowNavigatorProgressBarResponse. fromJson
 * matches keys against a fixed name table and reads each value with a String or Boolean adapter
 * from the Moshi instance. It records in a bitmask which of the ten properties appeared. When all
 * ten appear it calls the primary constructor directly. Otherwise it passes the mask to Kotlin's
 * default-argument constructor, looked up once by reflection and cached, so missing properties get
 * their declared defaults.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinearFlowNavigatorProgressBarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinearFlowNavigatorProgressBarResponse>() {
    /**
     * The index of each name here is what selectName returns, and it picks both the when branch
     * and the mask bit 2^n in fromJson, so adding or reordering names means changing all three
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label",
        "accessibilityLabel", "height", "width", "labelPosition", "fillColor",
        "stopIndicator", "leadingValue", "trailingValue", "valuePosition")

    /**
     * One nullable String adapter is shared by all nine string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter( String::class.java,
        emptySet(), "label")

    /**
     * Non-null Boolean adapter for stopIndicator; fromJson rejects a JSON null read through it.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter( Boolean::class.java,
        emptySet(), "stopIndicator")

    @Volatile
    private var constructorRef: Constructor<LinearFlowNavigatorProgressBarResponse>? = null

    override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter").append('(').append("LinearFlowNavigatorProgressBarResponse").append(')') }

    override fun fromJson(reader: JsonReader): LinearFlowNavigatorProgressBarResponse {
        var label: String? = null
        var accessibilityLabel: String? = null
        var height: String? = null
        var width: String? = null
        var labelPosition: String? = null
        var fillColor: String? = null
        // Placeholder only: if the key is missing, bit 6 stays set and the constructor substitutes
        // its own default for this argument.
        var stopIndicator: Boolean? = false
        var leadingValue: String? = null
        var trailingValue: String? = null
        var valuePosition: String? = null
        // Each cleared bit marks a property present in the JSON; set bits use the constructor defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null still clears its bit, so the property
                    // becomes null rather than its default; a repeated key overwrites the earlier
                    // value.
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    height = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    width = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    labelPosition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    fillColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    stopIndicator = booleanAdapter.fromJson(reader)
                    // stopIndicator is non-nullable, so an explicit JSON null fails the whole
                    // parse with a JsonDataException naming the field and path.
                    if (stopIndicator == null) {
                        throw Util.unexpectedNull("stopIndicator", "stopIndicator", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    leadingValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    trailingValue = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    valuePosition = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all ten low bits of -1 gives -1024, meaning every property was present and the
        // values can go straight to the primary constructor; a missing "width" leaves bit 3 set
        // and the mask at -1016.
        return if (mask == -1024) {
            LinearFlowNavigatorProgressBarResponse(
                label,
                accessibilityLabel,
                height,
                width,
                labelPosition,
                fillColor,
                stopIndicator!!,
                leadingValue,
                trailingValue,
                valuePosition,
            )
        } else {
            // The trailing Int and marker parameters select Kotlin's synthetic default-argument
            // constructor, which applies the default for each argument whose mask bit is still
            // set.
            val localConstructor: Constructor<LinearFlowNavigatorProgressBarResponse> = constructorRef ?: LinearFlowNavigatorProgressBarResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                label,
                accessibilityLabel,
                height,
                width,
                labelPosition,
                fillColor,
                stopIndicator,
                leadingValue,
                trailingValue,
                valuePosition,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorProgressBarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order; null properties reach the writer as JSON null, and
        // the writer's serializeNulls setting decides whether their names are kept.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.name("height")
        nullableStringAdapter.toJson(writer, value_.height)
        writer.name("width")
        nullableStringAdapter.toJson(writer, value_.width)
        writer.name("labelPosition")
        nullableStringAdapter.toJson(writer, value_.labelPosition)
        writer.name("fillColor")
        nullableStringAdapter.toJson(writer, value_.fillColor)
        writer.name("stopIndicator")
        booleanAdapter.toJson(writer, value_.stopIndicator)
        writer.name("leadingValue")
        nullableStringAdapter.toJson(writer, value_.leadingValue)
        writer.name("trailingValue")
        nullableStringAdapter.toJson(writer, value_.trailingValue)
        writer.name("valuePosition")
        nullableStringAdapter.toJson(writer, value_.valuePosition)
        writer.endObject()
    }
}
