/*
 * Reads and writes CareTeamMemberContactResponse as a JSON object with the keys system, value, use
 * and rank. Every field is nullable, so fromJson never fails on a missing key or a JSON null; it
 * leaves that field null. toJson writes all four keys every time and emits null wherever a field
 * is null.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CareTeamMemberContactResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamMemberContactResponse>() {

    /**
     * The order of the names fixes the selectName indexes: system is 0, value is 1, use is 2 and
     * rank is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "system",
        "value",
        "use",
        "rank",
    )

    /**
     * One adapter is shared by system, value and use.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "system")


    /**
     * The boxed Integer class is used so that a JSON null for rank can come back as a Kotlin null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "rank")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(CareTeamMemberContactResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamMemberContactResponse {
        reader.beginObject()

        var system: String? = null
        var value: String? = null
        var use: String? = null
        var rank: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the four known names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> system = nullableStringAdapter.fromJson(reader)
                // If a key repeats within the object, each read overwrites the earlier one, so the
                // last value wins.
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> use = nullableStringAdapter.fromJson(reader)
                3 -> rank = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.endObject()

        return CareTeamMemberContactResponse(
            system = system,
            value = value,
            use = use,
            rank = rank
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamMemberContactResponse?) {
        // A null value cannot be written directly; callers that need a JSON null must use
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("system")
        nullableStringAdapter.toJson(writer, value_.system)

        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.name("use")
        nullableStringAdapter.toJson(writer, value_.use)

        writer.name("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.endObject()
    }
}
