/*
 * Converts between JSON objects with "type" and "widgets" keys and GetCareHomeConfigResponse
 * through Moshi. fromJson matches each key against options, skips unknown keys and requires
 * "type". It records in mask0 whether "widgets" arrived. If widgets was read, it calls the regular
 * constructor. Otherwise it finds the Kotlin default-argument constructor by reflection once and
 * caches it in constructorRef. toJson always writes both keys in the same order.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST", "ArrayInDataClass", "NestedLambdaShadowedImplicitParameter")
class GetCareHomeConfigResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCareHomeConfigResponse>() {

    /**
     * Key order fixes what selectName returns: 0 for "type" and 1 for "widgets".
     */
    private val `options`: JsonReader.Options = JsonReader.Options.of(
        "type",
        "widgets"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )!!

    private val listOfConfigWidgetResponseAdapter: JsonAdapter<List<ConfigWidgetResponse>> =
        moshi.adapter<List<ConfigWidgetResponse>>(
                Types.newParameterizedType(List::class.java, ConfigWidgetResponse::class.java),
                emptySet(), "widgets"
        )!!

    /**
     * Volatile so that a constructor cached by one thread is seen by the others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetCareHomeConfigResponse>? = null

    override fun toString() = "GeneratedJsonAdapter(${"GetCareHomeConfigResponse".replace("$", "")
        })"

    override fun fromJson(reader: JsonReader): GetCareHomeConfigResponse {
        var `type`: String? = null
        var `widgets`: List<ConfigWidgetResponse>? = null
        // All bits start set. Bit 1 is cleared once widgets is read, and a bit left set makes the
        // default-argument constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(`options`)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> `type` = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type",
                        "type", reader)

                1 -> {
                    `widgets` = listOfConfigWidgetResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("widgets",
                            "widgets", reader)
                    // -0x3 is ~2, so this clears only bit 1 and leaves mask0 at -3.
                    mask0 = mask0 and -0x3
                }
            }
        }
        reader.endObject()
        // A mask0 of -3 means widgets was read, so the cast holds; input such as {"type":"x"}
        // leaves mask0 at -1 and takes the path below.
        if (mask0 == -0x3) {
            return GetCareHomeConfigResponse(`type` ?: throw Util.missingProperty("type", "type", reader),
                    `widgets` as List<ConfigWidgetResponse>)
        }
        // The trailing null fills the marker slot that follows the mask in the synthetic
        // constructor.
        return constructorRef?.newInstance(`type` ?: throw Util.missingProperty("type", "type", reader),
                `widgets`,
                mask0,
                null) ?: GetCareHomeConfigResponse::class.java.getDeclaredConstructor(
                String::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }.newInstance(`type` ?: throw
                Util.missingProperty("type", "type", reader), `widgets`, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: GetCareHomeConfigResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("widgets")
        listOfConfigWidgetResponseAdapter.toJson(writer, value_.widgets)
        writer.endObject()
    }
}
