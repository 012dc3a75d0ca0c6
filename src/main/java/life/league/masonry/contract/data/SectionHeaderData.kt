package life.league.masonry.contract.data

import androidx.annotation.Keep as InjectableAnnotation

/**
 * Only headingText has a non-null default. The other two fields stay null unless supplied.
 */
data class SectionHeaderData(
    val headingText: String = "",
    @InjectableAnnotation val headingLevel: Int? = null,
    @InjectableAnnotation val headingSize: String? = null
): MasonryWidgetData
