@file:JvmName("GenesisImagePropertiesKt")

package life.league.genesis.core.component.commons

import androidx.compose.ui.Alignment

/**
 * Converts a [GenesisHorizontalAlignment] to an [Alignment.Horizontal].
 *
 * This extension function maps the Genesis-specific horizontal alignment enum
 * to the corresponding [Alignment.Horizontal] used by the underlying UI toolkit.
 *
 * @return The [Alignment.Horizontal] that corresponds to this [GenesisHorizontalAlignment].
 */
internal fun GenesisHorizontalAlignment.toHorizontalAlignment(): Alignment.Horizontal {
    // This when has no else branch, so a new GenesisHorizontalAlignment constant fails to compile
    // until it is mapped here. Being internal, only this module can call it.
    return when (this) {
        GenesisHorizontalAlignment.START -> Alignment.Start
        GenesisHorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        GenesisHorizontalAlignment.END -> Alignment.End
    }
}

/**
 * Converts a [GenesisVerticalAlignment] to an [Alignment.Vertical].
 *
 * This extension function maps the Genesis-specific vertical alignment enum
 * to the corresponding [Alignment.Vertical] used by the underlying UI toolkit.
 *
 * @return The [Alignment.Vertical] that corresponds to this [GenesisVerticalAlignment].
 */
internal fun GenesisVerticalAlignment.toVerticalAlignment(): Alignment.Vertical {
    // Same exhaustive mapping for vertical alignment; each constant maps to a distinct Alignment member.
    return when (this) {
        GenesisVerticalAlignment.TOP -> Alignment.Top
        GenesisVerticalAlignment.CENTER -> Alignment.CenterVertically
        GenesisVerticalAlignment.BOTTOM -> Alignment.Bottom
    }
}
