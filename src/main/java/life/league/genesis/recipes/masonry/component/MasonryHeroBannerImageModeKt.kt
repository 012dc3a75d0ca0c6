/*
 * Parses optional text into an image mode, ignoring case: only "cover" gives COVER, and null or
 * any other text gives FIT.
 */
@file:JvmName("MasonryHeroBannerImageModeKt")

package life.league.genesis.recipes.masonry.component

fun String?.toMasonryHeroBannerImageMode(): MasonryHeroBannerImageMode = when (this?.lowercase()) {
    "cover" -> MasonryHeroBannerImageMode.COVER
    else -> MasonryHeroBannerImageMode.FIT
}
