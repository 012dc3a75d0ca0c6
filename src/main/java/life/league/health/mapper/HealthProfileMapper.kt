/*
 * Turns care collections and health needs into FocusArea cards, whose icons are built from string
 * references. A care collection yields one icon from its topic; a health need yields one icon per
 * topic, in topic order.
 */
package life.league.health.mapper

import life.league.genesis.commons.widget.banner.Image
import life.league.health.extensions.isUrl
import life.league.health.model.profile.CareCollection
import life.league.health.model.profile.CareCollectionCard
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthNeed
import life.league.health.model.profile.HealthNeedCard

internal fun CareCollection.toFocusAreaCard(): FocusArea =
    CareCollectionCard(id = id, title = title, icons = listOf(topic.icon.toImage()))

/**
 * Whatever isUrl rejects becomes a content-ID image.
 */
internal fun String.toImage(): Image =
    if (isUrl()) {
        Image.UrlImage(this)
    } else {
        Image.ContentIdImage(this)
    }

internal fun HealthNeed.toFocusAreaCard(): FocusArea =
    HealthNeedCard(
        id = id,
        title = name,
        urlSlug = urlSlug,
        icons = topics.map { it.imageId.toImage() }
    )
