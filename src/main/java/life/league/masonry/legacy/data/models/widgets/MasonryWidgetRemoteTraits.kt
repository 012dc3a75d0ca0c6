/*
 * Has no members; implementers gain only a shared type to reference.
 */
package life.league.masonry.legacy.data.models.widgets

interface MasonryWidgetRemoteTraits
