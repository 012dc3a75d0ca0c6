package life.league.health.init

import androidx.annotation.DrawableRes

import life.league.health.R

/**
 * The first three default to this module's resources. energyBackground has no default and stays null
 * unless a caller supplies one.
 */
data class AssessmentDrawables(
    @DrawableRes val houseAvatar: Int = R.drawable.ic_health_profile_avatar_placeholder,
    @DrawableRes val editAvatar: Int = R.drawable.ic_health_profile_edit_profile_placeholder,
    @DrawableRes val assessmentIcon: Int = R.drawable.league_genesis_commons_theme_chat_with_nurse_avatar,
    @DrawableRes val energyBackground: Int? = null
)
