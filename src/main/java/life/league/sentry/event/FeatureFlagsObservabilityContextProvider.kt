/*
 * Builds the feature-flag context that is attached to captured events. Backend flags come from the
 * first outcome the user repository emits; the calling thread blocks for at most one second to
 * wait for it. Local flags come from the feature flags repository, keyed by id. A failure or a
 * timeout gives an empty backend map. Each group is added only when it is non-empty, so the
 * returned map can be empty.
 */
package life.league.sentry.event

import androidx.collection.ArrayMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Success

/**
 * The [ObservabilityContextProvider] implementation encapsulating FF [FeatureFlagsRepository]
 * and [UserRepository]
 */
class FeatureFlagsObservabilityContextProvider(
  private val featureFlagsRepository: FeatureFlagsRepository,
  private val userRepository: UserRepository,
) : ObservabilityContextProvider {

  override fun providerName(): String = PROVIDER_KEY

  override fun get(): Map<String, Any> {
    // Backend flags are fetched blocking, giving up after the timeout
    val leagueBackendFeatureFlags = runBlocking {
      withTimeoutOrNull(TIMEOUT_FEATURE_FLAG) {
        when (val outcome = userRepository.getUserFeatureFlags().first()) {
          is Failure -> emptyMap()
          is Success -> outcome.response
        }
      }
    } ?: emptyMap()

    val featureFlags = featureFlagsRepository.getFeatureFlags()
    // If two flags share an id, associateBy keeps the last one.
    val featureFlagsMapToDisplay = featureFlags.associateBy { it.id }
      .mapValues {
        featureFlagsRepository.getValue(it.value)
      }

    val bundleContext = ArrayMap<String, Any>().apply {
      if (featureFlags.isNotEmpty()) {
        put("firebase_remote_feature_flags", featureFlagsMapToDisplay)
      }
      if (leagueBackendFeatureFlags.isNotEmpty()) {
        put("league_backend_feature_flags", leagueBackendFeatureFlags)
      }
    }
    return bundleContext
  }

  private companion object {
    private const val PROVIDER_KEY = "Feature Flags"
    private const val TIMEOUT_FEATURE_FLAG: Long = 1000L
  }
}
