/*
 * Holds the test tag that the card adds to its root modifier.
 */
package life.league.genesis.commons.compose.component.card

object ConfigurableHeadlineCardTestTags {
    const val CONFIGURABLE_HEADLINE_CARD = "configurable headline card"
}
