/*
 * Holds a two-value flag telling whether a masonry screen shows an error.
 */
package life.league.albertahealth.core.utils

enum class MasonryScreenState {
    NO_ERROR,
    ERROR
}
