/*
 * Source of app info; the recommended check reads currentVersion from a Success outcome and
 * ignores other outcomes.
 */
package life.league.appsandsolutions.appupdates.internal.domain.repository

import life.league.appsandsolutions.appupdates.internal.domain.model.AppInfoModel
import life.league.networking.callback.Outcome

internal interface AppUpdatesRepository {
    suspend fun getAppInfo() : Outcome<AppInfoModel>
}
