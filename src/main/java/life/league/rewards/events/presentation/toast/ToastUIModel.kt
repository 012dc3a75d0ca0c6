/*
 * Holds the parcelable data for a toast: an optional name and an optional pill. The pill has an
 * integer value, an optional unit and a string resource id, and it maps its unit to a drawable id.
 */
package life.league.rewards.events.presentation.toast

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import kotlinx.parcelize.Parcelize
import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.events.injection.eventsComponent

@Parcelize
data class ToastUIModel(
    val name: String?,
    val textPill: TextPillUIModel? = null,

    ) : Parcelable {
    @Parcelize
    data class TextPillUIModel(
        val value: Int,
        val unit: UnitType?,
        @StringRes val res: Int
    ) : Parcelable {
        @Composable
        fun getIcon(drawables: InternalRewardsDrawables = eventsComponent.provideRewardsDrawables()): Int? {
            return when (this.unit) {
                UnitType.TOKENS -> drawables.tokenLightIcon
                UnitType.REWARD_POINTS -> drawables.rewardsPointsIcon
                UnitType.POINTS -> drawables.pointsDarkIcon
                else -> null
            }
        }
    }

    @Parcelize
    enum class UnitType(val value: String) : Parcelable {
        /**
         * Each constant name is the uppercased form of its value string, for example reward_points
         * and REWARD_POINTS.
         */
        POINTS("points"), TOKENS("tokens"), REWARD_POINTS("reward_points")
    }
}
