/*
 * Empty function that does nothing when called.
 */
package life.league.core.debug

fun debugMemoryLeaks() {
    // No-op.
}
