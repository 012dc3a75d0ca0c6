/*
 * Closed set of ways an activity completes: single text, text with steps, a counter, or
 * Unsupported; because the parent is sealed, a when-expression can cover every case.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

sealed class CompletionMethod : Serializable {
	data class Base(val text: String) : CompletionMethod() {
		companion object {
			const val serialVersionUID: Long = 10002
		}
	}
	data class MultiStep(val text: String, val steps: List<String>) : CompletionMethod() {
		companion object {
			const val serialVersionUID: Long = 10002
		}
	}

	/**
	 * Singleton with no data, which CTA uses as its default completion method.
	 */
	object Unsupported : CompletionMethod()

	data class CounterMultiStep(
		val text: String = "",
		val type: String = "",
		val counter: Counter
	): CompletionMethod() {
		companion object {
			const val serialVersionUID: Long = 10003
		}
	}

	companion object {
		const val serialVersionUID: Long = 10001
	}
}
