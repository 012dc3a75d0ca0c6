/*
 * Enumerates two image scale modes, CENTER_CROP and FIT_CENTER.
 */
package life.league.genesis.core.imageloader

enum class ImageScaleType {
    CENTER_CROP,
    FIT_CENTER
}
