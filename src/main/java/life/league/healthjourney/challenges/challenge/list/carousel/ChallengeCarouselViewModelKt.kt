/*
 * Holds the cap on carousel cards, also used to flag extra challenges.
 */
package life.league.healthjourney.challenges.challenge.list.carousel

const val CAROUSEL_ITEMS_SIZE = 3
