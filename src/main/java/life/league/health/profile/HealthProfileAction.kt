/*
 * A sealed set of health profile actions; its one case carries the chosen focus area.
 */
package life.league.health.profile

import life.league.health.model.profile.FocusArea

sealed class HealthProfileAction {
    data class FocusAreaSelected(
        val focusArea: FocusArea,
        val hasHealthProfile: Boolean
    ) : HealthProfileAction()
}
