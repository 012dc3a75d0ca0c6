/*
 * Maps nullable string codes to a text action size and variant, falling back to a default for
 * unknown values.
 */
package life.league.masonry.utils

import life.league.genesis.core.component.action.params.GenesisTextActionSize
import life.league.genesis.core.component.action.params.GenesisTextActionVariants

/**
 * Matching is exact: "Medium" or null gives LARGE.
 */
fun mapTextActionSize(size: String?): GenesisTextActionSize {
    return when (size) {
        "medium" -> GenesisTextActionSize.MEDIUM
        else -> GenesisTextActionSize.LARGE
    }
}

/**
 * Null or unrecognised variants give DEFAULT.
 */
fun mapTextActionVariant(variant: String?): GenesisTextActionVariants {
    return when (variant) {
        "destructive" -> GenesisTextActionVariants.DESTRUCTIVE
        "subtle" -> GenesisTextActionVariants.SUBTLE
        else -> GenesisTextActionVariants.DEFAULT
    }
}
