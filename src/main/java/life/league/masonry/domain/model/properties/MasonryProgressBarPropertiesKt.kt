/*
 * Converts domain progress bar properties into engine renderer properties. The file-level JvmName
 * fixes the generated class name, so Java callers reach toNodeProperties as a static method of
 * MasonryProgressBarPropertiesKt that takes the receiver as its first argument.
 */
@file:JvmName("MasonryProgressBarPropertiesKt")

package life.league.masonry.domain.model.properties

import life.league.masonry.contract.data.MasonryProgressBarData
import life.league.masonry.engine.node.properties.MasonryProgressBarRendererProperties
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo

/**
 * Copies all fourteen fields one-to-one into MasonryProgressBarData, with no checks or substituted
 * defaults. parentNodeInfo is null when the caller omits it.
 */
fun MasonryProgressBarProperties.toNodeProperties(parentNodeInfo: MasonryParentNodeInfo? = null): MasonryProgressBarRendererProperties {
    return MasonryProgressBarRendererProperties(
        data = MasonryProgressBarData(
            eyebrow = eyebrow,
            heading = heading,
            progress = progress,
            currentLabel = currentLabel,
            suffixLabel = suffixLabel,
            imageUrl = imageUrl,
            imageContentDescription = imageContentDescription,
            footerText = footerText,
            emphasizeCurrentValue = emphasizeCurrentValue,
            emphasizeFooterText = emphasizeFooterText,
            tooltipTitle = tooltipTitle,
            tooltipLabel = tooltipLabel,
            tooltipIcon = tooltipIcon,
            tooltipContent = tooltipContent,
        ),
        parentInfo = parentNodeInfo,
    )
}
