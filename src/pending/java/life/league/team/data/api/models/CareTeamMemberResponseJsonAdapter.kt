package life.league.team.data.api.models

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import strings.ToStringHelper

class CareTeamMemberResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamMemberResponse>() {

    /**
     * The index order matches the branches below, from 0 for id through 5 for photo. Keep both in
     * step when adding a field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "gender",
        "bio",
        "contactPoint",
        "photo",
    )

    /**
     * Reused for all five string fields; the id label does not limit it to id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, NoAnnotations.d, "id")


    /**
     * Typed as a List of CareTeamMemberContactResponse, whose own adapter accepts null in every
     * field.
     */
    private val nullableListOfCareTeamMemberContactResponseAdapter:
        JsonAdapter<List<CareTeamMemberContactResponse>?> =
        moshi.adapter(
            Types.d(
                List::class.java,
                CareTeamMemberContactResponse::class.java
            ),
            NoAnnotations.d,
            "contactPoint"
        )

    /**
     * 44 is the text length: 21 for the prefix, 22 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = ToStringHelper
        .withCapacity(44, "GeneratedJsonAdapter(CareTeamMemberResponse)")

    override fun fromJson(reader: JsonReader): CareTeamMemberResponse {
        reader.d()

        var id: String? = null
        var name: String? = null
        var gender: String? = null
        var bio: String? = null
        var contactPoint: List<CareTeamMemberContactResponse>? = null
        var photo: String? = null

        while (reader.l()) {
            when (reader.s0(options)) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> gender = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                // A null or absent list stays null and is never replaced by an empty one.
                4 -> contactPoint = nullableListOfCareTeamMemberContactResponseAdapter
                    .fromJson(reader)
                5 -> photo = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.f()

        // Nothing is required, so an empty object yields a member with every field null.
        return CareTeamMemberResponse(
            id = id,
            name = name,
            gender = gender,
            bio = bio,
            contactPoint = contactPoint,
            photo = photo
        )
    }

    override fun toJson(writer: JsonWriter, value_: CareTeamMemberResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.d()

        writer.x("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.x("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.x("gender")
        nullableStringAdapter.toJson(writer, value_.gender)

        writer.x("bio")
        nullableStringAdapter.toJson(writer, value_.bio)

        writer.x("contactPoint")
        nullableListOfCareTeamMemberContactResponseAdapter.toJson(writer, value_.contactPoint)

        writer.x("photo")
        nullableStringAdapter.toJson(writer, value_.photo)

        writer.g()
    }
}
