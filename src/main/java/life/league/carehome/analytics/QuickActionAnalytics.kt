/*
 * Holds the fixed string labels that the quick action tracking functions use as detail values
 * (Actions) and screen names (Categories and Pages); the class has no members and only groups the
 * three objects.
 */
package life.league.carehome.analytics

class QuickActionAnalytics {
    /**
     * These values fill the detail field of button clicked events.
     */
    object Actions {
        const val BOOK_APPOINTMENT = "Book Appointment"
        const val CLOSE_QUICK_ACTION_MENU = "Close"
        const val OPEN_ACTION_MENU = "Actions Menu"
        const val OPEN_QUICK_ACTION_MENU = "Open Menu"
        const val SELECT_QUICK_ACTION = "Select Quick Action"
        const val SELECT_QUICK_ACTION_QUESTION = "Select Question"
        const val SELECT_CHAT_AGENT = "Select Chat Agent"
        const val QUICK_ACTION_REGISTERED_NURSE_CHAT = "Registered Nurse Chat"
        const val QUICK_ACTION_CUST_CARE_CHAT = "Customer Care Chat"
        const val TRIAGE_BACK = "Go Back"
        const val FOOTER_ACTION_BUTTON = "Select Footer Action"
        const val EXIT_TRIAGE = "Exit Triage"
        const val CHAT_WITH_AN_AGENT = "Chat With An Agent"
        const val SHOW_ALL_PROVIDERS = "Show All Providers"
        const val APPOINTMENT_LIST = "Appointment list"
        const val UPCOMING_APPOINTMENT = "Upcoming appointment"
    }

    object Categories {
        /**
         * QUICK_ACTION_MENU also serves as the screen name for menu button events, and
         * QUICK_ACTION_DETAIL as the prefix of screen names built for each question.
         */
        const val ACTION_MENU = "Quick Action Menu - Actions Menu"
        const val GET_CARE_MAIN = "Get Care - main"
        const val QUICK_ACTION_DETAIL = "Quick Action Detail"
        const val QUICK_ACTION_MENU = "Quick Action Menu"
        const val CHAT_WITH_YOUR_CARE_TEAM = "Chat With Your Care Team"
    }

    object Pages {
        /**
         * The casing differs from Categories: Pages.GET_CARE_MAIN is "Get Care - Main" while
         * Categories has "Get Care - main", so the two constants do not yield the same screen
         * name.
         */
        const val GET_CARE_MAIN = "Get Care - Main"
        const val QUICK_ACTION_DETAIL = "Quick Action Detail"
    }
}
