/*
 * Carries the version name of a found update; the name is nullable.
 */
package life.league.appsandsolutions.appupdates

data class UpdateInfo(
    val availableVersionName: String? = ""
)
