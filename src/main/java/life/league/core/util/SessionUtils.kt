/*
 * Persists a log session id, the last sign-out reason and the last user name in its own
 * shared-preferences store, and runs sign-out. signOut launches on a main-thread scope and hands
 * off to signOutBlocking. That first calls clearState (cookies, stored credentials, each sign-out
 * listener in turn, then the log session id) and only then saves the reason. Navigation to login
 * needs a context and runs only when navigateToLogin is true.
 */
package life.league.core.util

import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import life.league.authentication.contract.credentials.CredentialsRepositoryManager
import life.league.core.extension.freeMemory
import life.league.core.localdatasource.SharedPreferencesDataSource
import life.league.core.model.SignOutReason

/**
 * Holds the signed-in user's session information and handles signing out.
 */
class SessionUtils(
    private val context: Context,
    private var activityTracking: ActivityTracking? = null,
    private val signOutNavigationHandler: (Context, Uri?) -> Unit = { _, _ -> },
) {

    private val sharedPrefs = SharedPreferencesDataSource(context, "life.league.session")

    init {
        // Tracking is built only when none was injected and the application context really is an
        // Application; otherwise it stays null and signOut can only use the context it is given.
        if (activityTracking == null && context.applicationContext is Application) {
            activityTracking = ActivityTracking(context.applicationContext as Application)
        }
    }

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    // A copy-on-write set lets listeners be added or removed while clearState is iterating,
    // because the loop walks a snapshot. Being a set, it keeps the same lambda instance once, and
    // removal needs that same instance.
    private val signOutListenerCopyOnWriteSet = CopyOnWriteArraySet<suspend (context: Context, reason: SignOutReason) -> Unit>()

    var logSessionId: String?
        get() = sharedPrefs.getString("logSessionId", null)
        set(sessionId) {
            // Empty ids are stored as null, so readers see either a real id or null.
            sharedPrefs.putString("logSessionId", if (sessionId.isNullOrEmpty()) null else sessionId)
        }

    var userSignOutReason: SignOutReason?
        get() = SignOutReason.getReason(sharedPrefs.getString("userSignOutReason", null))
        set(reason) {
            sharedPrefs.putString("userSignOutReason", reason?.id)
        }

    var lastUserName: String?
        get() = sharedPrefs.getString("lastUserName", null, false, true)

        set(lastUsedUsername) {
            sharedPrefs.putString("lastUserName", if (lastUsedUsername.isNullOrEmpty()) null else lastUsedUsername, false, true)
        }

    fun generateSessionId() {
        logSessionId = UUID.randomUUID().toString()
    }

    fun clearLogSessionId() {
        logSessionId = null
    }

    fun clearUserSignOutReason() {
        sharedPrefs.remove("userSignOutReason")
    }

    fun addSignOutListener(listener: suspend (context: Context, reason: SignOutReason) -> Unit) {
        this.signOutListenerCopyOnWriteSet.add(listener)
    }

    fun removeSignOutListener(listener: suspend (context: Context, reason: SignOutReason) -> Unit) {
        this.signOutListenerCopyOnWriteSet.remove(listener)
    }

    var accountDeletionListener: (() -> Unit)? = null

    fun onAccountDeleted(): Unit? {
        return accountDeletionListener?.invoke()
    }

    suspend fun clearState(localContext: Context?, signOutReason: SignOutReason? = null) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.awaitRemoveAllCookies()
        CredentialsRepositoryManager.awaitClear()
        // Listeners get the constructor context when none is passed, and UserLogOut when no reason
        // is given.
        signOutListenerCopyOnWriteSet.forEach { it(localContext ?: context, signOutReason ?: SignOutReason.UserLogOut) }
        clearLogSessionId()
        freeMemory()
    }

    fun signOut(localContext: Context?, reason: SignOutReason, deeplink: Uri? = null) {
        scope.launch {
            val context = localContext ?: activityTracking?.getCurrentActivity()
            signOutBlocking(context, reason, deeplink)
        }
    }

    suspend fun signOutBlocking(localContext: Context?, reason: SignOutReason?, deeplink: Uri? = null, navigateToLogin: Boolean = true): Unit? =
        withContext(Dispatchers.Main) {
            clearState(localContext, reason)
            userSignOutReason = reason
            // With neither a passed nor a tracked context, the reason is still saved but
            // navigation is skipped and the call returns null.
            val context = localContext ?: return@withContext null
            if (navigateToLogin) {
                signOutNavigationHandler(context, deeplink)
                val cookieManager = CookieManager.getInstance()
                cookieManager.awaitRemoveAllCookies()
                freeMemory()
            }
        }
}
