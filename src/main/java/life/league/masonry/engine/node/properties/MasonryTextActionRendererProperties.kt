/*
 * Holds the values a text action renderer reads: required text, optional icon, indicator, size,
 * variant and alignment, plus a loading flag that defaults to false.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties

data class MasonryTextActionRendererProperties(
    val text: String,
    val icon: String?,
    val indicator: String?,
    val size: String?,
    val variant: String?,
    val isLoading: Boolean = false,
    val alignment: String? = null,
) : MasonryNodeProperties
