/*
 * Converts FeatureFlagsResponse to and from a JSON object with one required key, user_flags, which
 * maps flag names to booleans through a map adapter from Moshi. Unknown keys are skipped. The
 * property has no default, so fromJson throws instead of building a response when user_flags is
 * missing or null.
 */
package life.league.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("ClassName")
class FeatureFlagsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureFlagsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("user_flags")

    /**
     * javaObjectType requests boxed Boolean values, which is what a Map<String, Boolean> holds.
     */
    private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
            emptySet(),
            "featureFlags"
        )

    override fun toString(): String = "GeneratedJsonAdapter(FeatureFlagsResponse)"

    override fun fromJson(reader: JsonReader): FeatureFlagsResponse? {

        var featureFlags: Map<String, Boolean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Any other top-level field is ignored, both its name and its whole value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> featureFlags =
                    this.mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "featureFlags", "user_flags",
                        reader
                    )
            }
        }
        reader.endObject()

        // Example: {"other":1} leaves featureFlags null, so missingProperty throws and names both
        // featureFlags and user_flags.
        return FeatureFlagsResponse(
            featureFlags ?: throw Util.missingProperty(
                "featureFlags", "user_flags",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: FeatureFlagsResponse?) {
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("user_flags")
        this.mapOfStringBooleanAdapter.toJson(writer, value_.featureFlags)
        writer.endObject()
    }
}
