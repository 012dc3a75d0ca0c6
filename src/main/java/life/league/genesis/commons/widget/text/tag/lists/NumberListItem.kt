/*
 * Zero-length marker carrying an ordered list item's number until the item closes.
 */
package life.league.genesis.commons.widget.text.tag.lists

internal class NumberListItem(val number: Int) : Tag
