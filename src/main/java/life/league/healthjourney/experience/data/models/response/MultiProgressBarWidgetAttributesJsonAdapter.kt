/*
 * Converts MultiProgressBarWidgetAttributes to and from a JSON object, passing each field to an
 * adapter taken from the Moshi instance at construction. fromJson reads keys in any order into
 * local nullable variables, then builds the object and requires heading and items. toJson writes
 * all six keys in a fixed order, starting with heading and ending with cta.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiProgressBarWidgetAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MultiProgressBarWidgetAttributes>() {
    /**
     * The order of these strings sets the indices that selectName returns, from heading at 0 to
     * cta at 5. Reordering them means the when branches in fromJson must change too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "image",
        "imageAltText", "badge", "items", "cta")

    /**
     * Used only for heading. A null result from it is turned into an error by the elvis check in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "heading")

    /**
     * Shared by image, imageAltText and cta, each of which may be null or absent.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "image")

    private val nullableBadgeResponseAdapter: JsonAdapter<BadgeResponse?> =
        moshi.adapter(BadgeResponse::class.java, emptySet(), "badge")

    /**
     * Builds the List<ItemResponse> type at runtime so Moshi can resolve the element adapter. The
     * property is itemsResponse, but the JSON key is items.
     */
    private val listOfItemResponseAdapter: JsonAdapter<List<ItemResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ItemResponse::class.java),
            emptySet(), "itemsResponse")

    override fun toString(): String = "GeneratedJsonAdapter(MultiProgressBarWidgetAttributes)"

    override fun fromJson(reader: JsonReader): MultiProgressBarWidgetAttributes {
        // Each local starts as null, so after the loop a null required field means its key never
        // appeared.
        var heading: String? = null
        var image: String? = null
        var imageAltText: String? = null
        var badge: BadgeResponse? = null
        var itemsResponse: List<ItemResponse>? = null
        var cta: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value are skipped, including any
                    // nested object or array, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for heading fails here straight away. A missing heading is
                // caught only after the loop.
                0 -> heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading",
                    "heading", reader)
                1 -> image = nullableStringAdapter.fromJson(reader)
                2 -> imageAltText = nullableStringAdapter.fromJson(reader)
                3 -> {
                    badge = nullableBadgeResponseAdapter.fromJson(reader)
                }
                // An explicit null list fails here, with items reported as the JSON name. An
                // absent list fails later as a missing property.
                4 -> itemsResponse = listOfItemResponseAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("itemsResponse",
                    "items", reader)
                5 -> cta = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required-field checks run only after endObject. If a key appears twice, the later value
        // overwrites the earlier one.
        return MultiProgressBarWidgetAttributes(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            image = image,
            imageAltText = imageAltText,
            badge = badge,
            itemsResponse = itemsResponse ?: throw Util.missingProperty("itemsResponse", "items",
                reader),
            cta = cta
        )
    }

    override fun toJson(writer: JsonWriter, value: MultiProgressBarWidgetAttributes?) {
        // Accepts only a non-null value. Writing a null attributes object needs the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.heading)

        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)

        writer.name("imageAltText")
        nullableStringAdapter.toJson(writer, value.imageAltText)

        writer.name("badge")
        nullableBadgeResponseAdapter.toJson(writer, value.badge)

        // Written under the key items, the same key fromJson reads, not under the property name.
        writer.name("items")
        listOfItemResponseAdapter.toJson(writer, value.itemsResponse)

        writer.name("cta")
        nullableStringAdapter.toJson(writer, value.cta)

        writer.endObject()
    }
}
