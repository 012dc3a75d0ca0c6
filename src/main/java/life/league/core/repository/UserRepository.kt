/*
 * Declares the user account operations. Writes are one-shot suspend calls that return an Outcome,
 * and reads of the user, feature flags, config and branding are exposed as Flows of Outcome for
 * callers to collect.
 */
package life.league.core.repository

import life.league.core.model.user.User
import life.league.core.model.user.UserFlags
import life.league.networking.callback.Empty
import life.league.networking.callback.Outcome
import kotlinx.coroutines.flow.Flow
import life.league.core.model.user.UserBrandingInfo
import life.league.core.model.user.UserConfig

interface UserRepository {
    /**
     * Callers that omit the last two arguments send no access token and mark first-run setup
     * complete.
     */
    suspend fun setUserProfile(
        user: User,
        accessToken: String? = null,
        setFtuxComplete: Boolean = true
    ): Outcome<User>

    suspend fun setPostFTUXCompletedStep(stepName: String, isCompleted: Boolean): Outcome<Empty>

    /**
     * Returns a nullable value directly instead of an Outcome, so callers see null rather than a
     * failure outcome.
     */
    suspend fun getUserFlags(): UserFlags?

    suspend fun setUserFlags(userFlags: UserFlags)

    suspend fun updateUserLocale(locale: String): Outcome<User>

    /**
     * Unlike most members, this neither suspends nor returns a Flow, and it may be null.
     */
    fun getCurrentUserId(): String?

    suspend fun setUserGinaConsent(version: String): Outcome<Empty>

    suspend fun setUserTermsAndConditions(version: String): Outcome<User>

    fun getFreshUser(): Flow<Outcome<User>>

    fun getUser(): Flow<Outcome<User>>

    /**
     * Emits Outcomes of Boolean for one key. The map-returning method below gives every flag at
     * once.
     */
    fun getUserFeatureFlag(key: String): Flow<Outcome<Boolean>>

    fun getUserFeatureFlags(): Flow<Outcome<Map<String, Boolean>>>

    fun getUserConfig(): Flow<Outcome<UserConfig>>

    fun getUserBrandingInfo(platform: String = "android"): Flow<Outcome<UserBrandingInfo>>
}
