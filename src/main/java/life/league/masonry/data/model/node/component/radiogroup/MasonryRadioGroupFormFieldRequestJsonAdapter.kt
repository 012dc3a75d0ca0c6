/*
 * Reads and writes MasonryRadioGroupFormFieldRequest as JSON with Moshi. fromJson matches keys by
 * index and uses a bit mask to record whether nodeType, the only parameter with a default, was
 * seen. It then builds the object through the plain constructor, or through a cached synthetic
 * constructor that applies the default when nodeType is missing. toJson writes all four keys in a
 * fixed order.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryRadioGroupFormFieldRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryRadioGroupFormFieldRequest>() {

    /**
     * The order of names here sets the indexes 0 to 3 that selectName returns in fromJson, so
     * reordering them breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nodeId", "formFieldId", "nodeType", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nodeId")

    /**
     * Filled on first use. Concurrent first calls may each look up the constructor, and the last
     * write wins.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryRadioGroupFormFieldRequest>? = null

    override fun fromJson(reader: JsonReader): MasonryRadioGroupFormFieldRequest {
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: String? = null
        var value: String? = null
        // With all bits set, every defaultable parameter takes its default. Only bit 2 (value 4)
        // is ever cleared, and it stands for nodeType.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws unexpectedNull. An absent key is caught later
                // by missingProperty.
                0 -> nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId", reader)
                1 -> formFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFieldId", "formFieldId", reader)
                2 -> {
                    nodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeType", "nodeType", reader)
                    mask = mask and 4.inv()
                }
                // value has no default and may be null, so the mask does not track it.
                3 -> value = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, which keeps the reader
                    // aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 2 cleared is -5, so this branch runs only when nodeType was read.
        if (mask == -5) {
            return MasonryRadioGroupFormFieldRequest(
                nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId = formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType = nodeType as String,
                value = value,
            )
        } else {
            val localConstructor: Constructor<MasonryRadioGroupFormFieldRequest> =
                this.constructorRef ?:
                MasonryRadioGroupFormFieldRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // nodeType is null here, but mask bit 2 is still set, which tells the constructor to
            // use its default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType,
                value,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupFormFieldRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nodeId")
        stringAdapter.toJson(writer, value_.nodeId)
        writer.name("formFieldId")
        stringAdapter.toJson(writer, value_.formFieldId)
        writer.name("nodeType")
        stringAdapter.toJson(writer, value_.nodeType)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(MasonryRadioGroupFormFieldRequest)") }
    }
}
