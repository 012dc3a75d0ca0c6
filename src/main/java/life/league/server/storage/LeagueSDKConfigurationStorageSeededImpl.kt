/*
 * Configuration storage that is seeded from a JSON key-value text when it is constructed. The
 * superclass init runs first and has already cleared earlier values.
 */
package life.league.server.storage

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.server.data.JsonTransformer

internal class LeagueSDKConfigurationStorageSeededImpl(
    context: Context,
    jsonDataProvider: () -> String,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    environmentName: String,
) : LeagueSDKConfigurationStorageMockImpl(
    context,
    environmentName = environmentName,
) {
    init {
        // Parsing runs synchronously on the thread that constructs the object.
        val map = JsonTransformer.convertKeyValuesToMap(jsonDataProvider())
        val seedingScope = CoroutineScope(dispatcher)
        // The save is launched and not awaited, so the constructor returns before the values are
        // stored.
        seedingScope.launch {
            saveToLocalStorage(map)
        }
    }
}
