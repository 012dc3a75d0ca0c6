/*
 * Holds the loaded activity list in one of two shapes, V2 models or V3 card models, which the side
 * effect picks using its card-version flag. Both shapes expose isEmpty and the explore-tab flag,
 * so callers can check for an empty result without matching on the variant.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state

import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel

sealed interface HealthActivities {

    fun isEmpty(): Boolean

    val isExploreTabEnabled: Boolean

    data class V2HealthActivities(
        val healthActivitiesList: List<HealthActivityUiModel>,
        override val isExploreTabEnabled: Boolean
    ) : HealthActivities {
        override fun isEmpty(): Boolean {
            return healthActivitiesList.isEmpty()
        }
    }

    data class V3HealthActivities(
        val healthActivitiesList: List<HealthActivityCardUiModel>,
        override val isExploreTabEnabled: Boolean
    ) : HealthActivities {
        override fun isEmpty(): Boolean {
            return healthActivitiesList.isEmpty()
        }
    }
}
