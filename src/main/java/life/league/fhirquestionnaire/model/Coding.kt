/*
 * Coded value with system Uri, version, display text, code and user-selected flag, all nullable.
 */
package life.league.fhirquestionnaire.model

import android.net.Uri

data class Coding(
    val system: Uri?,
    val version: String?,
    val display: String?,
    val code: String?,
    val userSelected: Boolean?
)
