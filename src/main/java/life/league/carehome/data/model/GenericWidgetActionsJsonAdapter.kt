/*
 * Converts between JSON objects and GenericWidgetActions with Moshi. It reads rel, type and href
 * through one string adapter and params through a list adapter. Reading records in a bit mask
 * which keys appeared, then picks the plain constructor or the Kotlin default-argument one so
 * missing fields keep their empty defaults. Writing always emits all four keys under their JSON
 * names, not the property names.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GenericWidgetActionsJsonAdapter(moshi: Moshi) : JsonAdapter<GenericWidgetActions>() {
    /**
     * The index order is rel 0, type 1, href 2, params 3, and it must match the fromJson branches
     * and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rel", "type",
            "href", "params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "actionKey")

    /**
     * Resolved for the full List<GenericWidgetParams> type, so list elements are converted by the
     * adapter Moshi supplies for GenericWidgetParams.
     */
    private val listOfGenericWidgetParamsAdapter: JsonAdapter<List<GenericWidgetParams>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GenericWidgetParams::class.java),
                    emptySet(), "params")

    /**
     * The reflection result is cached after the first read that lacks a key; concurrent first
     * reads store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GenericWidgetActions>? = null

    override fun toString(): String =
            buildString(42) { append("GeneratedJsonAdapter(GenericWidgetActions)") }

    override fun fromJson(reader: JsonReader): GenericWidgetActions {
        var actionKey: String? = null
        var htmlType: String? = null
        var linkUrl: String? = null
        var params: List<GenericWidgetParams>? = null
        // Bit 1 is actionKey, 2 is htmlType, 4 is linkUrl and 8 is params; a bit still set at the
        // end means that property takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    actionKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionKey",
                            "rel", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    htmlType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("htmlType",
                            "type", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    linkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkUrl",
                            "href", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    // A null params value fails rather than falling back to the empty default.
                    params = listOfGenericWidgetParamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("params",
                            "params", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown keys are skipped with their value; a repeated known key just
                    // overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: JSON with rel, type and href but no params leaves the mask at 0xfffffff8, so
        // the default-argument constructor gives params an empty list.
        return if (mask == 0xfffffff0.toInt()) {
            GenericWidgetActions(
                actionKey as String,
                htmlType as String,
                linkUrl as String,
                params as List<GenericWidgetParams>
            )
        } else {
            val localConstructor: Constructor<GenericWidgetActions> =
                this.constructorRef ?:
                GenericWidgetActions::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                actionKey,
                htmlType,
                linkUrl,
                params,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GenericWidgetActions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rel")
        stringAdapter.toJson(writer, value_.actionKey)
        writer.name("type")
        stringAdapter.toJson(writer, value_.htmlType)
        writer.name("href")
        stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("params")
        listOfGenericWidgetParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
