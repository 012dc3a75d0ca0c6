/*
 * Converts FeedReactionUserResponse to and from a JSON object with four string keys, using one
 * shared string adapter for every field. fromJson reads keys in any order, skips unknown ones and
 * records the keys it has seen in a bitmask. When all four were seen it calls the primary
 * constructor. Otherwise it passes the mask to the default-argument constructor, which is looked
 * up by reflection and cached in constructorRef. toJson always writes all four keys in a fixed
 * order.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FeedReactionUserResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedReactionUserResponse>() {
    /**
     * The index order here must match the when branches in fromJson, from avatarUrl at 0 through
     * initials at 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl", "firstName",
        "lastName", "initials")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "avatarUrl")

    @Volatile
    private var constructorRef: Constructor<FeedReactionUserResponse>? = null

    override fun fromJson(reader: JsonReader): FeedReactionUserResponse {
        var avatarUrl: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var initials: String? = null
        // Each cleared bit marks a property read from JSON; the synthetic constructor
        // fills in defaults for the bits that are still set.
        var armint = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a key not in options, so that key and its value are
            // skipped; a key that appears twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Here and in the three branches below, an explicit JSON null is rejected with
                    // a JsonDataException from Util.unexpectedNull rather than falling back to the
                    // empty-string default.
                    avatarUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("avatarUrl", "avatarUrl", reader)
                    armint = armint and 1.inv()
                }
                1 -> {
                    firstName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("firstName", "firstName", reader)
                    armint = armint and 2.inv()
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("lastName", "lastName", reader)
                    armint = armint and 4.inv()
                }
                3 -> {
                    initials = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("initials", "initials", reader)
                    armint = armint and 8.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2, 4 and 8 from -1 leaves -16, so only a full set of keys takes this
        // path, which is also why the casts below cannot meet null.
        if (armint == -16) {
            // All properties were present in the JSON.
            return FeedReactionUserResponse(
                avatarUrl = avatarUrl as String,
                firstName = firstName as String,
                lastName = lastName as String,
                initials = initials as String
            )
        } else {
            // Example: with only firstName present, armint is -1 and not 2 = -3, so the bits for
            // avatarUrl, lastName and initials stay set and their nulls are replaced by the
            // empty-string defaults.
            val constructorRef = this.constructorRef
                ?: FeedReactionUserResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the primary one.
            return constructorRef.newInstance(avatarUrl, firstName, lastName, initials, armint, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedReactionUserResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("avatarUrl")
        stringAdapter.toJson(writer, value_.avatarUrl)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("initials")
        stringAdapter.toJson(writer, value_.initials)

        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length of the result: 21 characters for the prefix, 24 for the class
        // name and 1 for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("FeedReactionUserResponse").append(')')
        }
    }
}
