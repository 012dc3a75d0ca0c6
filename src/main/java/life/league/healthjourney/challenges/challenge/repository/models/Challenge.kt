/*
 * Models a health challenge with its schedule, enrollment window, text and rich-text content,
 * status, team and solo or group type. Extension functions answer enrollment and type questions,
 * comparing dates against a reference time that defaults to now.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import java.time.ZoneId
import java.util.Date
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.utils.canEnrollInChallenge

data class Challenge(
  val id: String,
  val title: String,
  val description: String?,
  val descriptionRichText: String?,
  val startDate: Date,
  val endDate: Date,
  val startEnroll: Date,
  val endEnroll: Date,
  val prize: String?,
  val prizeRichText: String?,
  val headerImageUrl: String,
  val headerImageAlt: String?,
  val rules: String?,
  val rulesRichText: String?,
  val details: String?,
  val detailsRichText: String?,
  val status: Status,
  val maxTeamSize: Int,
  val team: Team?,
  val dataPoints: List<String>?,
  val type: Type,
  val totalActivities: Int?,
  val bannerText: String?,
  val achievementImage: String?,
  internal val userZoneId: ZoneId,
) {

  /**
   * The lowercase text is internal, so only code in this module can read it.
   */
  enum class Status(internal val text: String) {
    ACTIVE("active"), CLOSED("closed"), PENDING("pending"), UPCOMING("upcoming");
  }

  enum class Type(internal val text: String) {
    SOLO("solo"), GROUP("group");

    companion object {
      // Unknown values fall back to GROUP
      fun from(str: String) = values().firstOrNull { it.text == str } ?: GROUP
    }
  }
}

fun Challenge.canUserEnroll(relativeTo: Date = Date()): Boolean {
    return canEnrollInChallenge(this.startEnroll, this.endEnroll, relativeTo)
}

/**
 * Date.after is strict, so when relativeTo equals endEnroll exactly this returns false and
 * enrollment still counts as open.
 */
fun Challenge.isEnrollmentClosed(relativeTo: Date = Date()): Boolean {
    return relativeTo.after(this.endEnroll)
}

/**
 * Because from maps unrecognized strings to GROUP, a challenge is solo only when its type text
 * matched "solo" exactly.
 */
fun Challenge.isSoloChallenge(): Boolean {
    return this.type == Challenge.Type.SOLO
}
