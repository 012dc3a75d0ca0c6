/*
 * Parses a JSON string into an AssessmentError, building a new Moshi on each call and returning
 * null instead of throwing when parsing fails.
 */
package life.league.health.model.assessmentmodels

import com.squareup.moshi.Moshi

internal fun String.toAssessmentError(): AssessmentError? {
    return try {
        val adapter = Moshi.Builder()
            .build().adapter(AssessmentError::class.java)
        adapter.fromJson(this)
    } catch (e: Exception) {
        null
    }
}
