/*
 * Pairs a point count with its kind and a drawable resource id for its icon.
 */
package life.league.genesis.commons.compose.component.card

import androidx.annotation.DrawableRes

data class HealthActivityPoints (
    val value: Int,
    val type: HealthActivityPointsType,
    @DrawableRes val icon: Int
)
