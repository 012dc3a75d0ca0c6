/*
 * Pairs a Challenge with one user's enrollment status, activity progress and completion date, any
 * of which but the challenge may be null.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import java.util.Date

class UserChallenge(
    val id: String?,
    val challenge: Challenge,
    val enrollmentStatus: EnrollmentStatus?,
    val completedActivities: Int?,
    val totalActivities: Int?,
    val completedDate: Date?
) {
    enum class EnrollmentStatus(internal val text: String) {
        ENROLLED("enrolled"),

        NOT_ENROLLED("notEnrolled")
    }
}
