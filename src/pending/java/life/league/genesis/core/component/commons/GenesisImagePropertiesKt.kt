@file:JvmName("GenesisImagePropertiesKt")

package life.league.genesis.core.component.commons

import z1.d_2
import z1.e_2
import z1.f_2

/**
 * Converts a [GenesisHorizontalAlignment] to a [e_2].
 *
 * This extension function maps the Genesis-specific horizontal alignment enum
 * to the corresponding [e_2] used by the underlying UI toolkit.
 *
 * @return The [e_2] that corresponds to this [GenesisHorizontalAlignment].
 */
internal fun GenesisHorizontalAlignment.toHorizontalAlignment(): e_2 {
    // This when has no else branch, so a new GenesisHorizontalAlignment constant fails to compile
    // until it is mapped here. Being internal, only this module can call it.
    return when (this) {
        GenesisHorizontalAlignment.START -> d_2.p
        GenesisHorizontalAlignment.CENTER -> d_2.q
        GenesisHorizontalAlignment.END -> d_2.r
    }
}

/**
 * Converts a [GenesisVerticalAlignment] to a [f_2].
 *
 * This extension function maps the Genesis-specific vertical alignment enum
 * to the corresponding [f_2] used by the underlying UI toolkit.
 *
 * @return The [f_2] that corresponds to this [GenesisVerticalAlignment].
 */
internal fun GenesisVerticalAlignment.toVerticalAlignment(): f_2 {
    // Same exhaustive mapping for vertical alignment; each constant maps to a distinct d_2 member.
    return when (this) {
        GenesisVerticalAlignment.TOP -> d_2.m
        GenesisVerticalAlignment.CENTER -> d_2.n
        GenesisVerticalAlignment.BOTTOM -> d_2.o
    }
}
