/*
 * Reads and writes ConfigWidget as a JSON object whose keys "id", "module" and "type" are all
 * required. fromJson collects each field into a nullable local and skips unknown keys, and only
 * after the object closes does it check that every field was seen. toJson writes the three keys in
 * that fixed order. The id and module strings share one String adapter, while type is handed to
 * the Moshi adapter for HomeWidgetType.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConfigWidgetJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigWidget>() {

    /**
     * This order must match the when branches in fromJson: index 0 is "id", 1 is "module" and 2 is
     * "type".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "module", "type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetId")

    private val homeWidgetTypeAdapter: JsonAdapter<HomeWidgetType> =
        moshi.adapter(HomeWidgetType::class.java, emptySet(), "widgetType")

    override fun toString(): String = "GeneratedJsonAdapter(ConfigWidget)"

    override fun fromJson(reader: JsonReader): ConfigWidget {
        var widgetId:   String?         = null
        var moduleKey:  String?         = null
        var widgetType: HomeWidgetType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null fails here through Util.unexpectedNull, while a key
                // repeated in the object simply overwrites the earlier value.
                0 -> widgetId   = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetId",   "id",     reader)
                1 -> moduleKey  = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleKey",  "module", reader)
                2 -> widgetType = homeWidgetTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("widgetType", "type", reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Keys never seen at all fail through Util.missingProperty, so {"id":"a","module":"b"}
        // throws for widgetType.
        return ConfigWidget(
            widgetId   = widgetId   ?: throw Util.missingProperty("widgetId",   "id",     reader),
            moduleKey  = moduleKey  ?: throw Util.missingProperty("moduleKey",  "module", reader),
            widgetType = widgetType ?: throw Util.missingProperty("widgetType", "type",   reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigWidget?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id");     stringAdapter.toJson(writer, value_.widgetId)
        writer.name("module"); stringAdapter.toJson(writer, value_.moduleKey)
        writer.name("type");   homeWidgetTypeAdapter.toJson(writer, value_.widgetType)
        writer.endObject()
    }
}
