package life.league.health.init

import androidx.annotation.RawRes

/**
 * A null outcomesLoading means no raw resource is supplied for outcome loading.
 */
data class AssessmentAssets(
    @RawRes val outcomesLoading: Int? = null
)
