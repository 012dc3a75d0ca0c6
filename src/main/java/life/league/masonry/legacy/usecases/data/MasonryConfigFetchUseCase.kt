package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import life.league.masonry.network.parameters.MasonryRemoteParameters

interface MasonryConfigFetchUseCase {
    /**
     * The result is untyped, so callers have to cast each emission to the config they expect.
     */
    fun getConfig(
        backendVersion: Int = 2,
        configKey: String = "",
        remoteParams: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Flow<Any>
}
