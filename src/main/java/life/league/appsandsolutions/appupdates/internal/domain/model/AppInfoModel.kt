/*
 * Holds the app's current version string as a domain value.
 */
package life.league.appsandsolutions.appupdates.internal.domain.model

internal data class AppInfoModel(
  val currentVersion: String
)
