/*
 * Holds the fixed string values that QuestionnaireAnalyticsTracker puts into event parameters:
 * screen names, product area, sub-product area and the exit detail.
 */
package life.league.fhirquestionnaireflow.analytics

object QuestionnaireAnalyticsConstants {

    object ScreenName {
        const val QUESTIONNAIRE = "questionnaire"
        const val CHAT_NOTICE = "chat notice"
    }

    object ProductArea {
        const val GET_CARE = "get care"
    }

    object SubProductArea {
        const val LIVE_CHAT = "live chat"
    }

    object Detail {
        const val EXIT_QUESTIONNAIRE = "exit questionnaire"
    }
}
