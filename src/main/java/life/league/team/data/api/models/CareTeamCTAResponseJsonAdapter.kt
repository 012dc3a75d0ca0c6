/*
 * Converts CareTeamCTAResponse to and from a JSON object with the keys name and deeplink. fromJson
 * walks the object once and matches each key through the options table. It builds the result only
 * after endObject, so both values must have appeared by then. toJson writes both keys in a fixed
 * order.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CareTeamCTAResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamCTAResponse>() {

    /**
     * The position of each name sets the index that selectName returns: name is 0 and deeplink is
     * 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "deeplink",
    )

    /**
     * One non-null String adapter serves both fields, so a JSON null for either key reaches the
     * unexpectedNull throw.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(CareTeamCTAResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamCTAResponse {
        reader.beginObject()

        var name: String? = null
        var deeplink: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> deeplink = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
            }
        }

        reader.endObject()

        // A key that never appeared leaves its local null and throws missingProperty; for example,
        // {"name":"X"} fails on deeplink.
        return CareTeamCTAResponse(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamCTAResponse?) {
        // This adapter cannot write a null value itself; callers must wrap it with nullSafe() to
        // get JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)

        writer.endObject()
    }
}
