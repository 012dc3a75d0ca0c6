/*
 * Converts CareTeamParticipantInfoItemsResponse to and from JSON, where title is required and
 * imageUrl and description are optional. Two String adapters enforce that split: the non-null one
 * makes title throw on a JSON null, and the nullable one lets the other two be null. After the
 * loop, a title that never appeared throws missingProperty. So {"imageUrl":"a"} fails, while
 * {"title":"t"} succeeds with both extras null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CareTeamParticipantInfoItemsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamParticipantInfoItemsResponse>() {

    /**
     * The position of each name gives its index: title is 0, imageUrl is 1 and description is 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "imageUrl",
        "description",
    )

    /**
     * Only title uses this non-null adapter.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")


    /**
     * This adapter is shared by imageUrl and description, and both accept a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(CareTeamParticipantInfoItemsResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamParticipantInfoItemsResponse {
        reader.beginObject()

        var title: String? = null
        var imageUrl: String? = null
        var description: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are discarded, so they never reach the result.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null title fails here at once, before the rest of the object is read.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // Only title needs the missing-key check, because the optional fields simply stay null
        // when absent.
        return CareTeamParticipantInfoItemsResponse(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            imageUrl = imageUrl,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamParticipantInfoItemsResponse?) {
        // A null value is rejected; nullSafe() is needed to write JSON null for the whole object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        stringAdapter.toJson(writer, value_.title)

        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.endObject()
    }
}
