/*
 * Converts TeamLeaderboardResponse to and from a JSON object with nine keys. Fields of the same
 * type share one Moshi adapter. fromJson accepts keys in any order, skips unknown keys and clears
 * one mask bit per key found. With all nine keys present, it calls the primary constructor;
 * otherwise it calls the cached defaults-aware constructor, so absent fields take their data class
 * defaults. toJson writes every field, including a null token or challengeTeam, and puts team
 * under challengeTeam.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class TeamLeaderboardResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamLeaderboardResponse>() {
  /**
   * Index order here fixes the branch numbers in fromJson; challengeTeam at index 8 feeds the team
   * property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "teamName", "teamNameInitial",
      "avatarUrl", "token", "rank", "rankingUnit", "score", "challengeTeam")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Uses the boxed Long type because token is nullable, and its branch keeps a JSON null rather
   * than throwing.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "rank")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "score")

  private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
      moshi.adapter(TeamDetailsResponse::class.java, emptySet(), "team")

  @Volatile
  private var constructorRef: Constructor<TeamLeaderboardResponse>? = null

  override fun fromJson(reader: JsonReader): TeamLeaderboardResponse {
    var id: String? = null
    var teamName: String? = null
    var teamNameInitial: String? = null
    var avatarUrl: String? = null
    var token: Long? = null
    // Non-null starting values allow rank and score to be passed to the primitive int and long
    // constructor parameters when their keys are absent; the set mask bit then makes the
    // constructor use its default instead.
    var rank: Int? = 0
    var rankingUnit: String? = null
    var score: Long? = 0L
    var team: TeamDetailsResponse? = null
    // Bits 0x1 through 0x100 follow the options order, one per key; a bit still set after the loop
    // means that key never appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          teamName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamName",
              "teamName", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          teamNameInitial = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("teamNameInitial",
              "teamNameInitial", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          avatarUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatarUrl",
              "avatarUrl", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          // There is no null check, so a JSON null token is stored and still clears its bit,
          // counting as present; the team branch behaves the same way.
          token = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          rankingUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rankingUnit",
              "rankingUnit", reader)
          // -0x41 equals 0x40.inv(), which clears the rankingUnit bit just as the other branches
          // clear theirs.
          mask0 = mask0 and -0x41
        }
        7 -> {
          score = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("score", "score", reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          team = nullableTeamDetailsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All nine properties were present, so no defaults are needed.
    return if (mask0 == -0x200) {
      // -0x200 has the low nine bits clear, so every key was read; if only id and score arrive,
      // the mask is -0x82, the reflective path runs and the other seven fields take defaults.
      TeamLeaderboardResponse(
        id = id!!,
        teamName = teamName!!,
        teamNameInitial = teamNameInitial!!,
        avatarUrl = avatarUrl!!,
        token = token,
        rank = rank!!,
        rankingUnit = rankingUnit!!,
        score = score!!,
        team = team
      )
    } else {
      // The parameter types mirror the data class properties in order, followed by the mask and
      // the marker; changing a property's type or order in TeamLeaderboardResponse requires the
      // same change here.
      val localConstructor: Constructor<TeamLeaderboardResponse> = this.constructorRef ?:
          TeamLeaderboardResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, String::class.java, Long::class.javaPrimitiveType,
              TeamDetailsResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id,
          teamName,
          teamNameInitial,
          avatarUrl,
          token,
          rank,
          rankingUnit,
          score,
          team,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamLeaderboardResponse?) {
    if (value == null) {
      // Null is rejected here; nullSafe() wraps the adapter to emit JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("teamName")
    stringAdapter.toJson(writer, value.teamName)
    writer.name("teamNameInitial")
    stringAdapter.toJson(writer, value.teamNameInitial)
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value.avatarUrl)
    writer.name("token")
    nullableLongAdapter.toJson(writer, value.token)
    writer.name("rank")
    intAdapter.toJson(writer, value.rank)
    writer.name("rankingUnit")
    stringAdapter.toJson(writer, value.rankingUnit)
    writer.name("score")
    longAdapter.toJson(writer, value.score)
    // Writing team under challengeTeam matches the key fromJson reads it from, so output
    // round-trips through this adapter.
    writer.name("challengeTeam")
    nullableTeamDetailsResponseAdapter.toJson(writer, value.team)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("TeamLeaderboardResponse").append(')') }
}
