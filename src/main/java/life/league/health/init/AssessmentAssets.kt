package life.league.health.init

import androidx.annotation.RawRes

/**
 * A null loadingAnimation means no raw resource is supplied for outcome loading.
 */
data class AssessmentAssets(
    @RawRes val loadingAnimation: Int? = null
)
