package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.ContentResponse
import life.league.healthjourney.experience.data.models.response.CustomMultiProgressBarWidgetResponse
import life.league.healthjourney.experience.data.models.response.ItemResponse
import life.league.healthjourney.experience.domain.models.Badge
import life.league.healthjourney.experience.domain.models.Content
import life.league.healthjourney.experience.domain.models.CustomMultiProgressBarWidget
import life.league.healthjourney.experience.domain.models.Item

/**
 * currentText is mapped to currentValue.
 */
fun ContentResponse.toContent(): Content {
    return Content(
        prefixText = this.prefixText,
        currentValue = this.currentText,
        image = this.image,
    )
}

/**
 * Item order follows itemsResponse. Every item needs content, but progressContent may be absent,
 * which leaves progressMetric null.
 */
fun CustomMultiProgressBarWidgetResponse.toCustomMultiProgressBarWidget(): CustomMultiProgressBarWidget {
    return CustomMultiProgressBarWidget(
        id = this.id,
        category = this.category,
        heading = this.attributes.heading,
        image = this.attributes.image,
        imageAltText = this.attributes.imageAltText,
        badge = this.attributes.badge?.let {
            // Present only when the response has a badge. A missing badge image becomes an empty
            // string.
            Badge(
                badgeText = it.body,
                badgeBackgroundColor = it.badgeBackgroundColor,
                image = it.image ?: "",
            )
        },
        items = this.attributes.itemsResponse.map { item: ItemResponse ->
            Item(
                heading = item.heading,
                targetMetric = item.content.toContent(),
                progressValue = item.progressValue,
                progressContent = item.progressContent?.toContent(),
            )
        },
        cta = this.attributes.cta,
    )
}
