/*
 * Marker type with no members that validation configuration data implements.
 */
package life.league.masonry.engine.core.validation

interface MasonryValidationData
