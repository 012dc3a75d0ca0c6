/*
 * Describes a section header whose level and size stay null unless supplied.
 */
package life.league.masonry.contract.data

import androidx.annotation.Keep

data class SectionHeaderData(
    val headingText: String = "",
    @Keep val headingLevel: Int? = null,
    @Keep val headingSize: String? = null
): MasonryWidgetData
