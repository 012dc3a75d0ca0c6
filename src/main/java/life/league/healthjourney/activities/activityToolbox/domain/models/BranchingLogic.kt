/*
 * Pairs a rule map with a data map; both default to empty and accept any values, including null.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models

data class BranchingLogic(
    val rule: Map<String, Any?> = mapOf(),
    val data: Map<String, Any?> = mapOf()
)
