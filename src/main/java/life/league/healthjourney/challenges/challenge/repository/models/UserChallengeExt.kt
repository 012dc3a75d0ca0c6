/*
 * Answers whether a user is enrolled in or may join a challenge; date-based checks go to
 * Challenge, with relativeTo defaulting to now.
 */
@file:JvmName("UserChallengeKt")

package life.league.healthjourney.challenges.challenge.repository.models

import java.util.Date

fun UserChallenge.canUserJoinChallenge(relativeTo: Date = Date()): Boolean {
    return when (challenge.type) {
        // A solo challenge is joinable in any status but CLOSED while the user is not enrolled.
        Challenge.Type.SOLO -> challenge.status != Challenge.Status.CLOSED && !isUserEnrolled()
        // A group challenge is joinable only when UPCOMING or ACTIVE and when
        // Challenge.canUserEnroll passes at relativeTo.
        Challenge.Type.GROUP -> challenge.status in arrayOf(Challenge.Status.UPCOMING, Challenge.Status.ACTIVE) && canUserEnroll(
            relativeTo
        ) && !isUserEnrolled()
    }
}

fun UserChallenge.isUserEnrolled(): Boolean {
    return enrollmentStatus == UserChallenge.EnrollmentStatus.ENROLLED
}

fun UserChallenge.canUserEnroll(relativeTo: Date = Date()): Boolean {
    return challenge.canUserEnroll(relativeTo)
}

fun UserChallenge.isEnrollmentClosed(relativeTo: Date = Date()): Boolean {
    return challenge.isEnrollmentClosed(relativeTo)
}
