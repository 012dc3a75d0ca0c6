/*
 * Converts DetailPageAPIResponse to and from JSON with Moshi, using the same mask-and-constructor
 * scheme as the item adapter. Each recognised name is read through a delegate adapter and clears
 * one bit of a mask. The mask then decides between a direct constructor call and a cached
 * reflective call that applies defaults. Every property here is non-null, so any explicit JSON
 * null throws. A missing name, by contrast, falls back to "" or an empty list from the data class
 * defaults. toJson writes all nine properties under the names fromJson accepts.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DetailPageAPIResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailPageAPIResponse>() {
    /**
     * The order must match the when branches 0 to 8 and the bits 0x1 to 0x100 in fromJson, because
     * selectName returns the position in this list.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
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
     * Shared by all eight String properties; a JSON null read through it becomes unexpectedNull in
     * each branch.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Reads menu_items as a List of ItemAPIResponse, delegating each element to the adapter Moshi
     * supplies for that type.
     */
    private val listOfItemAPIResponseAdapter: JsonAdapter<List<ItemAPIResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ItemAPIResponse::class.java),
            emptySet(),
            "items"
        )

    /**
     * Caches the reflective defaults constructor after the first object with a missing name; a
     * concurrent first use only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DetailPageAPIResponse>? = null

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("DetailPageAPIResponse").append(')') }

    override fun fromJson(reader: JsonReader): DetailPageAPIResponse {
        var id: String? = null
        var title: String? = null
        var disclaimer: String? = null
        var disclaimerIconId: String? = null
        var footerText: String? = null
        var footerDescriptionText: String? = null
        var footerActionText: String? = null
        var footerUrl: String? = null
        var items: List<ItemAPIResponse>? = null
        // Each property read clears its bit; properties left unset fall back to the constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the item adapter, no property here accepts null: an explicit null for
                    // any of the nine names fails with unexpectedNull, even though leaving the
                    // name out would succeed.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    disclaimer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    disclaimerIconId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disclaimerIconId", "disclaimer_icon_id", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    footerText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerText", "footer_text", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    footerDescriptionText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerDescriptionText", "second_footer_text", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    footerActionText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerActionText", "footer_action_text", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    footerUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerUrl", "footer_url", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    // A null menu_items throws, but an absent one becomes emptyList() through the
                    // constructor default.
                    items = listOfItemAPIResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("items", "menu_items", reader)
                    mask0 = mask0 and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with the low nine bits cleared, so every name was present; the casts hold
        // because each branch either assigned a non-null value or threw.
        if (mask0 == -512) {
            return DetailPageAPIResponse(
                id = id as String,
                title = title as String,
                disclaimer = disclaimer as String,
                disclaimerIconId = disclaimerIconId as String,
                footerText = footerText as String,
                footerDescriptionText = footerDescriptionText as String,
                footerActionText = footerActionText as String,
                footerUrl = footerUrl as String,
                items = items as List<ItemAPIResponse>
            )
        }
        // Reached when a name was missing. Example: {"id":"a","menu_items":[]} clears 0x1 and
        // 0x100, leaving mask0 at -258; bits 0x2 to 0x80 stay set, so title through footerUrl take
        // their "" defaults.
        val localConstructor: Constructor<DetailPageAPIResponse> = this.constructorRef
            ?: DetailPageAPIResponse::class.java.getDeclaredConstructor(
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
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The mask follows the nine values and the trailing null fills the default-constructor
        // marker; values whose bits are set are ignored in favour of defaults.
        return localConstructor.newInstance(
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
            null
        )
    }

    /**
     * Writes all nine properties, so a page decoded with defaults is written back with "" and []
     * filled in rather than omitted.
     */
    override fun toJson(writer: JsonWriter, value_: DetailPageAPIResponse?) {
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
        listOfItemAPIResponseAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
