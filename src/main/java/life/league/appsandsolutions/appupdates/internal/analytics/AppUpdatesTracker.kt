/*
 * Holds the fixed strings that the app-update analytics functions put into event properties:
 * screen names for the required and recommended update dialogs, the product area, and detail and
 * sub-detail labels for clicks, dialog display, download and install steps.
 */
package life.league.appsandsolutions.appupdates.internal.analytics

internal class AppUpdatesTracker {

    object ScreenName {
        const val REQUIRED_UPDATE = "require update"
        const val RECOMMENDED_UPDATE = "recommend update"
    }

    object ProductArea {
        const val PRE_AUTH = "pre-auth"
    }

    object Detail {
        const val NOT_NOW_CLICKED = "Dismiss update notification"
        const val OPEN_PLAY_STORE_CLICKED = "Visit play store"
        const val DIALOG_DISPLAYED = "See update notification"
        const val DOWNLOAD_CANCELLED = "Update download cancelled"
        const val UPDATE_DOWNLOADED = "Update downloaded"
        const val COMPLETE_UPDATE = "Complete Update"
    }

    object SubDetail {
        const val START_TO_INSTALL = "Start to install"
        const val APP_INSTALLED = "App was installed"
    }
}
