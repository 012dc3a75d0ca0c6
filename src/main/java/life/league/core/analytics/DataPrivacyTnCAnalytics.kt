/*
 * Collects the product area, page, action, label and parameter-key strings for data privacy terms
 * and conditions events, visible only in this file.
 */
package life.league.core.analytics

private class DataPrivacyTnCAnalytics {
    object ProductArea {
        const val TERMS_AND_CONDITIONS = "Terms and Conditions"
    }

    object SubProductArea {
        const val DATA_PRIVACY_TNC = "data privacy terms and conditions"
    }

    object Pages {
        const val DATA_PRIVACY_TNC = "Data Privacy Terms and Conditions"
        /**
         * Resolves at compile time to "Data Privacy Terms and Conditions - Learn More".
         */
        const val DATA_PRIVACY_TNC_LEARN_MORE = "$DATA_PRIVACY_TNC - Learn More"
    }

    object Actions {
        const val VIEW_INFO_MODAL = "View Info Modal"
        const val ACCEPT_TERMS_AND_CONDITIONS = "Accept Terms and Conditions"
        const val CLOSE_TERMS_AND_CONDITIONS = "Close Terms and Conditions"
    }

    object Labels {
        /**
         * Both labels are bare "%s" templates, so formatting either one yields just the supplied
         * text.
         */
        const val HEADER_TEXT = "%s"
        const val BUTTON_CTA_TEXT = "%s"
    }

    object Parameters {
        const val PAGE_TITLE = "page_title"
    }
}
