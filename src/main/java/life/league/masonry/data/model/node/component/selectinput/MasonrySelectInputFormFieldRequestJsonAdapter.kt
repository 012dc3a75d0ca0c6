/*
 * Converts MasonrySelectInputFormFieldRequest to and from JSON with Moshi, using one String
 * adapter for all four properties. fromJson tracks in a bit mask whether the defaulted nodeType
 * was read. It then calls the primary constructor or, when nodeType is absent, a cached
 * default-arguments constructor. toJson writes the four properties in a fixed order.
 */
package life.league.masonry.data.model.node.component.selectinput

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonrySelectInputFormFieldRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonrySelectInputFormFieldRequest>() {
    /**
     * Indices follow this order in the when branches of fromJson: 0 nodeId, 1 formFieldId, 2
     * nodeType, 3 value, so reordering the names breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId", "nodeType", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "nodeId")

    /**
     * Looked up on the first read without nodeType and reused afterwards; volatile so other
     * threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySelectInputFormFieldRequest>? = null

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(MasonrySelectInputFormFieldRequest)")
    }

    override fun fromJson(reader: JsonReader): MasonrySelectInputFormFieldRequest {
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: String? = null
        var value_: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for nodeId throws here, while an absent nodeId is reported later
                    // through missingProperty.
                    nodeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeId", "nodeId", reader)
                }

                1 -> {
                    formFieldId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formFieldId", "formFieldId", reader)
                }

                2 -> {
                    nodeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nodeType", "nodeType", reader)
                    // Clears bit 2, the position of nodeType among the constructor parameters,
                    // recording that it came from the JSON.
                    mask = mask and 0xFFFFFFFB.toInt()
                }

                3 -> {
                    value_ = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Names outside the options give -1, and their whole value is skipped, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // True only when nodeType was read, so nodeType is non-null and the plain constructor
        // applies.
        if (mask == 0xFFFFFFFB.toInt()) {
            return MasonrySelectInputFormFieldRequest(
                nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType as String,
                value_,
            )
        } else {
            // Here the mask is still -1; the default-arguments constructor treats the set bit 2 as
            // a request for the default and fills nodeType with SELECT_INPUT's type.
            val localConstructor: Constructor<MasonrySelectInputFormFieldRequest> =
                this.constructorRef ?: MasonrySelectInputFormFieldRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
                formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
                nodeType,
                value_,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonrySelectInputFormFieldRequest?,
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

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
}
