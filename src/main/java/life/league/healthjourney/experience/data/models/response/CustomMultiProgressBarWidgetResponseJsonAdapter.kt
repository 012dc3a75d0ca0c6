/*
 * Converts CustomMultiProgressBarWidgetResponse to and from JSON objects with the keys id,
 * category, type and attributes, passing each value to an adapter obtained from the Moshi
 * instance. fromJson reads the keys in any order into locals and records in a bitmask which of the
 * two defaulted properties, id and category, appeared. It then calls the plain constructor when
 * both appeared, or a defaults constructor found by reflection that receives the mask. type and
 * attributes have no bit, so a missing one throws, and toJson writes all four keys in a fixed
 * order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CustomMultiProgressBarWidgetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomMultiProgressBarWidgetResponse>() {

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * depend on this order; inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "category", "type", "attributes")

    /**
     * One String adapter serves id, category and type; it can still return null for a JSON null,
     * which fromJson rejects with its own checks.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val multiProgressBarWidgetAttributesAdapter: JsonAdapter<MultiProgressBarWidgetAttributes> =
        moshi.adapter(MultiProgressBarWidgetAttributes::class.java, emptySet(), "attributes")

    /**
     * Looked up on the first object that lacks a defaulted property and reused afterwards;
     * volatile makes the cached value visible to other threads, and a race only repeats the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CustomMultiProgressBarWidgetResponse>? = null

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter").append('(').append("CustomMultiProgressBarWidgetResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CustomMultiProgressBarWidgetResponse {
        reader.beginObject()
        var id: String? = null
        var category: String? = null
        var type: String? = null
        var attributes: MultiProgressBarWidgetAttributes? = null
        // A cleared bit marks a property with a default value that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their value, so extra fields in
            // the payload are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    // The bit is cleared only after the null check passes, so a cleared bit also
                    // means id holds a non-null value.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                3 -> {
                    attributes = multiProgressBarWidgetAttributesAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
            }
        }

        reader.endObject()
        // -4 is binary ...11111100, both bits cleared, so id and category were both present and
        // the casts below cannot fail. Example: a payload without category leaves mask0 at -2 and
        // falls through to the defaults constructor.
        if (mask0 == -4) {
            return CustomMultiProgressBarWidgetResponse(
                id = id as String,
                category = category as String,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
            )
        }

        // Some defaulted properties were absent: use the synthetic constructor that fills in defaults
        var ctorRef = constructorRef
        if (ctorRef == null) {
            // The parameter list must match the defaults constructor: the four property types in
            // order, then the int mask, then the marker type; reordering the model's properties
            // means changing this list.
            ctorRef = CustomMultiProgressBarWidgetResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                MultiProgressBarWidgetAttributes::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctorRef
        }

        // id or category may still be null here; a set bit in mask0 makes the constructor ignore
        // that argument and use the property's default.
        val result = ctorRef!!.newInstance(
            id,
            category,
            type ?: throw Util.missingProperty("type", "type", reader),
            attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            mask0,
            null
        )
        return result
    }

    /**
     * attributes is delegated to its own adapter, and the keys are written in the same order as
     * options.
     */
    override fun toJson(writer: JsonWriter, value_: CustomMultiProgressBarWidgetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        multiProgressBarWidgetAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
