/*
 * Supplies masonry widget configuration, using a JSON string held by the list override in place of
 * the remote fetch whenever one is set. getConfig checks the override; if present, it parses that
 * JSON into a MasonryConfig through the shared Moshi adapter and emits one Success carrying its
 * widgets, or one Failure. Otherwise it hands the call unchanged to the wrapped fetch
 * implementation.
 */
package life.league.masonry.legacy.usecases.data.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import life.league.core.json.MoshiJsonAdapter
import life.league.masonry.configuration.masonryLegacyComponent
import life.league.masonry.legacy.data.models.MasonryConfig
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.masonry.legacy.usecases.data.MasonryConfigFetchUseCase
import life.league.masonry.legacy.usecases.data.MasonryConfigFetchUseCaseImpl
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

public class MasonryConfigFetchUseCaseMock(
    private val masonryListOverride: MasonryListUseCase.MasonryListOverride,
    private val configFetchUseCase: MasonryConfigFetchUseCaseImpl
) : MasonryConfigFetchUseCase {

    /**
     * The adapter is read from masonryLegacyComponent once, when this instance is constructed.
     */
    private val jsonAdapter: MoshiJsonAdapter = masonryLegacyComponent.jsonAdapter

    private fun getMockConfig(jsonString: String): Flow<Outcome<MasonryConfig>> {
        // The flow is cold, so parsing runs only when it is collected, and it emits exactly one
        // outcome.
        return flow {
            val masonryLayoutConfig: MasonryConfig? = parseJson(jsonString, MasonryConfig::class.java)
            // A null parse result is reported as a Failure rather than being emitted.
            if(masonryLayoutConfig != null) {
                emit(Success(masonryLayoutConfig))
            } else {
                emit(Failure("Unable to parse masonry config"))
            }
        }
    }

    private fun <T> parseJson(jsonString: String, type: Class<T>): T? {
        return jsonAdapter.fromStandardJson(type, jsonString)
    }

    /**
     * The override is read when getConfig is called, so changing it later affects only later
     * calls. On the override path, backendVersion, configKey and remoteParams are ignored.
     */
    override fun getConfig(
        backendVersion: Int,
        configKey: String,
        remoteParams: MasonryRemoteParameters
    ): Flow<Outcome<List<ConfigWidget>>> {
        // An override config, when set, replaces the remote fetch with the locally parsed JSON
        return masonryListOverride.configOverride?.let { configOverride ->
            flow {
                // Only a Success is remapped, down to its widget list; a Failure is re-emitted as
                // the same object.
                getMockConfig(configOverride).collect { outcome ->
                    emit(
                        when (outcome) {
                            is Success -> Success(outcome.response.widgets)
                            is Failure -> outcome
                        }
                    )
                }
            }
        } ?: configFetchUseCase.getConfig(backendVersion, configKey, remoteParams)
    }

}
