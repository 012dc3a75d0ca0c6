package life.league.core.extension

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

/**
 * Sends the given message through the AccessibilityManager using an AccessibilityEvent
 * of type announcement, if accessibility is enabled.
 */
fun Context.announceForAccessibility(message: String) {
    val am = applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // When accessibility is off nothing is built or sent.
    if (!am.isEnabled) return

    // obtain() is deprecated from API 30 (R), where the public constructor is used instead.
    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    } else {
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    }

    event.text.add(message)
    event.packageName = packageName

    am.sendAccessibilityEvent(event)
}
