/*
 * Stores the selected backend Environment as JSON in its own shared-preferences store and serves
 * its endpoints to the content, socket and REST layers through their provider interfaces. Setting
 * currentEnvironment writes it under a fixed key and under its own name, then calls each
 * registered listener. Every endpoint getter re-reads currentEnvironment, so it reflects the
 * latest assignment.
 */
package life.league.core.util

import android.content.Context
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.Environment
import life.league.networking.json.JsonAdapter
import life.league.networking.rest.LeagueRestAPIEnvironmentProvider
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider

class EnvironmentUtils(context: Context,
                       val applicationId: String,
                       private val defaultEnvironment: Environment,
                       private val jsonAdapter: JsonAdapter)
    : ContentAPIEnvironmentProvider, LeagueSocketAPIEnvironmentProvider, LeagueRestAPIEnvironmentProvider
{
    private val sharedPrefs: SharedPreferencesDataSource = SharedPreferencesDataSource(context,"life.league.preferences.environment.v2")

    private fun saveEnvironmentLocallyByKey(key: String, environment: Environment) {
        sharedPrefs.putJsonable(Environment::class.java, jsonAdapter, key, environment)
    }

    // Falls back to defaultEnvironment when nothing has been stored yet, both as the lookup
    // default and if the lookup yields null.
    var currentEnvironment: Environment
        get() = sharedPrefs.getJsonable(Environment::class.java, jsonAdapter, "currentEnvironment", defaultEnvironment) ?: defaultEnvironment
        set(newEnvironment) {
            saveEnvironmentLocallyByKey("currentEnvironment", newEnvironment)
            // Saving under the environment's name lets loadEnvironmentByName find any environment
            // that was ever selected; for example, setting one named "staging" makes
            // loadEnvironmentByName("staging") return it.
            saveEnvironmentLocallyByKey(newEnvironment.name, newEnvironment)

            // Listeners run synchronously after both writes, so any that read currentEnvironment
            // already see the new value.
            environmentChangedListeners.forEach {
                it()
            }
        }

    // Held in a set, so registering the same lambda instance twice still fires it once per change.
    override val environmentChangedListeners = mutableSetOf<() -> Unit>()
    override val socketEndpoint: String
        get() = currentEnvironment.wsEndpoint

    // Passes null as the default, so a name that was never saved falls back to null.
    fun loadEnvironmentByName(environmentName: String) : Environment? {
        return sharedPrefs.getJsonable(Environment::class.java, jsonAdapter, environmentName, null)
    }

    override val contentReadEndpoint: String
        get() = currentEnvironment.contentReadEndpoint
    override val contentWriteEndpoint: String
        get() = currentEnvironment.contentSaveEndpoint
    override val restEndpoint: String
        get() = currentEnvironment.restEndpoint
    override val xLeagueMirrordRoute: String
        get() = currentEnvironment.xLeagueMirrordRoute
}
