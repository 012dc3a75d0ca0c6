/*
 * Maps CareTeamMemberResponse to and from a JSON object with six keys. fromJson scans the object
 * once and sends each recognised key to the adapter for its type. The strings go through one
 * shared nullable String adapter, and contactPoint goes through a List adapter that reads each
 * element as CareTeamMemberContactResponse. No key is required, so an empty object {} yields a
 * member with every field null. toJson writes all six keys in a fixed order and writes null for
 * any absent value.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CareTeamMemberResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamMemberResponse>() {

    /**
     * The index order must match the when branches in fromJson: id is 0, name 1, gender 2, bio 3,
     * contactPoint 4 and photo 5.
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
     * One adapter serves id, name, gender, bio and photo.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")


    /**
     * Types.newParameterizedType makes Moshi resolve an adapter for List of
     * CareTeamMemberContactResponse rather than a raw List, so each element is decoded into the
     * contact type.
     */
    private val nullableListOfCareTeamMemberContactResponseAdapter:
        JsonAdapter<List<CareTeamMemberContactResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CareTeamMemberContactResponse::class.java
            ),
            emptySet(),
            "contactPoint"
        )

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(CareTeamMemberResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamMemberResponse {
        reader.beginObject()

        var id: String? = null
        var name: String? = null
        var gender: String? = null
        var bio: String? = null
        var contactPoint: List<CareTeamMemberContactResponse>? = null
        var photo: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are skipped along with their whole values, including
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> gender = nullableStringAdapter.fromJson(reader)
                3 -> bio = nullableStringAdapter.fromJson(reader)
                // This call consumes the entire array, so the outer loop resumes at the key after
                // its closing bracket.
                4 -> contactPoint = nullableListOfCareTeamMemberContactResponseAdapter
                    .fromJson(reader)
                5 -> photo = nullableStringAdapter.fromJson(reader)
            }
        }

        reader.endObject()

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

        writer.beginObject()

        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)

        writer.name("gender")
        nullableStringAdapter.toJson(writer, value_.gender)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value_.bio)

        writer.name("contactPoint")
        // The list is delegated as a whole, so element order is kept exactly as it is stored in
        // contactPoint.
        nullableListOfCareTeamMemberContactResponseAdapter.toJson(writer, value_.contactPoint)

        writer.name("photo")
        nullableStringAdapter.toJson(writer, value_.photo)

        // endObject must pair with the beginObject above, or the writer is left in an open-object
        // state.
        writer.endObject()
    }
}
