/*
 * Marker interface for spans that record where a list item began.
 */
package life.league.genesis.commons.widget.text.tag.lists

internal interface Tag
