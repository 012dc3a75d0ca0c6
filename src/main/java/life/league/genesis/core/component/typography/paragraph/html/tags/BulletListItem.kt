package life.league.genesis.core.component.typography.paragraph.html.tags

/**
 * Marker tag for unordered list items in HTML.
 */
class BulletListItem : Tag
