package life.league.appsandsolutions.appupdates.internal

import android.content.Context
import life.league.core.extension.getVersionName

/**
 * This class gives us access to properties of the app.
 *
 */
class ApplicationProperties(private val applicationContext: Context) {

    /**
     * Returns the version name for this app.
     *
     */
    val currentVersionName: String
        get() : String = applicationContext.getVersionName()
}
