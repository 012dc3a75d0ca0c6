package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Outcome

interface MasonryConfigFetchUseCase {
    /**
     * Emits the config's widgets, or the Failure of the config request.
     */
    fun getConfig(
        backendVersion: Int = 2,
        configKey: String = "",
        remoteParams: MasonryRemoteParameters = MasonryRemoteParameters()
    ): Flow<Outcome<List<ConfigWidget>>>
}
