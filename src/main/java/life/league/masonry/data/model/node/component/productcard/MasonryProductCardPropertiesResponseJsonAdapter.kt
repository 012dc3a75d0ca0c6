/*
 * Reads and writes MasonryProductCardPropertiesResponse as a JSON object with Moshi. fromJson
 * matches each key against options by index and decodes its value with one of two delegate
 * adapters, which are taken from the Moshi instance at construction. toJson writes all eight keys
 * back under the same JSON names. Both directions share the options order and the adapters, so
 * reading what toJson wrote gives an equal object.
 */
package life.league.masonry.data.model.node.component.productcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

@Suppress("unused")
class MasonryProductCardPropertiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryProductCardPropertiesResponse>() {
    /**
     * selectName returns the position of a key in this list, so this order must match the numbered
     * branches in fromJson; an unlisted key gives -1.
     */
    private val options:  JsonReader.Options = JsonReader.Options.of("heading", "vendor",
        "currency", "price", "comparePrice", "image", "imageAltText", "badges")

    /**
     * One String adapter serves all seven text fields; the name argument only feeds Moshi's lookup
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val listOfMasonryBadgeResponseAdapter:
            JsonAdapter<List<MasonryBadgeResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MasonryBadgeResponse::class.java), emptySet(), "badges")

    override fun toString(): String = "GeneratedJsonAdapter(MasonryProductCardPropertiesResponse)"

    override fun fromJson(reader: JsonReader): MasonryProductCardPropertiesResponse {
        var title = ""
        var vendor = ""
        var currency = ""
        var price = ""
        var comparePrice = ""
        var imageUrl = ""
        var imageContentDescription = ""
        // These start at the same defaults as the constructor, so a key absent from the JSON keeps
        // an empty string or an empty list.
        var badges: List<MasonryBadgeResponse> = listOf()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws through Util.unexpectedNull, naming both the Kotlin
                // property and the JSON key; a repeated key just overwrites the earlier value.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("title", "heading", reader)
                1 -> vendor = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("vendor", "vendor", reader)
                2 -> currency = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("currency", "currency", reader)
                3 -> price = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("price", "price", reader)
                4 -> comparePrice = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("comparePrice", "comparePrice", reader)
                5 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("imageUrl", "image", reader)
                6 -> imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("imageContentDescription", "imageAltText", reader)
                7 -> badges = listOfMasonryBadgeResponseAdapter.fromJson(reader) ?: throw Util
                    .unexpectedNull("badges", "badges", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left
                    // mid-entry; for example {"heading":"Socks","extra":1} yields title Socks with
                    // every other field at its default.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MasonryProductCardPropertiesResponse(
            title = title,
            vendor = vendor,
            currency = currency,
            price = price,
            comparePrice = comparePrice,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            badges = badges
        )
    }

    override fun toJson(writer: JsonWriter, value: MasonryProductCardPropertiesResponse?) {
        // A null value cannot be written here; wrapping the adapter in nullSafe makes it emit JSON
        // null instead.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even when its value is an empty string or an empty list, under the
        // names fromJson reads.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.title)
        writer.name("vendor")
        stringAdapter.toJson(writer, value.vendor)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("comparePrice")
        stringAdapter.toJson(writer, value.comparePrice)
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value.imageContentDescription)
        writer.name("badges")
        listOfMasonryBadgeResponseAdapter.toJson(writer, value.badges)
        writer.endObject()
    }
}
