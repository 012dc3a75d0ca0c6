/*
 * Converts QuickActionMenuItemAPIResponse to and from JSON with Moshi. fromJson walks the object
 * key by key, matches each name against options to pick which local to fill, and builds the item
 * once the object closes. toJson writes the same ten keys back in a fixed order. The member
 * adapters are fetched from the Moshi instance once, at construction, and reused on every call.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuickActionMenuItemAPIResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QuickActionMenuItemAPIResponse>() {
    /**
     * The position of each name is its case number in fromJson, so reordering or inserting names
     * here must be mirrored there; JSON keys, not Kotlin property names, are matched.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "title", "description", "iconUrl",
        "icon_id", "icon_content_id", "action_icon_id",
        "url", "should_terminate", "detail_page"
    )

    /**
     * Shared by all seven non-null string fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "description"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType, emptySet(), "shouldTerminate"
    )

    private val nullableQuickActionDetailAPIResponseAdapter: JsonAdapter<QuickActionDetailAPIResponse?> =
        moshi.adapter<QuickActionDetailAPIResponse?>(
            QuickActionDetailAPIResponse::class.java, emptySet(), "detailItem"
        )

    override fun fromJson(reader: JsonReader): QuickActionMenuItemAPIResponse {
        reader.beginObject()
        // Start values equal the data class defaults, so a key absent from the JSON leaves its
        // field empty, false or null; a repeated key keeps the last value read.
        var id: String = ""
        var title: String = ""
        var description: String? = null
        var iconUrl: String = ""
        var iconId: String = ""
        var iconContentId: String = ""
        var actionIconId: String = ""
        var targetUrl: String = ""
        var shouldTerminate: Boolean = false
        var detailItem: QuickActionDetailAPIResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a non-null field throws through unexpectedNull, naming
                // both property and key; for example "url": null fails as targetUrl/url.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // description and detail_page accept null, which overwrites any earlier value read
                // for that key.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "iconUrl", reader)
                4 -> iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id", reader)
                5 -> iconContentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconContentId", "icon_content_id", reader)
                6 -> actionIconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("actionIconId", "action_icon_id", reader)
                7 -> targetUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetUrl", "url", reader)
                8 -> shouldTerminate = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("shouldTerminate", "should_terminate", reader)
                9 -> detailItem = nullableQuickActionDetailAPIResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys, such as a field added on the server, are skipped together with
                    // their whole value so parsing continues past them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader stays positioned after this object.
        reader.endObject()
        return QuickActionMenuItemAPIResponse(
            id = id,
            title = title,
            description = description,
            iconUrl = iconUrl,
            iconId = iconId,
            iconContentId = iconContentId,
            actionIconId = actionIconId,
            targetUrl = targetUrl,
            shouldTerminate = shouldTerminate,
            detailItem = detailItem
        )
    }

    override fun toJson(writer: JsonWriter, value_: QuickActionMenuItemAPIResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        // With a JsonWriter that does not serialize nulls, a null description is omitted together
        // with its name; the same holds for detail_page below.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value_.iconId)
        writer.name("icon_content_id")
        stringAdapter.toJson(writer, value_.iconContentId)
        writer.name("action_icon_id")
        stringAdapter.toJson(writer, value_.actionIconId)
        writer.name("url")
        stringAdapter.toJson(writer, value_.targetUrl)
        writer.name("should_terminate")
        booleanAdapter.toJson(writer, value_.shouldTerminate)
        writer.name("detail_page")
        nullableQuickActionDetailAPIResponseAdapter.toJson(writer, value_.detailItem)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 52 is the exact length: 21 for "GeneratedJsonAdapter(", 30 for the class name
        // and 1 for the closing parenthesis.
        return buildString(52) {
            append("GeneratedJsonAdapter(")
            append("QuickActionMenuItemAPIResponse")
            append(')')
        }
    }
}
