/*
 * Converts a card's response model and its domain node into
 * MasonryComposableCardRendererProperties. Plain values are copied across, while media, body,
 * tags, calls to action and the progress bar are rebuilt as engine types. Each nested block stays
 * null when the response omits it. Child nodes are built separately from the domain node's
 * sections through toMasonryNode, which gets the tracker and async handler passed in here. The
 * annotation gives the compiled top-level function the JVM class name
 * MasonryComposableCardRendererPropertiesKt.
 */
@file:JvmName("MasonryComposableCardRendererPropertiesKt")

package life.league.masonry.engine.node.composablecard

import androidx.compose.ui.unit.Dp
import life.league.masonry.engine.core.node.async.AsyncHandler
import life.league.masonry.data.model.node.component.composablecard.MasonryComposableCardPropertiesResponse
import life.league.masonry.domain.model.MasonryDomainNode
import life.league.masonry.engine.driver.MasonryAsyncNodeTracker
import life.league.masonry.engine.driver.mapper.toMasonryNode

/**
 * The receiver may be null. In that case backgroundColor becomes an empty string and every nested
 * part stays null, but customSection is still filled from node. Only mediaHeight changes type, so
 * a height of 120 becomes Dp(120f). A null tag list becomes an empty list. firstCTA and secondCTA
 * are mapped separately, so a CTA section can carry just one of them.
 */
fun MasonryComposableCardPropertiesResponse?.toNodeProperties(
    node: MasonryDomainNode,
    configKey: String,
    embedded: Boolean,
    asyncTracker: MasonryAsyncNodeTracker,
    asyncHandler: AsyncHandler
) = MasonryComposableCardRendererProperties(
    backgroundColor = this?.backgroundColor ?: "",
    dismissButtonLabel = this?.dismissButtonLabel,
    media = this?.media?.let { media ->
        MasonryComposableCardMedia(
            media.mediaSrc,
            media.mediaAltText,
            media.mediaHeight?.let { Dp(it.toFloat()) }
        )
    },
    body = this?.body?.let { body ->
        MasonryComposableCardBody(
            body.backgroundImage,
            body.backgroundOverlay,
            body.tags?.map { tag ->
                MasonryComposableCardTag(
                    tag.label,
                    tag.size,
                    tag.emphasis,
                    tag.category,
                    tag.icon,
                    tag.iconSource,
                    tag.iconTint,
                    tag.iconAltText
                )
            } ?: emptyList(),
            body.tagsPosition,
            body.caption,
            body.heading,
            body.subheading,
            body.imagePosition,
            body.imageSrc,
            body.imageAltText,
            body.imageHeight,
            body.imageWidth,
            body.trailingIndicator,
            body.trailingIndicatorAltText
        )
    },
    ctaSection = this?.ctaSection?.let { ctaSection ->
        MasonryComposableCardCTASection(
            ctaSection.position,
            ctaSection.firstCTA?.let { cta ->
                MasonryComposableCardCTA(
                    cta.type,
                    cta.label,
                    cta.size,
                    cta.icon,
                    cta.iconAltText,
                    cta.indicator,
                    cta.indicatorAltText
                )
            },
            ctaSection.secondCTA?.let { cta ->
                MasonryComposableCardCTA(
                    cta.type,
                    cta.label,
                    cta.size,
                    cta.icon,
                    cta.iconAltText,
                    cta.indicator,
                    cta.indicatorAltText
                )
            }
        )
    },
    progressBar = this?.progressBar?.let { progressBar ->
        MasonryComposableCardProgressBar(
            progressBar.fillProgressPercentage,
            progressBar.leadingValue,
            progressBar.trailingValue,
            progressBar.valuePosition,
            progressBar.fill,
            progressBar.accessibilityLabel,
            progressBar.label,
            progressBar.labelPosition,
            progressBar.height,
            progressBar.stopIndicator,
            progressBar.minProgressValue,
            progressBar.maxProgressValue
        )
    },
    // Child nodes come from the node's "contentSlot" section
    customSection = node.sections.firstOrNull { it.name == "contentSlot" }?.items?.map {
        // Only the first section named contentSlot is used, and if there is none or its items are
        // null the result is empty. Items keep their order, and each one shares this card's
        // configKey, embedded flag, tracker and handler.
        it.toMasonryNode(configKey, asyncTracker, embedded, asyncHandler = asyncHandler)
    } ?: emptyList()
)
