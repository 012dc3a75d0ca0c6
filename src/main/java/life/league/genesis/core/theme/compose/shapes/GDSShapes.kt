/*
 * Turns a set of border radii into rounded-corner shapes, one per named radius, and maps some of
 * them onto Material and Material3 shape sets. The radii are taken once, at construction, and used
 * only to compute each shape's default. A shape passed in explicitly replaces that default. The
 * two converters read the stored shapes, not the radii.
 */
package life.league.genesis.core.theme.compose.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Stable
import androidx.compose.material.Shapes as MaterialShapes
import androidx.compose.material3.Shapes as Material3Shapes

import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii

@Stable
public data class GDSShapes internal constructor(
    private val radii: GDSBorderRadii,
    val none: RoundedCornerShape = RoundedCornerShape(radii.noneSize),
    val thin: RoundedCornerShape = RoundedCornerShape(radii.thinSize),
    val thick: RoundedCornerShape = RoundedCornerShape(radii.thickSize),
    val small: RoundedCornerShape = RoundedCornerShape(radii.smallSize),
    val medium: RoundedCornerShape = RoundedCornerShape(radii.mediumSize),
    val large: RoundedCornerShape = RoundedCornerShape(radii.largeSize),
    val extraLarge: RoundedCornerShape = RoundedCornerShape(radii.extraLargeSize),
    val huge: RoundedCornerShape = RoundedCornerShape(radii.hugeSize),
    val pill: RoundedCornerShape = RoundedCornerShape(radii.pillSize),
    val button: RoundedCornerShape = RoundedCornerShape(radii.button),
    val circle: RoundedCornerShape = RoundedCornerShape(radii.circle),
    val inputField: RoundedCornerShape = RoundedCornerShape(radii.inputField),
    val card: RoundedCornerShape = RoundedCornerShape(radii.card),
    val progressBar: RoundedCornerShape = RoundedCornerShape(radii.progressBar),
    val tags: RoundedCornerShape = RoundedCornerShape(radii.tags),
) {

    /**
     * Material3's extraSmall slot gets the thick shape, not none or thin. Small through extraLarge
     * map by matching name.
     */
    fun toMaterial3Shapes() = Material3Shapes(
        extraSmall = thick,
        small = small,
        medium = medium,
        large = large,
        extraLarge = extraLarge
    )

    /**
     * Material has only three slots, so only small, medium and large carry over.
     */
    fun toMaterialShapes() = MaterialShapes(
        small = small,
        medium = medium,
        large = large,
    )
}
