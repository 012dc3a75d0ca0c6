/*
 * Carries one image processing option, useRgb565, which defaults to true.
 */
package life.league.core.extension

data class ImageProcessingConfig(
    val useRgb565: Boolean = true
)
