/*
 * Sealed outcomes of an update check: either no update, or an update offered through the custom
 * flow or through Play Core.
 */
package life.league.appsandsolutions.appupdates.internal.presentation

import life.league.appsandsolutions.appupdates.UpdateInfo

internal sealed class UpdateUIState {
    data object NoUpdate : UpdateUIState()
    data class CustomUpdateAvailable(val updateInfo: UpdateInfo) : UpdateUIState()
    data class GooglePlayCoreUpdateAvailable(val updateInfo: UpdateInfo) : UpdateUIState()
}
