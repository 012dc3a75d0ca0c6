package life.league.healthjourney.challenges.challenge.repository.models

import life.league.healthjourney.challenges.utils.canEnrollInChallenge
import java.util.Date

fun Challenge.canUserEnroll(relativeTo: Date = Date()): Boolean {
    return canEnrollInChallenge(this.startEnroll, this.endEnroll, relativeTo)
}

/**
 * The comparison is strict, so this returns false at exactly endEnroll and true only after it.
 */
fun Challenge.isEnrollmentClosed(relativeTo: Date = Date()): Boolean {
    return relativeTo.after(this.endEnroll)
}

fun Challenge.isSoloChallenge(): Boolean {
    return this.type == Challenge.Type.SOLO
}
