@file:JvmName("AppInfoMapperKt")

package life.league.appsandsolutions.appupdates.internal.data

import life.league.appsandsolutions.appupdates.internal.domain.model.AppInfoModel

/**
 * Maps a [DataApiResponse] object from the remote service to an [AppInfoModel] object that is used
 * internally.
 */
internal fun DataApiResponse.toAppInfoModel() = AppInfoModel(
    currentVersion = this.currentVersion,
)
