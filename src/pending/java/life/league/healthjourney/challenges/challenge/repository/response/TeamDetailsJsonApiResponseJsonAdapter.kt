package life.league.healthjourney.challenges.challenge.repository.response

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import strings.ToStringHelper
import java.lang.reflect.Constructor

class TeamDetailsJsonApiResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<TeamDetailsJsonApiResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.a("data")

    private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
            moshi.a(TeamDetailsResponse::class.java, NoAnnotations.d, "teamDetails")

    /**
     * The reflective constructor lookup is cached and volatile so other threads see it. Two
     * threads may both look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef:
            Constructor<TeamDetailsJsonApiResponse>? =
            null

    override fun toString(): String =
            ToStringHelper.b(48, "GeneratedJsonAdapter(TeamDetailsJsonApiResponse)")

    override fun fromJson(reader: JsonReader): TeamDetailsJsonApiResponse {
        var teamDetails: TeamDetailsResponse? = null
        // Bit 0 stays set while "data" is absent. -1 means every bit is set.
        var mask0 = -1
        reader.d()
        while (reader.l()) {
            when (reader.s0(options)) {
                    -1 -> {
                        reader.u0()
                        reader.v0()
                    }
                    0 -> {
                        teamDetails = nullableTeamDetailsResponseAdapter.fromJson(reader)
                        // Clearing bit 0 turns -1 into -2 even for a JSON null, so an explicit
                        // null is kept rather than defaulted.
                        mask0 = mask0 and 1.inv()
                    }
                }
        }
        reader.f()
        // A cleared bit means the property was present; otherwise the default constructor fills it in
        return if (mask0 == -2)
                TeamDetailsJsonApiResponse(
                        teamDetails
                )
        else {
            // The defaults constructor takes the mask as its Int argument. Set bits select the
            // Kotlin default, and the trailing null fills the last parameter.
            val localConstructor:
                    Constructor<TeamDetailsJsonApiResponse> =
                    this.constructorRef ?:
                            TeamDetailsJsonApiResponse::class.java.getDeclaredConstructor(
                                    TeamDetailsResponse::class.java,
                                    Int::class.javaPrimitiveType,
                                    Util.c
                            ).also {
                                this.constructorRef = it
                            }
            localConstructor.newInstance(
                    teamDetails,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailsJsonApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("data")
        nullableTeamDetailsResponseAdapter.toJson(writer, value_.teamDetails)
        writer.g()
    }
}
