/*
 * Reads the navigateAway live chat feature flag as a Boolean on each invocation, with no caching
 * here.
 */
package life.league.livechat.domain.usecase

import life.league.core.featureflags.FeatureFlagsRepository
import life.league.livechat.featureflags.LiveChatFeatureFlags

class IsNavigateAwayEnabled(
    private val featureFlagsRepository: FeatureFlagsRepository
) {
    operator fun invoke(): Boolean = featureFlagsRepository.getValue(
        LiveChatFeatureFlags.navigateAway,
    )
}
