/*
 * Converts CareTeamResponseBody to and from a JSON object with the same key-by-index loop as the
 * participant adapter, reading participants through Moshi's list adapter for
 * CareTeamParticipantResponse. Only id is checked: it must be present and non-null. The other four
 * fields accept either absence or null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CareTeamResponseBodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamResponseBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "status",
        "subject",
        "participants",
    )

    /**
     * Separate non-null and nullable String adapters let id be checked, while name, status and
     * subject share the nullable one.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfCareTeamParticipantResponseAdapter:
        JsonAdapter<List<CareTeamParticipantResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CareTeamParticipantResponse::class.java
            ),
            emptySet(),
            "participants"
        )

    /**
     * 42 is the string's exact length: 21 for the prefix, 20 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(CareTeamResponseBody)") }

    override fun fromJson(reader: JsonReader): CareTeamResponseBody {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var status: String? = null
        var subject: String? = null
        var participants: List<CareTeamParticipantResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null for id fails right here, before the rest of the object is read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> status = nullableStringAdapter.fromJson(reader)
                3 -> subject = nullableStringAdapter.fromJson(reader)
                4 -> participants = nullableListOfCareTeamParticipantResponseAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        // A missing id fails only after the whole object is consumed; for example, {"name":"x"} is
        // read to the end and then throws.
        return CareTeamResponseBody(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name,
            status = status,
            subject = subject,
            participants = participants
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // id is always written, and it can't be null here because the property is non-null.
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)

        writer.name("subject")
        nullableStringAdapter.toJson(writer, value_.subject)

        writer.name("participants")
        nullableListOfCareTeamParticipantResponseAdapter.toJson(writer, value_.participants)

        writer.endObject()
    }
}
