/*
 * Reads and writes ConfigWidgetResponse as a JSON object with the required keys "id", "module" and
 * "type", keeping type as a plain string. All three fields go through one shared String adapter.
 * fromJson gathers them into nullable locals, skips unknown keys and checks that all three are
 * present only after endObject. toJson emits the keys in a fixed order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigWidgetResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigWidgetResponse>() {

    /**
     * selectName returns indices in this order: 0 for "id", 1 for "module", 2 for "type", and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "module", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetId")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigWidgetResponse)"

    override fun fromJson(reader: JsonReader): ConfigWidgetResponse {
        var widgetId:   String? = null
        var moduleKey:  String? = null
        var widgetType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> widgetId   = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",   "id",     reader)
                1 -> moduleKey  = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleKey",  "module", reader)
                // An explicit JSON null for any field throws unexpectedNull at once, while any
                // string value for type, known or not, is accepted as it is.
                2 -> widgetType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetType", "type",   reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        return ConfigWidgetResponse(
            widgetId   = widgetId   ?: throw Util.missingProperty("widgetId",   "id",     reader),
            moduleKey  = moduleKey  ?: throw Util.missingProperty("moduleKey",  "module", reader),
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "type",   reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigWidgetResponse?) {
        // A null input throws instead of writing a JSON null, and wrapping the adapter with
        // nullSafe() handles that case.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");     stringAdapter.toJson(writer, value_.widgetId)
        writer.name("module"); stringAdapter.toJson(writer, value_.moduleKey)
        writer.name("type");   stringAdapter.toJson(writer, value_.widgetType)
        writer.endObject()
    }
}
