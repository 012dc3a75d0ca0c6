/*
 * Reads and writes CareTeamParticipantResponse as a JSON object by hand with Moshi. fromJson
 * matches each key against options by index, hands the value to the adapter for that field's type,
 * and builds the object after the closing brace; toJson writes the same five names in the same
 * order. The field adapters are fetched from Moshi once, when the adapter is constructed, and
 * reused on every call.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CareTeamParticipantResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamParticipantResponse>() {

    /**
     * This order defines the indices 0 to 4 that selectName returns and the when branches in
     * fromJson use, so adding or reordering a name must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "role",
        "infoItems",
        "primaryCta",
        "secondaryCta",
        "member",
    )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "role")

    private val nullableListOfCareTeamParticipantInfoItemsResponseAdapter:
        JsonAdapter<List<CareTeamParticipantInfoItemsResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CareTeamParticipantInfoItemsResponse::class.java
            ),
            emptySet(),
            "infoItems"
        )

    /**
     * One adapter serves both primaryCta and secondaryCta, since they share a type.
     */
    private val nullableCareTeamCTAResponseAdapter: JsonAdapter<CareTeamCTAResponse?> =
        moshi.adapter(CareTeamCTAResponse::class.java, emptySet(), "primaryCta")

    private val nullableCareTeamMemberResponseAdapter: JsonAdapter<CareTeamMemberResponse?> =
        moshi.adapter(CareTeamMemberResponse::class.java, emptySet(), "member")

    /**
     * Capacity 49 is the exact length: 21 characters of prefix, 27 of class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(CareTeamParticipantResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamParticipantResponse {
        reader.beginObject()

        var role: String? = null
        var infoItems: List<CareTeamParticipantInfoItemsResponse>? = null
        var primaryCta: CareTeamCTAResponse? = null
        var secondaryCta: CareTeamCTAResponse? = null
        var member: CareTeamMemberResponse? = null

        // Keys may come in any order, a repeated key overwrites the earlier value, and a missing
        // key leaves its field null. For example, {"role":"x","extra":1} gives role x, skips extra
        // and leaves the other four fields null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> role = nullableStringAdapter.fromJson(reader)
                1 -> infoItems = nullableListOfCareTeamParticipantInfoItemsResponseAdapter.fromJson(reader)
                2 -> primaryCta = nullableCareTeamCTAResponseAdapter.fromJson(reader)
                3 -> secondaryCta = nullableCareTeamCTAResponseAdapter.fromJson(reader)
                4 -> member = nullableCareTeamMemberResponseAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return CareTeamParticipantResponse(
            role = role,
            infoItems = infoItems,
            primaryCta = primaryCta,
            secondaryCta = secondaryCta,
            member = member
        )
    }

    /**
     * Every field name is written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: CareTeamParticipantResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("role")
        nullableStringAdapter.toJson(writer, value_.role)

        writer.name("infoItems")
        nullableListOfCareTeamParticipantInfoItemsResponseAdapter.toJson(writer, value_.infoItems)

        writer.name("primaryCta")
        nullableCareTeamCTAResponseAdapter.toJson(writer, value_.primaryCta)

        writer.name("secondaryCta")
        nullableCareTeamCTAResponseAdapter.toJson(writer, value_.secondaryCta)

        writer.name("member")
        nullableCareTeamMemberResponseAdapter.toJson(writer, value_.member)

        writer.endObject()
    }
}
