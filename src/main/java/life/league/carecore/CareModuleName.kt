/*
 * Holds the care core module's path in colon-separated project path form.
 */
package life.league.carecore

object CareModuleName {
    const val CARE_CORE = ":care:care-core"
}
