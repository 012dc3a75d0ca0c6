package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonClass
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.data.mappers.BranchingLogicParser

/**
 * Every field defaults to null, so an empty JSON object still parses.
 */
@JsonClass(generateAdapter = true)
data class BranchingLogic(
  val rule: Any? = null,
  val data: Any? = null,
  val ruleString: String? = null,
  val dataString: String? = null
) {
  // The string form is preferred; when it is absent or cannot be parsed, the raw object is parsed
  // instead, and an empty map is used when neither yields a result.
  internal fun toDomain(
    parser: BranchingLogicParser = ActivityToolbox.component.branchingLogicParser
  ): life.league.healthjourney.activities.activityToolbox.domain.models.BranchingLogic {
    // The elvis covers the whole let chain, so an unparsable ruleString falls through to parsing
    // rule.
    val ruleInputValues = ruleString?.let { parser.stringToInputMap(it) } ?: parser.dataToInputMap(rule)
    val dataInputValues = dataString?.let { parser.stringToInputMap(it) } ?: parser.dataToInputMap(data)
    return life.league.healthjourney.activities.activityToolbox.domain.models.BranchingLogic(
      ruleInputValues ?: emptyMap(),
      dataInputValues ?: emptyMap()
    )
  }
}
