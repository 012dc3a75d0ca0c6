/*
 * Converts ChallengeResponse to and from JSON with Moshi. fromJson reads one object, matches each
 * key against the options table by index, and hands each value to a type-specific adapter built
 * once in the constructor; toJson writes every property back under the same keys. The property
 * dataPoints travels under the JSON key dataFields in both directions. A missing challengeType is
 * resolved through ChallengeResponse's default-argument constructor, which is found by reflection
 * and cached in constructorRef. A missing or null maxTeamSize makes parsing fail.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChallengeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeResponse>() {
  /**
   * The position of each key is the number selectName returns, so this order must match the
   * branches in fromJson; inserting a key shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "description",
      "descriptionRichText", "startDate", "endDate", "startEnroll", "endEnroll", "prize",
      "prizeRichText", "headerImageUrl", "headerImageAlt", "rules", "rulesRichText", "details",
      "detailsRichText", "status", "userChallenge", "maxTeamSize", "challengeTeam", "dataFields",
      "challengeType", "totalActivities", "bannerText", "achievementImage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableUserChallengeResponseAdapter:
      JsonAdapter<UserChallengeResponse?> = moshi.adapter(UserChallengeResponse::class.java,
      emptySet(), "userChallenge")

  /**
   * Primitive Int adapter, so a JSON null for maxTeamSize is not accepted; that is why fromJson
   * throws when this read yields null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "maxTeamSize")

  private val nullableTeamDetailsResponseAdapter: JsonAdapter<TeamDetailsResponse?> =
      moshi.adapter(TeamDetailsResponse::class.java, emptySet(), "challengeTeam")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "dataPoints")

  /**
   * Non-null String adapter for challengeType, the only property whose absence is tracked in
   * mask0.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "challengeType")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalActivities")

  @Volatile
  private var constructorRef: Constructor<ChallengeResponse>? = null

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(ChallengeResponse)") }

  /**
   * Expects the reader at the start of an object. Each property starts as null and is overwritten
   * only when its key appears, so a repeated key keeps its last value and an absent nullable
   * property stays null.
   */
  override fun fromJson(reader: JsonReader): ChallengeResponse {
    reader.beginObject()
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var descriptionRichText: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var startEnroll: String? = null
    var endEnroll: String? = null
    var prize: String? = null
    var prizeRichText: String? = null
    var headerImageUrl: String? = null
    var headerImageAlt: String? = null
    var rules: String? = null
    var rulesRichText: String? = null
    var details: String? = null
    var detailsRichText: String? = null
    var status: String? = null
    var userChallenge: UserChallengeResponse? = null
    var maxTeamSize: Int? = null
    var challengeTeam: TeamDetailsResponse? = null
    var dataPoints: List<String>? = null
    var challengeType: String? = null
    var totalActivities: Int? = null
    var bannerText: String? = null
    var achievementImage: String? = null
    // Bit mask for the default-argument constructor: all 32 bits start set, and bit 21, which is
    // challengeType's parameter position, is cleared once that key is read.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> title = nullableStringAdapter.fromJson(reader)
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> descriptionRichText = nullableStringAdapter.fromJson(reader)
        4 -> startDate = nullableStringAdapter.fromJson(reader)
        5 -> endDate = nullableStringAdapter.fromJson(reader)
        6 -> startEnroll = nullableStringAdapter.fromJson(reader)
        7 -> endEnroll = nullableStringAdapter.fromJson(reader)
        8 -> prize = nullableStringAdapter.fromJson(reader)
        9 -> prizeRichText = nullableStringAdapter.fromJson(reader)
        10 -> headerImageUrl = nullableStringAdapter.fromJson(reader)
        11 -> headerImageAlt = nullableStringAdapter.fromJson(reader)
        12 -> rules = nullableStringAdapter.fromJson(reader)
        13 -> rulesRichText = nullableStringAdapter.fromJson(reader)
        14 -> details = nullableStringAdapter.fromJson(reader)
        15 -> detailsRichText = nullableStringAdapter.fromJson(reader)
        16 -> status = nullableStringAdapter.fromJson(reader)
        17 -> userChallenge = nullableUserChallengeResponseAdapter.fromJson(reader)
        // A JSON null for maxTeamSize fails here; an absent key fails later, when the object is
        // constructed.
        18 -> maxTeamSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxTeamSize",
            "maxTeamSize", reader)
        19 -> challengeTeam = nullableTeamDetailsResponseAdapter.fromJson(reader)
        20 -> dataPoints = nullableListOfStringAdapter.fromJson(reader)
        21 -> {
          challengeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeType",
              "challengeType", reader)
          // 0xffdfffff is -1 with bit 21 (0x00200000) cleared, so after this line mask0 reads
          // 0xffdfffff.
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> totalActivities = nullableIntAdapter.fromJson(reader)
        23 -> bannerText = nullableStringAdapter.fromJson(reader)
        24 -> achievementImage = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Worked case: with challengeType present, mask0 is 0xffdfffff and the primary constructor
    // runs, so the cast of challengeType cannot fail. Without it, mask0 stays -1 and the else
    // branch lets the class supply its declared default.
    return if (mask0 == 0xffdfffff.toInt()) {
      ChallengeResponse(
        id = id,
        title = title,
        description = description,
        descriptionRichText = descriptionRichText,
        startDate = startDate,
        endDate = endDate,
        startEnroll = startEnroll,
        endEnroll = endEnroll,
        prize = prize,
        prizeRichText = prizeRichText,
        headerImageUrl = headerImageUrl,
        headerImageAlt = headerImageAlt,
        rules = rules,
        rulesRichText = rulesRichText,
        details = details,
        detailsRichText = detailsRichText,
        status = status,
        userChallenge = userChallenge,
        maxTeamSize = maxTeamSize ?: throw Util.missingProperty("maxTeamSize", "maxTeamSize", reader),
        challengeTeam = challengeTeam,
        dataPoints = dataPoints,
        challengeType = challengeType as String,
        totalActivities = totalActivities,
        bannerText = bannerText,
        achievementImage = achievementImage
      )
    }
    else {
      // The parameter list is the 25 property types in order, then an Int mask and the marker
      // type. It must stay in step with ChallengeResponse's constructor, or getDeclaredConstructor
      // throws NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = constructorRef ?:
          ChallengeResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java,
              UserChallengeResponse::class.java, Integer.TYPE, TeamDetailsResponse::class.java,
              List::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
              String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // challengeType is passed here as null, and the set bit 21 in mask0 tells the constructor to
      // replace it with its default. The trailing null fills the marker parameter.
      localConstructor.newInstance(
        id,
        title,
        description,
        descriptionRichText,
        startDate,
        endDate,
        startEnroll,
        endEnroll,
        prize,
        prizeRichText,
        headerImageUrl,
        headerImageAlt,
        rules,
        rulesRichText,
        details,
        detailsRichText,
        status,
        userChallenge,
        maxTeamSize ?: throw Util.missingProperty("maxTeamSize", "maxTeamSize", reader),
        challengeTeam,
        dataPoints,
        challengeType,
        totalActivities,
        bannerText,
        achievementImage,
        mask0,
        null
      )
    }
  }

  /**
   * Writes every property in a fixed order under the same key names that fromJson accepts, so this
   * adapter can read its own output back.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)

    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)

    writer.name("descriptionRichText")
    nullableStringAdapter.toJson(writer, value_.descriptionRichText)

    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)

    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)

    writer.name("startEnroll")
    nullableStringAdapter.toJson(writer, value_.startEnroll)

    writer.name("endEnroll")
    nullableStringAdapter.toJson(writer, value_.endEnroll)

    writer.name("prize")
    nullableStringAdapter.toJson(writer, value_.prize)

    writer.name("prizeRichText")
    nullableStringAdapter.toJson(writer, value_.prizeRichText)

    writer.name("headerImageUrl")
    nullableStringAdapter.toJson(writer, value_.headerImageUrl)

    writer.name("headerImageAlt")
    nullableStringAdapter.toJson(writer, value_.headerImageAlt)

    writer.name("rules")
    nullableStringAdapter.toJson(writer, value_.rules)

    writer.name("rulesRichText")
    nullableStringAdapter.toJson(writer, value_.rulesRichText)

    writer.name("details")
    nullableStringAdapter.toJson(writer, value_.details)

    writer.name("detailsRichText")
    nullableStringAdapter.toJson(writer, value_.detailsRichText)

    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)

    writer.name("userChallenge")
    nullableUserChallengeResponseAdapter.toJson(writer, value_.userChallenge)

    writer.name("maxTeamSize")
    intAdapter.toJson(writer, value_.maxTeamSize)

    writer.name("challengeTeam")
    nullableTeamDetailsResponseAdapter.toJson(writer, value_.challengeTeam)

    // Written under dataFields, not dataPoints, to match index 20 of options.
    writer.name("dataFields")
    nullableListOfStringAdapter.toJson(writer, value_.dataPoints)

    writer.name("challengeType")
    stringAdapter.toJson(writer, value_.challengeType)

    writer.name("totalActivities")
    nullableIntAdapter.toJson(writer, value_.totalActivities)

    writer.name("bannerText")
    nullableStringAdapter.toJson(writer, value_.bannerText)

    writer.name("achievementImage")
    nullableStringAdapter.toJson(writer, value_.achievementImage)

    writer.endObject()
  }
}
