/*
 * Reads and writes HealthProfileResponse objects, delegating the single health_profile value to
 * the HealthProfile adapter the Moshi instance provides. The wrapper's one property has no
 * default, so fromJson needs no bitmask or reflective constructor. It keeps the value in a local
 * and fails if it is still null after the object ends.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("health_profile")

    private val healthProfileAdapter: JsonAdapter<HealthProfile> = moshi.adapter(
        HealthProfile::class.java,
        emptySet(),
        "healthProfile"
    )

    override fun toString(): String = "GeneratedJsonAdapter(HealthProfileResponse)"

    override fun fromJson(reader: JsonReader): HealthProfileResponse {
        reader.beginObject()

        var healthProfile: HealthProfile? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name first, since selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
                // A health_profile key holding JSON null throws here, and a repeated key keeps the
                // last value.
                0 -> healthProfile = healthProfileAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "healthProfile",
                    "health_profile",
                    reader
                )
            }
        }
        reader.endObject()
        // An object without health_profile, such as {}, fails with a missing-property error naming
        // both healthProfile and health_profile.
        return HealthProfileResponse(
            healthProfile ?: throw Util.missingProperty("healthProfile", "health_profile", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("health_profile")
        healthProfileAdapter.toJson(writer, value_.healthProfile)
        writer.endObject()
    }
}
