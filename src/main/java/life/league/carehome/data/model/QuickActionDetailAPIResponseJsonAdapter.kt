/*
 * Generated Moshi adapter that turns a JSON object into a QuickActionDetailAPIResponse and back.
 * fromJson accepts keys in any order and matches each against a fixed name table. It stores each
 * value in a local and clears one mask bit per key seen. When the object closes, the mask selects
 * the plain constructor if all nine keys arrived, or a reflective defaults constructor that fills
 * in the absent ones. toJson writes all nine properties back under their JSON names.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 *
 * Provides the ability to de/serialize the [QuickActionDetailAPIResponse] json response object into
 * Kotlin object.
 * */
class QuickActionDetailAPIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionDetailAPIResponse>() {
    /**
     * selectName returns the index of a name in this list, and the when branches in fromJson are
     * numbered to match. Reordering these names without renumbering the branches would send values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "disclaimer",
        "disclaimer_icon_id",
        "footer_text",
        "second_footer_text",
        "footer_action_text",
        "footer_url",
        "menu_items"
    )
    /**
     * One String adapter serves all eight string properties, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Built from a parameterized List<DetailItemAPIResponse> type, so each array element goes
     * through the adapter Moshi supplies for DetailItemAPIResponse.
     */
    private val listOfDetailItemAPIResponseAdapter: JsonAdapter<List<DetailItemAPIResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DetailItemAPIResponse::class.java),
            emptySet(),
            "items",
        )
    /**
     * The defaults constructor is looked up on first need and then reused; volatile makes a
     * constructor cached by one thread visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionDetailAPIResponse>? = null

    override fun fromJson(reader: JsonReader): QuickActionDetailAPIResponse? {
        var id: String? = null
        var title: String? = null
        var disclaimer: String? = null
        var disclaimerIconId: String? = null
        var footerText: String? = null
        var footerDescriptionText: String? = null
        var footerActionText: String? = null
        var footerUrl: String? = null
        var items: List<DetailItemAPIResponse>? = null
        // Bit n stays set until option n is read, and a set bit tells the defaults constructor to
        // use the Kotlin default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for a key not in the table; such
            // keys are skipped along with their whole value, nested objects included.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws the exception built by Util.unexpectedNull;
                    // only an absent key falls back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    // A repeated key overwrites the earlier value, and clearing an already cleared
                    // bit changes nothing.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader,
                    )
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    disclaimer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclaimer",
                        "disclaimer",
                        reader,
                    )
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    disclaimerIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "disclaimerIconId",
                        "disclaimer_icon_id",
                        reader,
                    )
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "footerText",
                        "footer_text",
                        reader,
                    )
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    footerDescriptionText =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "footerDescriptionText",
                            "second_footer_text",
                            reader,
                        )
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    footerActionText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "footerActionText",
                        "footer_action_text",
                        reader,
                    )
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    footerUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "footerUrl",
                        "footer_url",
                        reader,
                    )
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    items = listOfDetailItemAPIResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "items",
                        "menu_items",
                        reader,
                    )
                    mask0 = mask0 and 0x00000100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all nine low bits leaves 0xfffffe00, so every key was present and the casts
        // hold. For example, JSON with only id and title leaves 0xfffffffc and takes the else
        // branch.
        return if (mask0 == 0xfffffe00.toInt()) {
            QuickActionDetailAPIResponse(
                id as String,
                title as String,
                disclaimer as String,
                disclaimerIconId as String,
                footerText as String,
                footerDescriptionText as String,
                footerActionText as String,
                footerUrl as String,
                items as List<DetailItemAPIResponse>,
            )
        } else {
            // The synthetic constructor takes the nine values, the Int mask and a marker argument;
            // reflection finds it once and constructorRef keeps it.
            val localConstructor: Constructor<QuickActionDetailAPIResponse> = constructorRef ?: QuickActionDetailAPIResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // In the id-and-title example, bits 2 to 8 remain set, so the seven null locals are
            // ignored and their defaults are used instead.
            localConstructor.newInstance(
                id,
                title,
                disclaimer,
                disclaimerIconId,
                footerText,
                footerDescriptionText,
                footerActionText,
                footerUrl,
                items,
                mask0,
                null,
            )
        }
    }

    /**
     * Every property is written, including default values, under the same JSON keys that fromJson
     * reads.
     */
    override fun toJson(writer: JsonWriter, value_: QuickActionDetailAPIResponse?) {
        // A null value is rejected here; wrapping the adapter with Moshi's nullSafe() is how JSON
        // null gets written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("disclaimer")
        stringAdapter.toJson(writer, value_.disclaimer)

        writer.name("disclaimer_icon_id")
        stringAdapter.toJson(writer, value_.disclaimerIconId)

        writer.name("footer_text")
        stringAdapter.toJson(writer, value_.footerText)

        writer.name("second_footer_text")
        stringAdapter.toJson(writer, value_.footerDescriptionText)

        writer.name("footer_action_text")
        stringAdapter.toJson(writer, value_.footerActionText)

        writer.name("footer_url")
        stringAdapter.toJson(writer, value_.footerUrl)

        writer.name("menu_items")
        listOfDetailItemAPIResponseAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    /**
     * A capacity of 50 is the exact length of GeneratedJsonAdapter(QuickActionDetailAPIResponse).
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("QuickActionDetailAPIResponse")
        append(')')
    }
}
