/*
 * Maps an image response to renderer properties. A null URL or alt text becomes an empty string,
 * while a null caption stays null.
 */
@file:JvmName("MasonryImageRendererPropertiesKt")

package life.league.masonry.engine.node.image

import life.league.masonry.data.model.node.component.image.MasonryImagePropertiesResponse

internal fun MasonryImagePropertiesResponse.toRendererProperties(): MasonryImageRendererProperties {
    return MasonryImageRendererProperties(
        url = url ?: "",
        altText = altText ?: "",
        caption = caption,
    )
}
