/*
 * Reports true only when the configured tenant id equals "pchealth" exactly; the match is
 * case-sensitive.
 */
package life.league.rewards.achievements.domain.usecase

import life.league.rewards.core.InternalRewardsSettings

class GetPCHFeatureFlagUseCase internal constructor(private val settings: InternalRewardsSettings) {

    operator fun invoke(): Boolean =
        settings.tenantId == "pchealth"
}
