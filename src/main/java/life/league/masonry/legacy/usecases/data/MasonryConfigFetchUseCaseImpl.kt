/*
 * Builds a flow of the widget configuration for the current user. The user flow from userRepo is
 * chained with flatMapSuccess into masonryRepository's widget list request, which is keyed by that
 * user's id. Each outcome the request emits is then narrowed to its widget list. The feature flag
 * repository is read only when no config key is given.
 */
package life.league.masonry.legacy.usecases.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.extension.flatMapSuccess
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.masonry.featureflags.MasonryFeatureFlags
import life.league.masonry.legacy.data.models.ConfigWidget
import life.league.masonry.legacy.data.repository.MasonryRepository
import life.league.masonry.network.parameters.MasonryRemoteParameters
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

/**
 * @param userRepo - To get current user
 * @param featureFlagsRepository - For experiments
 * @param masonryRepository - to get config from network or cache
 */
class MasonryConfigFetchUseCaseImpl(
    private val userRepo: UserRepository,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val masonryRepository: MasonryRepository,
) : MasonryConfigFetchUseCase {

  override fun getConfig(
      backendVersion: Int,
      configKey: String,
      remoteParams: MasonryRemoteParameters,
  ): Flow<Outcome<List<ConfigWidget>>> {
    // A blank configKey, such as "" or "  ", makes the app id come from the configType feature
    // flag instead.
    return userRepo.getUser().flatMapSuccess { user ->
      masonryRepository
          .getMasonryWidgetsList(
              backendVersion = backendVersion,
              userId = user.userId,
              appId =
                  configKey.ifBlank { featureFlagsRepository.getValue(MasonryFeatureFlags.configType) },
              remoteParams = remoteParams,
          )
          // map to just Configuration Outcome
          .map {
            // A Failure is re-emitted as is, while a Success is rewrapped holding only
            // response.widgets.
            when (it) {
              is Failure -> it
              is Success -> Success(it.response.widgets)
            }
          }
    }
  }
}
