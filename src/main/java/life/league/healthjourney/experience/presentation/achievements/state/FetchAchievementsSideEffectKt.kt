/*
 * Relative deeplink paths that are appended to a base URL to open the achievements view.
 */
@file:JvmName("FetchAchievementsSideEffectKt")

package life.league.healthjourney.experience.presentation.achievements.state

const val ABOUT_ME_ACHIEVEMENTS_DEEPLINK = "/member/about-me?view=achievements"

const val ACHIEVEMENTS_DEEPLINK = "/member/achievements"
