/*
 * Reads and writes ConfigWidget as a JSON object with Moshi. fromJson walks the object's keys
 * through the options table and decodes each value with the shared String, list or LoadingConfig
 * adapter. While doing so it records in a bit mask which defaulted properties were present. If all
 * of them were present it calls the primary constructor; otherwise it calls, by reflection, the
 * constructor that takes the mask and fills in defaults, caching that constructor for later calls.
 * toJson writes all six keys in a fixed order.
 */
package life.league.masonry.legacy.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.masonry.legacy.data.models.widgets.MasonryWidgetActionsModel

class ConfigWidgetJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigWidget>() {
    /**
     * selectName returns the key's position in this list, so the order here must match the when
     * branches below. Position 0 is id and 5 is loading; -1 means any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "type", "custom_type", "module", "links", "loading")

    /**
     * One String adapter decodes and encodes all four string keys.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "widgetId")

    private val listOfMasonryWidgetActionsModelAdapter: JsonAdapter<List<MasonryWidgetActionsModel>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MasonryWidgetActionsModel::class.java),
            emptySet(),
            "actionsData"
        )

    private val loadingConfigAdapter: JsonAdapter<LoadingConfig> =
        moshi.adapter(LoadingConfig::class.java, emptySet(), "loadingConfig")

    @Volatile
    private var constructorRef: Constructor<ConfigWidget>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ConfigWidget").append(')')
    }

    override fun fromJson(reader: JsonReader): ConfigWidget {
        var widgetId: String? = null
        var deprecatedWidgetType: String? = null
        var deprecatedCustomWidgetType: String? = null
        var deprecatedModuleKey: String? = null
        var actionsData: List<MasonryWidgetActionsModel>? = null
        var loadingConfig: LoadingConfig? = null
        // Each cleared bit marks a property that was read and so needs no default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id clears no bit because it has no default. An explicit JSON null throws here,
                // while a missing id throws only after the whole object has been read.
                0 -> widgetId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("widgetId", "id", reader)
                1 -> {
                    deprecatedWidgetType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedWidgetType", "type", reader)
                    // Bits 1 to 5 stand for type, custom_type, module, links and loading in that
                    // order, and 0xfffffffd clears bit 1. A JSON null for any of these keys throws
                    // instead of taking the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    deprecatedCustomWidgetType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedCustomWidgetType", "custom_type", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deprecatedModuleKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deprecatedModuleKey", "module", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    actionsData = listOfMasonryWidgetActionsModelAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("actionsData", "links", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    loadingConfig = loadingConfigAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("loadingConfig", "loading", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // The unknown key and its value are both skipped, so extra fields in the JSON
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 is -1 with bits 1 to 5 cleared, which happens only when all five defaulted
        // keys were read. In that case each cast below has a non-null value.
        if (mask0 == 0xffffffc1.toInt()) {
            return ConfigWidget(
                widgetId = widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
                deprecatedWidgetType = deprecatedWidgetType as String,
                deprecatedCustomWidgetType = deprecatedCustomWidgetType as String,
                deprecatedModuleKey = deprecatedModuleKey as String,
                actionsData = actionsData as List<MasonryWidgetActionsModel>,
                loadingConfig = loadingConfig as LoadingConfig
            )
        } else {
            // Some properties are absent, so the synthetic constructor fills in their defaults
            val localConstructor: Constructor<ConfigWidget> = this.constructorRef
                ?: ConfigWidget::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    LoadingConfig::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(
                widgetId ?: throw Util.missingProperty("widgetId", "id", reader),
                deprecatedWidgetType,
                deprecatedCustomWidgetType,
                deprecatedModuleKey,
                actionsData,
                loadingConfig,
                mask0,
                null
            )
        }
    }

    /**
     * All six keys are always written, defaults included, so reading this output back takes the
     * primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: ConfigWidget?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.widgetId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.deprecatedWidgetType)
        writer.name("custom_type")
        stringAdapter.toJson(writer, value_.deprecatedCustomWidgetType)
        writer.name("module")
        stringAdapter.toJson(writer, value_.deprecatedModuleKey)
        writer.name("links")
        listOfMasonryWidgetActionsModelAdapter.toJson(writer, value_.actionsData)
        writer.name("loading")
        loadingConfigAdapter.toJson(writer, value_.loadingConfig)
        writer.endObject()
    }
}
