/*
 * Converts UserCredentials to and from a JSON object with keys "userId" and "jwt". Reading walks
 * the object once, matching each key against a fixed option list and delegating values to string
 * adapters, then builds the credentials after the loop. Writing always emits both keys in the same
 * order.
 */
package life.league.authentication.auth0.authenticator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UserCredentialsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserCredentials>() {

    /**
     * The order here sets the indices that selectName returns: "userId" is 0 and "jwt" is 1,
     * matching the when branches below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "jwt")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "userId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "jwt")

    override fun toString(): String =
        buildString(37) { append("GeneratedJsonAdapter(UserCredentials)") }

    override fun fromJson(reader: JsonReader): UserCredentials {
        var userId: String? = null
        // Kept nullable so that a missing "jwt" key can still be detected after the loop.
        var jwt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A null or absent userId both end as null; if a key repeats, its last value wins.
                0 -> userId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for jwt fails here, while a missing key fails at
                // construction below.
                1 -> jwt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "jwt",
                    "jwt",
                    reader,
                )
            }
        }
        reader.endObject()
        // For example, {"userId":"a"} reaches here with jwt still null and throws missingProperty.
        return UserCredentials(
            userId = userId,
            jwt = jwt ?: throw Util.missingProperty("jwt", "jwt", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCredentials?) {
        // Null input is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("jwt")
        stringAdapter.toJson(writer, value_.jwt)
        writer.endObject()
    }
}
