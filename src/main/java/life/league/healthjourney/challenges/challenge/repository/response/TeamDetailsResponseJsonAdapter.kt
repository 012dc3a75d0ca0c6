/*
 * Reads and writes TeamDetailsResponse for Moshi. fromJson walks the object's keys and matches
 * each one against the options list by index. It delegates the value to a type-specific adapter
 * and clears one bit of mask0 per property seen. When every property appeared, it calls the
 * primary constructor; otherwise it invokes the Kotlin defaults constructor through reflection,
 * cached in constructorRef, passing the mask so that missing properties take their declared
 * defaults. toJson writes all nine keys in the same order as the options.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TeamDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<TeamDetailsResponse>() {
    /**
     * Option positions 0 to 8 are both the branch numbers in fromJson and the bit positions in
     * mask0, so a change in order here must be matched there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "avatarUrl", "maxMembers", "memberCount",
        "name", "id", "type", "challenge", "userChallenge", "user"
    )

    /**
     * Shared by the four non-null String properties; it yields null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "avatarUrl")

    /**
     * Shared by maxMembers and memberCount.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType, emptySet(),
            "maxMembers"
        )

    private val nullableChallengeResponseAdapter: JsonAdapter<ChallengeResponse?> =
        moshi.adapter(
            ChallengeResponse::class.java, emptySet(),
            "challenge"
        )

    private val nullableUserChallengeResponseAdapter: JsonAdapter<UserChallengeResponse?> =
        moshi.adapter(
            UserChallengeResponse::class.java,
            emptySet(),
            "userChallenge"
        )

    /**
     * Kept apart from stringAdapter because userId is the only String property that may be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * Looked up on the first fromJson call that misses a property, then reused. Concurrent first
     * calls may each store it, but all of them store the same constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<TeamDetailsResponse>? =
        null

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(TeamDetailsResponse)") }

    override fun fromJson(reader: JsonReader): TeamDetailsResponse {
        var avatarUrl: String? = null
        // The two Int locals start at 0 rather than null because the defaults constructor takes
        // primitive ints, and reflection cannot pass null for those when the key is missing.
        var maxMembers: Int? = 0
        var memberCount: Int? = 0
        var name: String? = null
        var id: String? = null
        var type: String? = null
        var challenge: ChallengeResponse? = null
        var userChallenge: UserChallengeResponse? = null
        var userId: String? = null
        // Bit n stands for option n and stays set until that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so parsing continues
                    // with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    avatarUrl = stringAdapter.fromJson(reader)
                    // A JSON null for a non-null property fails at once, naming the property and
                    // the reader's path, rather than falling back to the default.
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                    }
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    maxMembers = intAdapter.fromJson(reader)
                    if (maxMembers == null) {
                        throw Util.unexpectedNull(
                            "maxMembers",
                            "maxMembers", reader
                        )
                    }
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    memberCount = intAdapter.fromJson(reader)
                    if (memberCount == null) {
                        throw Util.unexpectedNull(
                            "memberCount",
                            "memberCount", reader
                        )
                    }
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    // A JSON null is stored as null and still counts as present, so the
                    // constructor keeps null instead of applying the default.
                    challenge = nullableChallengeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    userChallenge = nullableUserChallengeResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                8 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (256.inv())
                }
            }
        }
        reader.endObject()
        // All nine properties present: call the constructor directly, else let the defaults constructor fill gaps
        return if (mask0 == -512)
            // The casts hold because each non-null property's bit, and so this branch, is reached
            // only after its null check passed.
            TeamDetailsResponse(
                avatarUrl = avatarUrl as String,
                maxMembers = maxMembers as Int,
                memberCount = memberCount as Int,
                name = name as String,
                id = id as String,
                type = type as String,
                challenge = challenge,
                userChallenge = userChallenge,
                userId = userId
            )
        else {
            // The parameter list matches the nine properties, followed by the int mask and the
            // marker type that the defaults constructor takes.
            val localConstructor: Constructor<TeamDetailsResponse> =
                this.constructorRef ?: TeamDetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java, String::class.java,
                    ChallengeResponse::class.java,
                    UserChallengeResponse::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Properties whose bit is still set get their declared defaults, for example "" for
            // avatarUrl or null for userId; the final null fills the marker parameter.
            localConstructor.newInstance(
                avatarUrl,
                maxMembers,
                memberCount,
                name,
                id,
                type,
                challenge,
                userChallenge,
                userId,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TeamDetailsResponse?) {
        // Writing requires a value; a null top-level value must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("maxMembers")
        intAdapter.toJson(writer, value_.maxMembers)
        writer.name("memberCount")
        intAdapter.toJson(writer, value_.memberCount)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("challenge")
        nullableChallengeResponseAdapter.toJson(writer, value_.challenge)
        writer.name("userChallenge")
        nullableUserChallengeResponseAdapter.toJson(writer, value_.userChallenge)
        // userId is written under "user", the same key fromJson reads it from, so a round trip
        // keeps it.
        writer.name("user")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.endObject()
    }
}
