/*
 * Converts CreateUserChallengeRequest to and from a JSON object with a single key "data", which
 * holds the user challenge. The nested value is handed to the Moshi adapter for
 * UserChallengeRequest, which is obtained once at construction. Reading rejects a null or absent
 * "data" and ignores any other key. Writing always emits exactly that one key.
 */
package life.league.healthjourney.challenges.challenge.repository.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class CreateUserChallengeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateUserChallengeRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val userChallengeRequestAdapter: JsonAdapter<UserChallengeRequest> =
        moshi.adapter(UserChallengeRequest::class.java, emptySet(), "userChallenge")

    override fun fromJson(reader: JsonReader): CreateUserChallengeRequest {
        var userChallenge: UserChallengeRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other name, which is then skipped
            // together with its value; a repeated "data" overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> userChallenge = userChallengeRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "userChallenge", "data", reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()



        // Reaching here with no value means "data" never appeared, which is reported as a missing
        // property.
        return CreateUserChallengeRequest(userChallenge = userChallenge
            ?: throw Util.missingProperty("userChallenge", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateUserChallengeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        userChallengeRequestAdapter.toJson(writer, value_.userChallenge)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(CreateUserChallengeRequest)") }
}
