package life.league.appsandsolutions.appupdates.internal

/**
 * Keys built on a shared prefix, e.g. "life.league.appsandsolutions.appupdates.remoteversion".
 */
internal object AppUpdatesConstants {
    //region constants
    const val APP_UPDATES = "life.league.appsandsolutions.appupdates"
    const val APP_UPDATES_REMOTE_VERSION = "$APP_UPDATES.remoteversion"
    const val APP_UPDATES_RECOMMENDED_MIN_VERSION = "$APP_UPDATES.recommendedminversion"
    //endregion

}
