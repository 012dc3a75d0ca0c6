/*
 * Serves the signed-in user's profile, branding info, config, feature flags and locally stored
 * flags, mostly as cold flows that each emit one Outcome per collection. Profile, feature-flag and
 * config requests go through delegates, which are registered as sign-out listeners at construction
 * along with a listener that clears the preferences file. A socket subscription started in init
 * invalidates the profile cache whenever a "user_profile_set" message arrives. Profile and terms
 * writes invalidate the profile cache on success and then read the user back through getUser, so
 * their result passes the same user-id check as any other read.
 */
package life.league.core.repository

import android.content.Context
import life.league.core.analytics.AnalyticsTracker
import life.league.core.analytics.trackUserProfile
import life.league.core.api.acceptGinaConsent
import life.league.core.api.acceptMemberTerms
import life.league.core.api.getUserBrandingInfo
import life.league.core.api.setPostFTUXComplete
import life.league.core.api.setPostFTUXCompletedStep
import life.league.core.api.setUserProfile
import life.league.core.localdatasource.SessionPreferencesDataSource
import life.league.core.model.FeatureFlagsResponse
import life.league.core.model.user.User
import life.league.core.model.user.UserBrandingInfo
import life.league.core.model.user.UserFlags
import life.league.core.model.user.toUser
import life.league.core.model.user.toUserBrandingInfo
import life.league.core.util.Log
import life.league.core.util.SessionUtils
import life.league.networking.callback.Empty
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.actions.receiveSocketMessages
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class UserRepositoryImpl(
    context: Context,
    private val api: API,
    private val sessionUtils: SessionUtils,
    private val analyticsTracker: AnalyticsTracker,
    private val backgroundDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val jsonAdapter: JsonAdapter,
    val userFeatureFlagsDelegate: UserFeatureFlagsDelegate = UserFeatureFlagsDelegate(api),
    val userProfileDelegate: UserProfileDelegate = UserProfileDelegate(api),
    private val userConfigDelegate: UserConfigDelegate = UserConfigDelegate(api),
    socketListenerScope: CoroutineScope = CoroutineScope(backgroundDispatcher)
) : UserRepository {

    /**
     * Lazy, so the preferences file is only built on first use, which may be the sign-out
     * listener's clear call.
     */
    private val persistentCache: SessionPreferencesDataSource by lazy {
        SessionPreferencesDataSource(
            context = context,
            filename = "life.league.core.user_repository",
            sessionUtils = sessionUtils
        )
    }

    /**
     * Each delegate is handed to sessionUtils so it is notified on sign-out; registration happens
     * once per repository instance.
     */
    init {
        sessionUtils.addSignOutListener(userFeatureFlagsDelegate)
        sessionUtils.addSignOutListener(userProfileDelegate)
        sessionUtils.addSignOutListener(userConfigDelegate)
        sessionUtils.addSignOutListener { _, _ ->
            persistentCache.clear()
        }

        // Any payload type is accepted because only the arrival of the message matters, not its
        // content.
        socketListenerScope.launch {
            // check for profile updates and invalidate to force a new fetch
            api.receiveSocketMessages<Any>("user_profile_set")
                .collect { userProfileDelegate.invalidateCache() }
        }
    }

    private fun fetchUser(forceRefresh: Boolean): Flow<Outcome<User>> =
        flow {
            // forceRefresh is passed straight to the delegate: true for getFreshUser, false for
            // getUser.
            when (val response = userProfileDelegate.getUserProfile(forceRefresh)) {
                is Success -> {
                    // Reject a profile that belongs to a different user than the one signed in
                    if (getCurrentUserId() != null && response.response.userId != getCurrentUserId()) {
                        Log.d(
                            TAG,
                            "UserRepository.GetUser() - Received user profile from a different user, not storing in cache"
                        )
                        // The check is skipped when no user id is known, so any profile is
                        // accepted then. If the signed-in id is "a" and the profile says "b", this
                        // Failure is emitted and the cache is invalidated. lastUserName and
                        // analytics are left untouched.
                        emit(
                            Failure(
                                "UserRepository.GetUser() Error, received user profile from different user than the current one logged in"
                            )
                        )
                        userProfileDelegate.invalidateCache()
                        return@flow
                    }

                    val user = response.response.toUser()

                    // Reached only for a profile that passed the id check, so the stored name
                    // always comes from the current user's profile.
                    sessionUtils.lastUserName = user.preferredFirstName()

                    analyticsTracker.trackUserProfile(user)

                    emit(Success(user))
                }

                is Failure -> {
                    // The Failure is re-emitted unchanged so collectors see the delegate's own
                    // error.
                    Log.e(TAG, "Error getting user config: $response")
                    emit(response)
                }
            }
        }

    /**
     * fetchUser compares profiles against this value twice per fetch.
     */
    override fun getCurrentUserId(): String? {
        return api.authenticator.userId
    }

    override fun getFreshUser(): Flow<Outcome<User>> =
        fetchUser(true)

    override fun getUser(): Flow<Outcome<User>> =
        fetchUser(false)

    override fun getUserBrandingInfo(platform: String): Flow<Outcome<UserBrandingInfo>> =
        flow {
            // Only Success is converted to UserBrandingInfo; a Failure is emitted as it is.
            val result = api.getUserBrandingInfo(platform)
            emit(
                when (result) {
                    is Success -> {
                        Success(result.response.toUserBrandingInfo())
                    }
                    is Failure -> result
                }
            )
        }

    override fun getUserConfig() =
        flow {
            emit(userConfigDelegate.getUserConfig())
        }

    override fun getUserFeatureFlag(key: String) =
        flow {
            emit(userFeatureFlagsDelegate.getUserFeatureFlag(key))
        }

    override fun getUserFeatureFlags() =
        flow {
            // mapSuccess narrows a successful response to just its featureFlags field, leaving a
            // Failure as it is.
            val response =
                userFeatureFlagsDelegate.getUserFeatureFlags()
                    .mapSuccess { flagsResponse: FeatureFlagsResponse -> flagsResponse.featureFlags }

            emit(response)
        }

    override suspend fun getUserFlags(): UserFlags? = withContext(backgroundDispatcher) {
        // shouldDecrypt must stay paired with shouldEncrypt in setUserFlags, or stored flags will not read
        // back.
        persistentCache.getJsonable(
            clazz = UserFlags::class.java,
            jsonAdapter = jsonAdapter,
            key = KEY_USER_FLAGS,
            useCache = false,
            shouldDecrypt = true
        )
    }

    override suspend fun setPostFTUXCompletedStep(
        stepName: String,
        isCompleted: Boolean
    ): Outcome<Empty> = api.setPostFTUXCompletedStep(stepName, isCompleted)

    /**
     * useCache is false on both this write and getUserFlags, so every read goes to storage rather
     * than an in-memory copy.
     */
    override suspend fun setUserFlags(userFlags: UserFlags) = withContext(backgroundDispatcher) {
        persistentCache.putJsonable(
            clazz = UserFlags::class.java,
            jsonAdapter = jsonAdapter,
            key = KEY_USER_FLAGS,
            value = userFlags,
            useCache = false,
            shouldEncrypt = true
        )
    }

    /**
     * A Success is rebuilt around the same response, and a Failure is passed through.
     */
    override suspend fun setUserGinaConsent(version: String): Outcome<Empty> =
        when (val result = api.acceptGinaConsent(version)) {
            is Success -> Success(result.response)
            is Failure -> result
        }

    override suspend fun setUserProfile(
        user: User,
        accessToken: String?,
        setFtuxComplete: Boolean
    ): Outcome<User> {
        // On failure this returns at once, so the cache is not invalidated and the FTUX flag is
        // not sent.
        when (val result = api.setUserProfile(user, accessToken)) {
            is Success -> {
                userProfileDelegate.invalidateCache()
                if (setFtuxComplete) {
                    // Sent only after the profile save has succeeded and the cache has been
                    // invalidated.
                    api.setPostFTUXComplete(true)
                }
            }
            is Failure -> return result
        }
        // first() takes the single emission of the getUser flow, so the caller gets the re-read
        // user or its Failure.
        return getUser().first()
    }

    override suspend fun setUserTermsAndConditions(version: String): Outcome<User> {
        // Same pattern as setUserProfile: invalidate the profile on success, then re-read it
        // through getUser.
        when (val result = api.acceptMemberTerms(version)) {
            is Success -> {
                userProfileDelegate.invalidateCache()
            }
            is Failure -> return result
        }
        return getUser().first()
    }

    /**
     * For locale "fr-CA" this reads the current user, copies it with locale "fr-CA" and saves it
     * with setFtuxComplete false. A Failure from the read is returned without saving anything.
     */
    override suspend fun updateUserLocale(locale: String): Outcome<User> =
        when (val result = getUser().first()) {
            is Success -> {
                setUserProfile(result.response.copy(locale = locale), setFtuxComplete = false)
            }
            is Failure -> result
        }

    companion object {
        private const val TAG = "UserRepositoryImpl"
        /**
         * Key shared by getUserFlags and setUserFlags; both must use it with matching encryption
         * settings.
         */
        private const val KEY_USER_FLAGS = "user_flags"
    }
}
