/*
 * Converts ProgramsAndChallengesResponse to and from JSON objects with Moshi. fromJson reads keys
 * in any order, passes each value to the adapter for that field's type, and keeps a bitmask of
 * which defaulted fields were present. That mask decides between the plain constructor and a
 * constructor, looked up by reflection, that fills in defaults. toJson writes all six keys back in
 * a fixed order through the same adapters. The only state kept between calls is the cached
 * constructor.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramsAndChallengesResponse>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson; the JSON key progress_card_points maps to progressCardPoints.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("badge", "heading",
      "percentageProgress", "content", "progress_card_points", "cta")

  private val programAndChallengesBadgeResponseAdapter:
      JsonAdapter<ProgramAndChallengesBadgeResponse> =
      moshi.adapter(ProgramAndChallengesBadgeResponse::class.java, emptySet(), "badge")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "heading")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "percentageProgress")

  private val programsAndChallengesContentResponseAdapter:
      JsonAdapter<ProgramsAndChallengesContentResponse> =
      moshi.adapter(ProgramsAndChallengesContentResponse::class.java, emptySet(), "content")

  /**
   * Uses the boxed Int type so that a JSON null can reach progressCardPoints, while the other
   * fields turn null into unexpectedNull.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "progressCardPoints")

  /**
   * Caches the constructor after the first lookup, so later partial objects skip
   * getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<ProgramsAndChallengesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ProgramsAndChallengesResponse)"

  override fun fromJson(reader: JsonReader): ProgramsAndChallengesResponse {
    var badge: ProgramAndChallengesBadgeResponse? = null
    var heading: String? = null
    // Starts at 0 rather than null because the reflective call passes it to a primitive int
    // parameter, which cannot take null even when the default is used.
    var percentageProgress: Int? = 0
    var content: ProgramsAndChallengesContentResponse? = null
    var progressCardPoints: Int? = null
    var cta: String? = null
    // All bits start set; reading heading, percentageProgress or progress_card_points clears bit
    // 1, 2 or 4, which are those parameters' positions.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          badge = programAndChallengesBadgeResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("badge", "badge", reader)
        }
        1 -> {
          heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percentageProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentageProgress",
              "percentageProgress", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = programsAndChallengesContentResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("content", "content", reader)
        }
        4 -> {
          progressCardPoints = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        }
      }
    }
    // With all three defaulted keys present, mask0 ends as 0xffffffe9; if only percentageProgress
    // is missing, bit 2 stays set, giving 0xffffffed, and the reflective branch runs.
    reader.endObject()
    // Every field with a default value was read, so the primary constructor can be used.
    if (mask0 == 0xffffffe9.toInt()) {
      // heading and percentageProgress are non-null here because their bits clear only after a
      // non-null read; badge, content and cta have no default, so when they are absent
      // missingProperty is thrown.
      return ProgramsAndChallengesResponse(
          badge = badge ?: throw Util.missingProperty("badge", "badge", reader),
          heading = heading as String,
          percentageProgress = percentageProgress!!,
          content = content ?: throw Util.missingProperty("content", "content", reader),
          progressCardPoints = progressCardPoints,
          cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
      )
    } else {
      // Kotlin's defaults constructor takes the usual arguments, then the int mask and a marker;
      // each set bit makes it use that parameter's declared default.
      val localConstructor = constructorRef
          ?: ProgramsAndChallengesResponse::class.java.getDeclaredConstructor(
              ProgramAndChallengesBadgeResponse::class.java, String::class.java,
              Int::class.javaPrimitiveType, ProgramsAndChallengesContentResponse::class.java,
              Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
      return localConstructor.newInstance(
          badge ?: throw Util.missingProperty("badge", "badge", reader),
          heading,
          percentageProgress,
          content ?: throw Util.missingProperty("content", "content", reader),
          progressCardPoints,
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ProgramsAndChallengesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("badge")
    programAndChallengesBadgeResponseAdapter.toJson(writer, value_.badge)
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("percentageProgress")
    intAdapter.toJson(writer, value_.percentageProgress)
    writer.name("content")
    programsAndChallengesContentResponseAdapter.toJson(writer, value_.content)
    writer.name("progress_card_points")
    nullableIntAdapter.toJson(writer, value_.progressCardPoints)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
