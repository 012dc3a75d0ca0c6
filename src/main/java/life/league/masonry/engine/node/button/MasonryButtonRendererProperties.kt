/*
 * Holds the settings of a Masonry button node, where only label is required and every other field
 * defaults to null or false. The extension functions for style, size, indicator, alignment and
 * toolbar checks read these values.
 */
package life.league.masonry.engine.node.button

import androidx.annotation.Keep
import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * Size, indicator, priority and textAlign stay raw strings here, and an unmatched value falls back
 * to a default when mapped.
 */
data class MasonryButtonRendererProperties(
    val label: String,
    val size: String? = null,
    val indicator: String? = null,
    val priority: String? = null,
    val quiet: Boolean = false,
    val destructive: Boolean = false,
    val textAlign: String? = null,
    val icon: String? = null,
    val fillWidth: Boolean = false,
    val hideLabel: Boolean = false,
    val disabled: Boolean = false,
    @Keep val isLoading: Boolean = false,
) : MasonryNodeProperties
