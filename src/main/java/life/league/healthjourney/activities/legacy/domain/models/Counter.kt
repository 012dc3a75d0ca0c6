/*
 * Serializable counter settings: a unit, a Float goal defaulting to 0, and inputMethods, which has
 * no default and must always be passed.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class Counter(
	val unit: String = "",
	val goal: Float = 0f,
	val inputMethods: List<String>,
): Serializable {

	companion object {
		const val FREE_TEXT_COUNTER_TYPE = "multi"
		const val INCREMENT_DECREMENT_COUNTER_TYPE = "single"
		private const val serialVersionUID: Long = 20003
	}
}
