package life.league.core.repository

import life.league.core.model.user.User
import life.league.core.model.user.UserFlags
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import ro.j_2

interface UserRepository {
    /**
     * Given only a user, accessToken is null and setFtuxComplete is true.
     */
    suspend fun setUserProfile(
        user: User,
        accessToken: String? = null,
        setFtuxComplete: Boolean = true
    ): Outcome<User>

    suspend fun setPostFTUXCompletedStep(stepName: String, isCompleted: Boolean): Outcome<Empty>

    suspend fun getUserFlags(): UserFlags?

    suspend fun setUserFlags(userFlags: UserFlags)

    suspend fun updateUserLocale(locale: String): Outcome<User>

    /**
     * Unlike most members, this neither suspends nor returns j_2, and it may be null.
     */
    fun getCurrentUserId(): String?

    suspend fun setUserGinaConsent(version: String): Outcome<Empty>

    suspend fun setUserTermsAndConditions(version: String): Outcome<User>

    fun getFreshUser(): j_2<User?>

    fun getUser(): j_2<User?>

    fun getUserFeatureFlag(key: String): j_2<Boolean>

    fun getUserFeatureFlags(): j_2<Map<String, Boolean>>

    fun getUserConfig(): j_2<UserConfig?>

    /**
     * The platform defaults to "android", so other platforms must pass theirs.
     */
    fun getUserBrandingInfo(platform: String = "android"): j_2<UserBranding?>
}
