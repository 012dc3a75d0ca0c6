package life.league.dashboard.presentation.aboutdatatype.component

/**
 * Holds the tag strings the health literacy composables attach, so UI tests can locate each
 * section.
 */
object HealthLiteracyCardViewTestTag {
    const val HEALTH_LITERACY_HEADER = "Health Literacy Header"
    const val HEALTH_LITERACY_DISCLAIMER = "Health Literacy Disclaimer"
    const val HEALTH_LITERACY_CARD = "Health Literacy Card"
}
