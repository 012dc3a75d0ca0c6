/*
 * Converts the custom multi-progress-bar widget response into its domain model. The heading,
 * image, badge, items and call to action are lifted out of the nested attributes block, while id
 * and category come from the top level. Each item's content, and its optional progress content, is
 * converted through toContent.
 */
package life.league.healthjourney.experience.data.mapper

import life.league.healthjourney.experience.data.models.response.ContentResponse
import life.league.healthjourney.experience.data.models.response.CustomMultiProgressBarWidgetResponse
import life.league.healthjourney.experience.data.models.response.ItemResponse
import life.league.healthjourney.experience.domain.models.Badge
import life.league.healthjourney.experience.domain.models.Content
import life.league.healthjourney.experience.domain.models.CustomMultiProgressBarWidget
import life.league.healthjourney.experience.domain.models.Item

/**
 * Copies the three text and image fields one to one.
 */
fun ContentResponse.toContent(): Content {
    return Content(
        prefixText = this.prefixText,
        currentText = this.currentText,
        image = this.image,
    )
}

/**
 * Item order follows itemsResponse. Every item needs content, but progressContent may be absent,
 * which leaves progressContent null.
 */
fun CustomMultiProgressBarWidgetResponse.toCustomMultiProgressBarWidget(): CustomMultiProgressBarWidget {
    return CustomMultiProgressBarWidget(
        id = this.id,
        category = this.category,
        heading = this.attributes.heading,
        imageUrl = this.attributes.image,
        imageContentDescription = this.attributes.imageAltText,
        badge = this.attributes.badge?.let {
            // Built only when attributes has a badge, so a missing badge stays null. A badge
            // without an image gets an empty image string instead of null.
            Badge(
                body = it.body,
                color = it.badgeBackgroundColor,
                image = it.image ?: "",
            )
        },
        items = this.attributes.itemsResponse.map { item: ItemResponse ->
            Item(
                heading = item.heading,
                content = item.content.toContent(),
                progressValue = item.progressValue,
                progressContent = item.progressContent?.toContent(),
            )
        },
        cta = this.attributes.cta,
    )
}
