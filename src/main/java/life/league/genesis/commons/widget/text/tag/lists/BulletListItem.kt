/*
 * Zero-length marker recording where a bullet list item began until the item is closed.
 */
package life.league.genesis.commons.widget.text.tag.lists

internal class BulletListItem : Tag
