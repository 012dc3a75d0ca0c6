/*
 * Pairs an optional Play Core update result with a flag choosing that path, plus version strings
 * defaulting to empty.
 */
package life.league.appsandsolutions.appupdates.internal.domain.model

import com.google.android.play.core.appupdate.AppUpdateInfo

internal data class AvailableUpdateInfo(
  val appUpdateInfo: AppUpdateInfo?,
  val useGooglePlayCoreUpdate: Boolean,
  val serverDrivenConfigVersion: String? = "",
  val remoteVersion: String? = ""
)
