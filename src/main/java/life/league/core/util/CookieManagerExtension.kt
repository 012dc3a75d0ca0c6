/*
 * Suspends until the WebView cookie store finishes clearing, then returns the flag that the
 * platform callback reports.
 */
package life.league.core.util

import android.webkit.CookieManager
import android.webkit.ValueCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Runs on the main dispatcher, without redispatching when already there, before calling into
 * CookieManager.
 */
suspend fun CookieManager.awaitRemoveAllCookies(): Boolean = withContext(Dispatchers.Main.immediate) {
    return@withContext awaitRemoveAllCookiesInternal(this@awaitRemoveAllCookies)
}

private suspend fun awaitRemoveAllCookiesInternal(cookieManager: CookieManager): Boolean =
    suspendCoroutine { continuation ->
        cookieManager.removeAllCookies(ValueCallback<Boolean> { continuation.resume(it) })
    }
