/*
 * Reads and writes MasonryGenericFormFieldRequest as a JSON object with the keys nodeId,
 * formFieldId, nodeType and value. fromJson collects the keys in any order and skips unknown ones.
 * The three string keys are required, while value may hold any JSON or be absent. toJson writes
 * all four keys in that fixed order.
 */
package life.league.masonry.data.model.node.component.generic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MasonryGenericFormFieldRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryGenericFormFieldRequest>() {

    /**
     * The position of each name is the branch index matched in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("nodeId", "formFieldId",
        "nodeType", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nodeId")

    /**
     * Decodes value in Moshi's generic form, where objects become maps, arrays become lists and
     * numbers become doubles, so callers must cast it.
     */
    private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java,
        emptySet(), "value")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("MasonryGenericFormFieldRequest")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryGenericFormFieldRequest {
        reader.beginObject()
        var nodeId: String? = null
        var formFieldId: String? = null
        var nodeType: String? = null
        var value: Any? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three identifiers throws at once, and a key that
                // never appears throws missingProperty when the object is built. Repeated keys
                // keep the last value.
                0 -> nodeId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nodeId", "nodeId", reader)
                1 -> formFieldId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("formFieldId", "formFieldId", reader)
                2 -> nodeType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nodeType", "nodeType", reader)
                // value has no null check, so an explicit null and a missing key both yield null.
                3 -> value = nullableAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MasonryGenericFormFieldRequest(
            nodeId = nodeId ?: throw Util.missingProperty("nodeId", "nodeId", reader),
            formFieldId = formFieldId ?: throw Util.missingProperty("formFieldId", "formFieldId", reader),
            nodeType = nodeType ?: throw Util.missingProperty("nodeType", "nodeType", reader),
            value = value
        )
    }

    /**
     * Throws for a null value; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryGenericFormFieldRequest?) {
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
        nullableAnyAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
