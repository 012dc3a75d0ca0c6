/*
 * Marker span holding the number an ordered list item shows.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import androidx.annotation.VisibleForTesting

@VisibleForTesting
internal class NumberListItem(val number: Int) : Tag
