/*
 * Groups the fixed strings used when reporting the notification-permission prompt: the screen
 * name, the page_title key, the enable and not-now actions, and product areas.
 */
package life.league.core.analytics

internal class NotificationPromptAnalytics {

    object Screens {
        const val PERMISSION_NOTIFICATION = "Permission Notification"
    }

    object Parameters {
        const val PAGE_TITLE = "page_title"
    }

    object Actions {
        const val ENABLE_NOTIFICATIONS = "Enable Notifications"
        const val ENABLE_NOTIFICATIONS_NOT_NOW = "Enable Notifications - Not Now"
    }

    object ProductArea {
        const val APP = "app"
    }

    object SubProductArea {
        const val NOTIFICATION_PROMPT = "notification prompt"
    }

}
