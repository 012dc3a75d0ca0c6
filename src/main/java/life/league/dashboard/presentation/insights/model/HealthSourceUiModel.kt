/*
 * Pairs an icon with the string resource of a health source's display name.
 */
package life.league.dashboard.presentation.insights.model

import androidx.annotation.StringRes

class HealthSourceUiModel(
    val icon: Int,
    @StringRes val displayName: Int,
) {
}
