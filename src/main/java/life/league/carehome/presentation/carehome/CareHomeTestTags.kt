/*
 * Declares an internal singleton object with no members of its own.
 */
package life.league.carehome.presentation.carehome

internal object CareHomeTestTags
