/*
 * Converts a JSON flow-navigator object to and from LinearFlowNavigatorResponse. fromJson reads
 * nine known keys and hands strings to a shared String adapter. Nested progress-bar and button
 * objects go to adapters resolved from the same Moshi instance. Each key seen clears one mask bit.
 * With all nine present it calls the constructor with named arguments; otherwise the cached
 * default-argument constructor receives the mask, so absent properties keep their null defaults.
 */
package life.league.masonry.data.model.node.component.flow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinearFlowNavigatorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LinearFlowNavigatorResponse>() {
    /**
     * Position n in this list is the selectName result the when branch matches and the mask bit
     * 2^n it clears, so these must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
        "position", "progressBar", "size", "accessibilityLabel", "label",
        "lastStepTrailingButton", "leadingButton", "trailingButton")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "backgroundColor")

    /**
     * Nested progress-bar objects are parsed by whichever adapter Moshi returns for that type, and
     * errors inside them propagate out of this fromJson.
     */
    private val nullableLinearFlowNavigatorProgressBarResponseAdapter:
            JsonAdapter<LinearFlowNavigatorProgressBarResponse?> = moshi.adapter(
        LinearFlowNavigatorProgressBarResponse::class.java, emptySet(), "progressBar")

    /**
     * One adapter is shared by all three button properties.
     */
    private val nullableLinearFlowNavigatorButtonResponseAdapter: JsonAdapter<LinearFlowNavigatorButtonResponse?> =
        moshi.adapter( LinearFlowNavigatorButtonResponse::class.java,
        emptySet(), "lastStepTrailingButton")

    @Volatile
    private var constructorRef: Constructor<LinearFlowNavigatorResponse>? = null

    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter").append('(').append("LinearFlowNavigatorResponse").append(')') }

    override fun fromJson(reader: JsonReader): LinearFlowNavigatorResponse {
        var backgroundColor: String? = null
        var position: String? = null
        var progressBar: LinearFlowNavigatorProgressBarResponse? = null
        var size: String? = null
        var accessibilityLabel: String? = null
        var label: String? = null
        var lastStepTrailingButton: LinearFlowNavigatorButtonResponse? = null
        var leadingButton: LinearFlowNavigatorButtonResponse? = null
        var trailingButton: LinearFlowNavigatorButtonResponse? = null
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
                    // Because every default is null, a JSON null and a missing key produce equal
                    // objects here.
                    backgroundColor = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    position = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    progressBar = nullableLinearFlowNavigatorProgressBarResponseAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    accessibilityLabel = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    // A repeated key overwrites the earlier button; its bit is already clear, so
                    // the mask is unchanged.
                    lastStepTrailingButton = nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    leadingButton = nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    trailingButton = nullableLinearFlowNavigatorButtonResponseAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits gives -1 & ~511 = -512; if only "label" is present, bit 5
        // alone is cleared, the mask is -33, and the reflective path runs.
        return if (mask == -512) {
            LinearFlowNavigatorResponse(
                backgroundColor = backgroundColor,
                position = position,
                progressBar = progressBar,
                size = size,
                accessibilityLabel = accessibilityLabel,
                label = label,
                lastStepTrailingButton = lastStepTrailingButton,
                leadingButton = leadingButton,
                trailingButton = trailingButton,
            )
        } else {
            // Parameter types must follow the primary constructor's order, then the Int mask and
            // the DefaultConstructorMarker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val localConstructor: Constructor<LinearFlowNavigatorResponse> = constructorRef ?: LinearFlowNavigatorResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, LinearFlowNavigatorProgressBarResponse::class.java, String::class.java, String::class.java,
                String::class.java, LinearFlowNavigatorButtonResponse::class.java, LinearFlowNavigatorButtonResponse::class.java,
                LinearFlowNavigatorButtonResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter; for each argument whose mask bit is
            // set, the passed value is ignored and the null default is used.
            localConstructor.newInstance(
                backgroundColor,
                position,
                progressBar,
                size,
                accessibilityLabel,
                label,
                lastStepTrailingButton,
                leadingButton,
                trailingButton,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LinearFlowNavigatorResponse?) {
        // Only a null root value throws; null nested properties are handed to their own adapters
        // below.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in options order, and the writer's serializeNulls setting decides
        // whether null-valued names appear.
        writer.beginObject()
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("position")
        nullableStringAdapter.toJson(writer, value_.position)
        writer.name("progressBar")
        nullableLinearFlowNavigatorProgressBarResponseAdapter.toJson(writer, value_.progressBar)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value_.size)
        writer.name("accessibilityLabel")
        nullableStringAdapter.toJson(writer, value_.accessibilityLabel)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("lastStepTrailingButton")
        nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer, value_.lastStepTrailingButton)
        writer.name("leadingButton")
        nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer, value_.leadingButton)
        writer.name("trailingButton")
        nullableLinearFlowNavigatorButtonResponseAdapter.toJson(writer, value_.trailingButton)
        writer.endObject()
    }
}
