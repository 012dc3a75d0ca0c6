/*
 * Reads and writes MasonryWidgetActionsModel as a JSON object keyed rel, type, href and params.
 * fromJson walks the keys in any order, tracks which ones appeared in a four-bit mask, and throws
 * on explicit nulls. If all four appear it calls the primary constructor. Otherwise it looks up
 * the defaults constructor once, caches it in constructorRef, and passes the mask so absent
 * properties take the data class defaults. toJson always emits all four keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryWidgetActionsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryWidgetActionsModel>() {

    /**
     * Index order here must match the when branches below and the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "rel",
        "type",
        "href",
        "params",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "actionKey")
    private val listOfWidgetActionParamsAdapter: JsonAdapter<List<WidgetActionParams>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WidgetActionParams::class.java,
            ),
            emptySet(),
            "params",
        )

    /**
     * Cached after the first fromJson call that meets a missing key. It is volatile for visibility
     * across threads, and a concurrent first lookup just repeats the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryWidgetActionsModel>? = null

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(MasonryWidgetActionsModel)") }

    override fun fromJson(reader: JsonReader): MasonryWidgetActionsModel {
        reader.beginObject()
        var actionKey: String? = null
        var htmlType: String? = null
        var linkUrl: String? = null
        var params: List<WidgetActionParams>? = null
        // Bit n, valued 1 shl n, stays set until branch n reads its key.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips any key outside the options list, discarding both the name and the
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    actionKey = this.stringAdapter.fromJson(reader)
                    if (actionKey == null) {
                        // An explicit null for rel fails here rather than using the default empty
                        // string, because the default applies only to an absent key.
                        throw Util.unexpectedNull(
                            "actionKey",
                            "rel",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 1.inv()
                }

                1 -> {
                    htmlType = this.stringAdapter.fromJson(reader)
                    if (htmlType == null) {
                        throw Util.unexpectedNull(
                            "htmlType",
                            "type",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 2.inv()
                }

                2 -> {
                    linkUrl = this.stringAdapter.fromJson(reader)
                    if (linkUrl == null) {
                        throw Util.unexpectedNull(
                            "linkUrl",
                            "href",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 4.inv()
                }

                3 -> {
                    params = this.listOfWidgetActionParamsAdapter.fromJson(reader)
                    if (params == null) {
                        throw Util.unexpectedNull(
                            "params",
                            "params",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 is all bits set except the low four, so every key was read.
        if (_mask0 == -16) {
            return MasonryWidgetActionsModel(
                actionKey as String,
                htmlType as String,
                linkUrl as String,
                params as List<WidgetActionParams>,
            )
        }
        // Example: {"href":"x"} clears only bit 2, giving -5. So actionKey and htmlType become ""
        // and params becomes an empty list.
        var local = constructorRef
        if (local == null) {
            local = MasonryWidgetActionsModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        }
        // Null placeholders sit wherever the mask bit is set, and the constructor substitutes
        // defaults for them.
        return local.newInstance(
            actionKey,
            htmlType,
            linkUrl,
            params,
            _mask0,
            /* DefaultConstructorMarker */null,
        )
    }

    /**
     * Null input throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryWidgetActionsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written like any other value, for example an empty params list as [].
        writer.beginObject()
        writer.name("rel")
        this.stringAdapter.toJson(writer, value_.actionKey)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.htmlType)
        writer.name("href")
        this.stringAdapter.toJson(writer, value_.linkUrl)
        writer.name("params")
        this.listOfWidgetActionParamsAdapter.toJson(writer, value_.params)
        writer.endObject()
    }
}
