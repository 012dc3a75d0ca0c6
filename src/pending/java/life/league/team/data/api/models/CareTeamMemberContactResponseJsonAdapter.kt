package life.league.team.data.api.models

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.ToStringHelper

class CareTeamMemberContactResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamMemberContactResponse>() {

    /**
     * The index order must match the when branches: system 0, value 1, use 2, rank 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "system",
        "value",
        "use",
        "rank",
    )

    /**
     * Shared by system, value and use, and none of them rejects null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, NoAnnotations.d, "system")


    /**
     * javaObjectType gives the boxed Integer, so rank can hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, NoAnnotations.d, "rank")

    /**
     * 51 is the text length: 21 for the prefix, 29 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = ToStringHelper
        .withCapacity(51, "GeneratedJsonAdapter(CareTeamMemberContactResponse)")

    override fun fromJson(reader: JsonReader): CareTeamMemberContactResponse {
        reader.d()

        var system: String? = null
        var value: String? = null
        var use: String? = null
        var rank: Int? = null

        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                // Repeated keys overwrite, so a later null replaces an earlier value.
                0 -> system = nullableStringAdapter.fromJson(reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> use = nullableStringAdapter.fromJson(reader)
                3 -> rank = nullableIntAdapter.fromJson(reader)
            }
        }

        reader.f()

        // There is no required-field check; absent keys simply stay null.
        return CareTeamMemberContactResponse(
            system = system,
            value = value,
            use = use,
            rank = rank
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamMemberContactResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.x("system")
        nullableStringAdapter.toJson(writer, value_.system)

        writer.x("value")
        nullableStringAdapter.toJson(writer, value_.value)

        writer.x("use")
        nullableStringAdapter.toJson(writer, value_.use)

        writer.x("rank")
        nullableIntAdapter.toJson(writer, value_.rank)

        writer.g()
    }
}
