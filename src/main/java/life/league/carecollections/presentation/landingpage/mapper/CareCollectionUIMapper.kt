/*
 * Converts domain care collection groups, and each group's subtopic items, into presentation UI
 * models. List order is kept throughout.
 */
package life.league.carecollections.presentation.landingpage.mapper

import life.league.carecollections.domain.model.CareCollectionData
import life.league.carecollections.domain.model.CareCollectionGroup
import life.league.carecollections.presentation.landingpage.model.CareCollectionGroupUIModel
import life.league.carecollections.presentation.landingpage.model.CareCollectionsDataUIModel

fun CareCollectionGroup.toCareCollectionGroupUI() = CareCollectionGroupUIModel(
    this.topic, this.icon, this.subtopics.toDataResponseUIList()
)

fun List<CareCollectionGroup>.toDataByTopicUIList() = map { it.toCareCollectionGroupUI() }

fun List<CareCollectionData>.toDataResponseUIList() = this.map {
    it.toDataUIItem()
}

/**
 * The arguments are positional, so they must follow the UI model constructor's order: id, type,
 * title, image, typeformUrl, url.
 */
fun CareCollectionData.toDataUIItem() = CareCollectionsDataUIModel(
    id, type, title, image, typeformUrl, url
)
