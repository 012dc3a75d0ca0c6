package life.league.albertahealth.features.util.deeplink

import android.net.Uri

/**
 * Singleton class for managing pending deep links within the app.
 * This class is responsible for storing and retrieving a deep link URI
 * that is pending for launch, making it available to be consumed by the app.
 */
object DeeplinkStore {
    // Paths that are never kept as the stored deep link
    private val restrictedDeeplinkList = setOf("/member/login")
    var pendingDeeplink: Uri? = null
        private set

    var storedDeeplink: Uri? = null
        private set

    fun storePendingDeeplink(deeplink: Uri) {
        pendingDeeplink = deeplink
    }

    fun storeDeeplink(deeplink: Uri) {
        // Substring match on the path, so any path containing "/member/login" is skipped. A link
        // with a null path is always stored.
        val isRestrictedPath = restrictedDeeplinkList.any { restrictedDeeplink ->
            deeplink.path?.contains(restrictedDeeplink) == true
        }

        if (!isRestrictedPath) {
            storedDeeplink = deeplink
        }
    }

    /**
     * Hands out the pending link at most once. Later calls return null until another link is
     * stored.
     */
    fun consumePendingDeeplink(): Uri? {
        val deeplink = pendingDeeplink
        pendingDeeplink = null
        return deeplink
    }

    fun removeStoredDeeplink() {
        storedDeeplink = null
    }
}
