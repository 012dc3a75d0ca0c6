/*
 * Maps each domain Item to a ProgramItem in order, flattening the nullable content and
 * progressContent parts. A missing part yields null fields instead of dropping the item.
 */
package life.league.healthjourney.rewardsprogram.presentation.mapper

import life.league.genesis.commons.compose.component.card.ProgramItem
import life.league.healthjourney.experience.domain.models.Item

fun List<Item>.toListOfProgressItem(): List<ProgramItem> {
    return this.map {
        ProgramItem(
            it.heading,
            it.content?.prefixText,
            it.content?.currentText,
            it.content?.image,
            it.progressValue,
            it.progressContent?.prefixText,
            it.progressContent?.currentText,
            it.progressContent?.image
        )
    }
}
