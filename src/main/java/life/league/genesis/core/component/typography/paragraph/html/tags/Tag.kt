/*
 * Marker type for zero-width spans recording where elements began.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

interface Tag
