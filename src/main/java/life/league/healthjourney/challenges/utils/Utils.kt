/*
 * Unwraps nullable values or throws IllegalStateException, and the String version also requires
 * isNotNullOrEmpty to hold.
 */
package life.league.healthjourney.challenges.utils

import life.league.genesis.commons.extension.isNotNullOrEmpty

fun String?.orThrow(): String {
    this.takeIf { it.isNotNullOrEmpty() }?.let { return it }
    error("Required string unavailable")
}

fun <T> T?.orThrow(): T {
    return this ?: error("Required object unavailable")
}
