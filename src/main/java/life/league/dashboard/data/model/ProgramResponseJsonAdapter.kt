/*
 * Converts ProgramResponse to and from a JSON object with snake_case keys. fromJson reads the keys
 * in any order into local nullable variables, skipping unknown ones, then checks that the four
 * required strings were all present before calling the constructor. The three integer fields are
 * optional: absent or null keys leave them null. toJson writes all seven keys in the order of
 * options, including null integers.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramResponse>() {
    /**
     * selectName returns the index of the matched key here, from 0 for program_id to 6 for
     * image_url, and the when branches below depend on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "program_id",
            "name",
            "description",
            "available_points",
            "total_activities_count",
            "total_days",
            "image_url",
        )

    /**
     * Shared by all four string properties: programId, name, description and imageUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "programId",
        )

    /**
     * Uses the boxed Integer class so JSON null maps to a Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "availablePoints",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ProgramResponse)"

    override fun fromJson(reader: JsonReader): ProgramResponse {
        reader.beginObject()
        var programId: String? = null
        var name: String? = null
        var description: String? = null
        var availablePoints: Int? = null
        var totalActivitiesCount: Int? = null
        var totalDays: Int? = null
        var imageUrl: String? = null
        // Each key is handled as it arrives; if a key repeats, the later value overwrites the
        // earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null for a required string throws unexpectedNull, naming both the Kotlin
                    // property and the JSON key.
                    programId =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "programId",
                            "program_id",
                            reader,
                        )
                }

                1 -> {
                    name =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                2 -> {
                    description =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
                            reader,
                        )
                }

                3 -> {
                    // No null check here: both an explicit null and a missing key leave
                    // availablePoints null.
                    availablePoints = this.nullableIntAdapter.fromJson(reader)
                }

                4 -> {
                    totalActivitiesCount = this.nullableIntAdapter.fromJson(reader)
                }

                5 -> {
                    totalDays = this.nullableIntAdapter.fromJson(reader)
                }

                6 -> {
                    imageUrl =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl",
                            "image_url",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // Every property is a plain constructor argument with no defaults, so no mask or
        // reflective path is needed; a missing required key throws missingProperty.
        return ProgramResponse(
            programId =
                programId ?: throw Util.missingProperty(
                    "programId",
                    "program_id",
                    reader,
                ),
            name =
                name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader,
                ),
            description =
                description ?: throw Util.missingProperty(
                    "description",
                    "description",
                    reader,
                ),
            availablePoints = availablePoints,
            totalActivitiesCount = totalActivitiesCount,
            totalDays = totalDays,
            imageUrl =
                imageUrl ?: throw Util.missingProperty(
                    "imageUrl",
                    "image_url",
                    reader,
                ),
        )
    }

    /**
     * Emits every key even when its value is null, so optional integers appear as JSON null
     * instead of being left out.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: ProgramResponse?,
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program_id")
        this.stringAdapter.toJson(writer, value_.programId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("available_points")
        this.nullableIntAdapter.toJson(writer, value_.availablePoints)
        writer.name("total_activities_count")
        this.nullableIntAdapter.toJson(writer, value_.totalActivitiesCount)
        writer.name("total_days")
        this.nullableIntAdapter.toJson(writer, value_.totalDays)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
