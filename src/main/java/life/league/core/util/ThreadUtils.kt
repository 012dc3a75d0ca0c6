/*
 * Helpers that run blocks on a new thread or on the main thread, optionally after a delay in
 * milliseconds.
 */
package life.league.core.util

import android.os.Handler
import android.os.Looper

fun runOnBackgroundThread(block: () -> Unit) {
    Thread(block).start()
}

fun runOnUiThread(block: Runnable) {
    Handler(Looper.getMainLooper()).post(block)
}

fun runOnUiThread(delay: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delay)
}
