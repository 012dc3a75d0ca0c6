/*
 * Configuration storage that clears its stored values each time an instance is constructed.
 */
package life.league.server.storage

import android.content.Context

internal open class LeagueSDKConfigurationStorageMockImpl(
    context: Context,
    environmentName: String
) : LeagueSDKConfigurationStorageImpl(context, environmentName)  {

    init {
        clearValues()
    }
}
