/*
 * Turns a decoded badge response into the domain badge model, one field at a time.
 */
package life.league.masonry.data.model.node.shared

import life.league.masonry.domain.model.properties.MasonryBadge

/**
 * Values are copied unchanged, so empty defaults reach the domain model as empty strings.
 */
fun MasonryBadgeResponse.toDomain() =
    MasonryBadge(
        text = text,
        iconUrl = iconUrl,
        iconContentDescription = iconContentDescription,
        backgroundColor = backgroundColor,
        applyIconTint = applyIconTint,
    )
