/*
 * Converts ChallengeLeaderboardEntryResponse to and from JSON with Moshi. fromJson reads keys
 * through a fixed option table into local variables and hands each value to a per-type adapter,
 * built once from the Moshi instance. It also records in a bit mask which of the ten properties
 * appeared. When every key was present it calls the primary constructor directly. Otherwise it
 * reflectively calls the Kotlin default-arguments constructor with that mask, so missing
 * properties take their declared defaults, and caches the constructor in a shared field. toJson
 * writes all ten properties in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ChallengeLeaderboardEntryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeLeaderboardEntryResponse>() {
  /**
   * The order of these names is the index selectName returns, and each index also selects the mask
   * bit cleared in fromJson, so adding or reordering a name must shift both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "firstName", "lastName", "initials", "token", "avatarUrl", "rank", "rankingUnit", "score",
      "user")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Uses the boxed Long type so a JSON null token is accepted and kept as null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rank")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "score")

  private val userResponseAdapter: JsonAdapter<UserResponse> =
      moshi.adapter(UserResponse::class.java, emptySet(), "user")

  /**
   * Default-arguments constructor, looked up by reflection for the first partial object and reused
   * afterwards; volatile so other threads see the stored reference, and a race at worst repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeLeaderboardEntryResponse>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ChallengeLeaderboardEntryResponse").append(')') }

  /**
   * Builds an entry from one JSON object; throws on a JSON null for any property except token, and
   * skips keys not listed in options.
   */
  override fun fromJson(reader: JsonReader): ChallengeLeaderboardEntryResponse {
    var id: String? = null

    var firstName: String? = null

    var lastName: String? = null

    var initials: String? = null

    var token: Long? = null

    var avatarUrl: String? = null

    // rank and score start at zero only to hold a value of the right type; when their key is
    // absent the mask bit stays set and the constructor uses the declared default instead.
    var rank: Int? = 0

    var rankingUnit: String? = null

    var score: Long? = 0L

    var user: UserResponse? = null

    // Starts with all bits set; reading option index n clears bit n, so a repeated key only
    // overwrites the earlier value and leaves the mask unchanged.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the unknown name and its whole value are consumed so the loop resumes at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName",
              "firstName", reader)
          mask = mask and 2.inv()
        }
        2 -> {
          lastName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastName",
              "lastName", reader)
          mask = mask and 4.inv()
        }
        3 -> {
          initials = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initials",
              "initials", reader)
          mask = mask and 8.inv()
        }
        4 -> {
          // No null check: an explicit JSON null still clears the bit and passes token through as
          // null.
          token = nullableLongAdapter.fromJson(reader)
          mask = mask and 16.inv()
        }
        5 -> {
          avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
              "avatarUrl", reader)
          mask = mask and 32.inv()
        }
        6 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask = mask and 64.inv()
        }
        7 -> {
          rankingUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankingUnit",
              "rankingUnit", reader)
          mask = mask and 128.inv()
        }
        8 -> {
          score = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score",
              reader)
          mask = mask and 256.inv()
        }
        9 -> {
          user = userResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user",
              reader)
          mask = mask and 512.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, meaning all ten keys were read, so the
    // non-null casts below cannot meet a null.
    return if (mask == 0xfffffc00.toInt()) {
      return ChallengeLeaderboardEntryResponse(
        id = id as String,
        firstName = firstName as String,
        lastName = lastName as String,
        initials = initials as String,
        token = token,
        avatarUrl = avatarUrl as String,
        rank = rank as Int,
        rankingUnit = rankingUnit as String,
        score = score as Long,
        user = user as UserResponse
      )
    } else {
      // Example: JSON with only id and score clears the bits for 1 and 256, leaving 0xfffffefe;
      // the constructor takes id and score from the arguments and fills the other eight properties
      // with defaults such as empty strings, rank 0, token null and UserResponse().
      val localConstructorRef = this.constructorRef ?:
          ChallengeLeaderboardEntryResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, String::class.java, Long::class.java,
          UserResponse::class.java, Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      // The trailing null fills the DefaultConstructorMarker parameter.
      localConstructorRef.newInstance(id, firstName, lastName, initials, token, avatarUrl, rank,
          rankingUnit, score, user, mask, null)
    }
  }

  /**
   * Writes every property, including empty-string defaults; a null token goes through the nullable
   * adapter as a JSON null, which the writer may drop unless it serializes nulls.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeLeaderboardEntryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("firstName")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("lastName")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("initials")
    stringAdapter.toJson(writer, value_.initials)
    writer.name("token")
    nullableLongAdapter.toJson(writer, value_.token)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("rank")
    intAdapter.toJson(writer, value_.rank)
    writer.name("rankingUnit")
    stringAdapter.toJson(writer, value_.rankingUnit)
    writer.name("score")
    longAdapter.toJson(writer, value_.score)
    writer.name("user")
    userResponseAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
