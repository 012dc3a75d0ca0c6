/*
 * Converts TeamDetailsJsonApiResponse to and from JSON through a single "data" key, handing its
 * value to Moshi's adapter for TeamDetailsResponse. fromJson records in a bitmask whether the key
 * appeared. If it did, fromJson builds the object directly. If not, it uses the Kotlin defaults
 * constructor, found by reflection and cached in constructorRef.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamDetailsJsonApiResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeamDetailsJsonApiResponse>() {
    /**
     * Index 0 is the only name fromJson maps; any other key selects -1 and is skipped along with
     * its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
            moshi.adapter(TeamDetailsResponse::class.java, emptySet(), "teamDetails")

    /**
     * Looked up on the first fromJson call that lacks "data", then reused. Concurrent first calls
     * may each store it, but every lookup yields the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<TeamDetailsJsonApiResponse>? =
            null

    override fun toString(): String =
            buildString(48) { append("GeneratedJsonAdapter(TeamDetailsJsonApiResponse)") }

    override fun fromJson(reader: JsonReader): TeamDetailsJsonApiResponse {
        var teamDetails: TeamDetailsResponse? = null
        // All bits start set; reading "data" clears bit 0, turning -1 into 1.inv() = -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    -1 -> {
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        teamDetails = nullableTeamDetailsResponseAdapter.fromJson(reader)
                        mask0 = mask0 and 1.inv()
                    }
                }
        }
        reader.endObject()
        // A cleared bit means the property was present; otherwise the default constructor fills it in
        return if (mask0 == -2)
                TeamDetailsJsonApiResponse(
                        teamDetails
                )
        else {
            val localConstructor:
                    Constructor<TeamDetailsJsonApiResponse> =
                    this.constructorRef ?:
                            TeamDetailsJsonApiResponse::class.java.getDeclaredConstructor(
                                    TeamDetailsResponse::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                                this.constructorRef = it
                            }
            // The mask still has bit 0 set here, so the defaults constructor uses null for
            // teamDetails; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    teamDetails,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailsJsonApiResponse?) {
        // Only non-null values are written; a null has to go through a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableTeamDetailsResponseAdapter.toJson(writer, value_.teamDetails)
        writer.endObject()
    }
}
