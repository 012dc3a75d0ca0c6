/*
 * Keys used to look up the per-user About Me flags.
 */
@file:JvmName("FetchAboutMeFeatureFlagUseCaseKt")

package life.league.healthjourney.experience.domain.usecases

const val ABOUT_ME_FEATURE_FLAG_KEY = "about_me"

const val ABOUT_ME_FEATURE_FLAG_ANDROID_KEY = "about_me_android"
