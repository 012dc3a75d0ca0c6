/*
 * Wraps the local disable-devices menu flag in a one-value flow; the value is read when invoke
 * runs, not on collection.
 */
package life.league.aboutme.domain.usecases

import kotlinx.coroutines.flow.flowOf
import life.league.aboutme.configuration.AboutMeFeatureFlag
import life.league.core.featureflags.FeatureFlagsRepository

class FetchDisableDevicesMenuOptionFeatureFlagUseCase(private val featureFlagsRepository: FeatureFlagsRepository) {
    operator fun invoke() = flowOf(featureFlagsRepository.getValue(AboutMeFeatureFlag.disableDevicesMenuOption))
}
